// Stand-in for the Moonlight streaming library (com.limelight), which no registry serves: plain
// calls over HTTP to the streaming host stand-in instead of its encrypted protocol.
package com.limelight.nvstream.http;

import java.security.cert.X509Certificate;

/** What is known of one streaming computer. */
public class ComputerDetails {
    public enum State {
        ONLINE, OFFLINE, UNKNOWN
    }

    /** A host and port. */
    public static class AddressTuple {
        public final String address;
        public final int port;

        public AddressTuple(String address, int port) {
            this.address = address;
            this.port = port;
        }

        @Override
        public String toString() {
            return address + ":" + port;
        }
    }

    public State state = State.UNKNOWN;
    public String name;
    public String uuid;
    public AddressTuple manualAddress;
    public AddressTuple activeAddress;
    public int httpsPort;
    public X509Certificate serverCert;
    public PairingManager.PairState pairState;
    public int runningGameId;
    public String rawAppList;
}
