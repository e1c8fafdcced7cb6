package com.brivofen.kuka.utils;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

/**
 * The app-wide progress dialog. It can be hidden from any thread.
 */
public class ProgressDialogUtils {
    private static Dialog dialog;

    public static void hideProgressDialog() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        });
    }
}
