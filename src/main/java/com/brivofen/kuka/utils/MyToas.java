package com.brivofen.kuka.utils;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Short toasts for form checks; an error toast is the same toast, kept apart for its callers.
 */
public class MyToas {
    public static void showShort(String message) {
        ToastUtils.showShort(message);
    }

    public static void showShortError(String message) {
        ToastUtils.showShort(message);
    }
}
