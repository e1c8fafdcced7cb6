// Stand-in for the Moonlight streaming library (com.limelight), which no registry serves: plain
// calls over HTTP to the streaming host stand-in instead of its encrypted protocol.
package com.limelight.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * The ports a cloud machine's standard streaming ports are opened on, from the server's
 * "standard#opened" lists (comma separated).
 */
public class StrSplitUtils {
    private static final StrSplitUtils INSTANCE = new StrSplitUtils();
    private final Map<Integer, Integer> tcp = new HashMap<>();
    private final Map<Integer, Integer> udp = new HashMap<>();

    public static StrSplitUtils getInstance() {
        return INSTANCE;
    }

    public synchronized void exchangeOldPortsWithNewPorts(String ntcpPorts, String wtcpPorts, String nudpPorts, String wudpPorts) {
        tcp.clear();
        udp.clear();
        parse(ntcpPorts, tcp);
        parse(wtcpPorts, tcp);
        parse(nudpPorts, udp);
        parse(wudpPorts, udp);
    }

    private static void parse(String ports, Map<Integer, Integer> into) {
        if (ports == null) {
            return;
        }
        for (String pair : ports.split(",")) {
            String[] parts = pair.trim().split("#");
            if (parts.length == 2) {
                into.put(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()));
            }
        }
    }
}
