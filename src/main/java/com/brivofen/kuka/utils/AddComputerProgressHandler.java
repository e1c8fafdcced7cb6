package com.brivofen.kuka.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.brivofen.kuka.function.maintable.view.HomePageFragment;

import java.lang.ref.WeakReference;

/**
 * Shows on the home page's loading popup how far starting a cloud machine has come: what 1 is the
 * accepted turn-on while its port is checked, what 2 the added computer being paired. In between
 * the countdown (progress_time, from 1 to 0) runs down; when it is used up before the owner
 * cancels this handler, the popup reports the timeout.
 */
public class AddComputerProgressHandler extends Handler {
    private static final int TICK = 3;
    private static final long TICK_MILLIS = 500;
    /** The whole countdown lasts 90 seconds. */
    private static final float STEP = TICK_MILLIS / 90_000f;
    private final WeakReference<HomePageFragment> owner;

    public AddComputerProgressHandler(HomePageFragment owner) {
        super(Looper.getMainLooper());
        this.owner = new WeakReference<>(owner);
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        HomePageFragment fragment = owner.get();
        if (fragment == null || !fragment.isAdded()) {
            return;
        }
        switch (msg.what) {
            case 1:
                fragment.progress_time = 1.0f;
                fragment.getOrCreateLoadingPopup().setStage("云电脑开机中，正在检测网络...");
                sendEmptyMessageDelayed(TICK, TICK_MILLIS);
                break;
            case 2:
                fragment.getOrCreateLoadingPopup().setStage("已连接云电脑，正在配对...");
                break;
            case TICK:
                fragment.progress_time = Math.max(0f, fragment.progress_time - STEP);
                fragment.getOrCreateLoadingPopup().setCountdown(fragment.progress_time);
                if (fragment.progress_time > 0f) {
                    sendEmptyMessageDelayed(TICK, TICK_MILLIS);
                } else {
                    fragment.getOrCreateLoadingPopup().showTimeout();
                }
                break;
            default:
                break;
        }
    }
}
