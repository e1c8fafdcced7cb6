package com.brivofen.kuka.utils;

import android.app.Dialog;

/**
 * The app-wide loading dialog.
 */
public class LoadingDialogHelper {
    private static Dialog dialog;

    public static void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
