// Stand-in for the Moonlight streaming library (com.limelight), which no registry serves: plain
// calls over HTTP to the streaming host stand-in instead of its encrypted protocol.
package com.limelight.nvstream.jni;

/** The native streaming core's connectivity test. */
public class MoonBridge {
    public static final int ML_PORT_FLAG_TCP_47984 = 0x0001;
    public static final int ML_PORT_FLAG_TCP_47989 = 0x0002;
    public static final int ML_TEST_RESULT_INCONCLUSIVE = 0xFFFFFFFF;

    /**
     * Which of the given ports a test server outside could not reach. No test server is contacted
     * here, so the answer is always inconclusive.
     */
    public static int testClientConnectivity(String testServer, int referencePort, int testFlags) {
        return ML_TEST_RESULT_INCONCLUSIVE;
    }
}
