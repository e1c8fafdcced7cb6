// Stand-in for the Moonlight streaming library (com.limelight), which no registry serves: plain
// calls over HTTP to the streaming host stand-in instead of its encrypted protocol.
package com.limelight.nvstream.http;

/** One app the computer can stream. */
public class NvApp {
    private final String appName;
    private final int appId;

    public NvApp(String appName, int appId) {
        this.appName = appName;
        this.appId = appId;
    }

    public String getAppName() {
        return appName;
    }

    public int getAppId() {
        return appId;
    }

    @Override
    public String toString() {
        return appName + " (" + appId + ")";
    }
}
