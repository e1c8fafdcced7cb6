// Stand-in for the Moonlight streaming library (com.limelight), which no registry serves: plain
// calls over HTTP to the streaming host stand-in instead of its encrypted protocol.
package com.limelight.utils;

import android.app.Activity;

/** Progress spinners the library shows; they close with the other library dialogs. */
public class SpinnerDialog {
    public static void closeDialogs(Activity activity) {
        Dialog.closeDialogs();
    }
}
