package com.brivofen.kuka.utils;

/**
 * The app-wide progress dialog of starting a stream. The loading popup shows that progress instead,
 * so no screen opens this one, and hiding it has nothing to hide.
 */
public class ProgressDialogUtils {
    public static void hideProgressDialog() {
    }
}
