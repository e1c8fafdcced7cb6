// Stand-in for MVVMHabit's Utils (me.goldze.mvvmhabit, not served by any registry).
package me.goldze.mvvmhabit.utils;

import android.content.Context;

/** Keeps the application context for the other utils. */
public final class Utils {
    private static Context context;

    private Utils() {
    }

    public static void init(Context context) {
        Utils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        if (context == null) {
            throw new NullPointerException("call Utils.init first");
        }
        return context;
    }
}
