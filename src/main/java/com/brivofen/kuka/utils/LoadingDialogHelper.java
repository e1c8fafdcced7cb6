package com.brivofen.kuka.utils;

/**
 * The app-wide loading dialog of turning a machine on. Requests show the view model's progress
 * dialog instead, so no screen opens this one, and closing it has nothing to close.
 */
public class LoadingDialogHelper {
    public static void dismissDialog() {
    }
}
