// Stand-in for the Moonlight streaming library (com.limelight), which no registry serves: plain
// calls over HTTP to the streaming host stand-in instead of its encrypted protocol.
package com.limelight.nvstream.http;

import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;

/** Pairing this client with a computer by a PIN the computer's side also knows. */
public class PairingManager {
    public enum PairState {
        NOT_PAIRED, PAIRED, PIN_WRONG, FAILED, ALREADY_IN_PROGRESS
    }

    private final NvHTTP http;

    PairingManager(NvHTTP http) {
        this.http = http;
    }

    /** Four random digits. */
    public static String generatePinString() {
        return String.format("%04d", new SecureRandom().nextInt(10000));
    }

    /** Asks the computer to pair; it answers once it has the PIN on its side. */
    public PairState pair(String serverInfo, String pin) throws IOException, XmlPullParserException {
        if (!"0".equals(NvHTTP.getXmlString(serverInfo, "currentgame"))) {
            return PairState.FAILED;
        }
        String reply = http.get("/pair", "pin=" + pin);
        return "1".equals(NvHTTP.getXmlString(reply, "paired")) ? PairState.PAIRED : PairState.PIN_WRONG;
    }

    /** The computer's certificate; plain pairing exchanges none. */
    public X509Certificate getPairedCert() {
        return null;
    }
}
