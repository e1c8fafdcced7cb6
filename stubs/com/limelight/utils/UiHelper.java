// Stand-in for the Moonlight streaming library (com.limelight), which no registry serves: plain
// calls over HTTP to the streaming host stand-in instead of its encrypted protocol.
package com.limelight.utils;

import android.app.Activity;
import android.app.AlertDialog;

/** The library's confirmation and error dialogs. */
public class UiHelper {
    /** Asks before the stream's computer is shut down. */
    public static void displayQuitConfirmationDialog(Activity activity, Runnable onYes, Runnable onNo) {
        show(new AlertDialog.Builder(activity)
                .setTitle("关闭云电脑")
                .setMessage("确定要关闭云电脑吗？")
                .setPositiveButton("确定", (d, w) -> run(onYes))
                .setNegativeButton("取消", (d, w) -> run(onNo)));
    }

    public static void displayPairFailedDialog(Activity activity, String message, Runnable onConfirm, Runnable onCancel) {
        show(new AlertDialog.Builder(activity)
                .setTitle("配对失败")
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("确定", (d, w) -> run(onConfirm))
                .setNegativeButton("取消", (d, w) -> run(onCancel)));
    }

    /** Warns after a video decoder crash; this library has no decoder, so none has crashed. */
    public static void showDecoderCrashDialog(Activity activity) {
    }

    private static void show(AlertDialog.Builder builder) {
        AlertDialog dialog = builder.create();
        Dialog.track(dialog);
        dialog.show();
    }

    private static void run(Runnable runnable) {
        if (runnable != null) {
            runnable.run();
        }
    }
}
