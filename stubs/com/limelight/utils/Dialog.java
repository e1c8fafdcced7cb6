// Stand-in for the Moonlight streaming library (com.limelight), which no registry serves: plain
// calls over HTTP to the streaming host stand-in instead of its encrypted protocol.
package com.limelight.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** The library's open dialogs, so that they can be closed together from any thread. */
public class Dialog {
    private static final List<android.app.Dialog> OPEN = new ArrayList<>();

    static synchronized void track(android.app.Dialog dialog) {
        OPEN.add(dialog);
        dialog.setOnDismissListener(d -> untrack(dialog));
    }

    private static synchronized void untrack(android.app.Dialog dialog) {
        OPEN.remove(dialog);
    }

    public static void closeDialogs() {
        new Handler(Looper.getMainLooper()).post(() -> {
            List<android.app.Dialog> open;
            synchronized (Dialog.class) {
                open = new ArrayList<>(OPEN);
            }
            for (android.app.Dialog dialog : open) {
                dialog.dismiss();
            }
        });
    }
}
