package com.brivofen.kuka.utils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Collections;

/**
 * Reading a computer's address as a user or a server gives it.
 */
public class AddComputerHelper {

    /**
     * The address as a URI with its host and, when given, its port; null when it has no host.
     * An IPv6 address may be given without brackets.
     */
    public static URI parseRawUserInputToUri(String rawUserInput) {
        try {
            URI uri = new URI("moonlight://" + rawUserInput);
            if (uri.getHost() != null && !uri.getHost().isEmpty()) {
                return uri;
            }
        } catch (URISyntaxException ignored) {
            // try it as a bare IPv6 address below
        }
        try {
            URI uri = new URI("moonlight://[" + rawUserInput + "]");
            return uri.getHost() == null ? null : uri;
        } catch (URISyntaxException e) {
            return null;
        }
    }

    /**
     * True for a private (site-local) IPv4 address that lies on none of this device's networks:
     * such an address cannot be reached from here over the Internet.
     */
    public static boolean isWrongSubnetSiteLocalAddress(String host) {
        try {
            InetAddress target = InetAddress.getByName(host);
            if (!(target instanceof Inet4Address) || !target.isSiteLocalAddress()) {
                return false;
            }
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InterfaceAddress local : nif.getInterfaceAddresses()) {
                    if (local.getAddress() instanceof Inet4Address
                            && samePrefix(local.getAddress().getAddress(), target.getAddress(), local.getNetworkPrefixLength())) {
                        return false;
                    }
                }
            }
            return true;
        } catch (SocketException | java.net.UnknownHostException | NullPointerException e) {
            return false;
        }
    }

    private static boolean samePrefix(byte[] a, byte[] b, int prefixLength) {
        for (int bit = 0; bit < prefixLength; bit++) {
            int mask = 0x80 >> (bit % 8);
            if ((a[bit / 8] & mask) != (b[bit / 8] & mask)) {
                return false;
            }
        }
        return true;
    }
}
