/*
 * A centred popup that shows the queue position for one machine type and asks the view model for
 * the count every three seconds while it is open. updateWaitUnm stores a count and shows it once
 * the text view exists. Leaving asks the view model to take the user out of the queue. Any
 * dismissal stops the polling and runs the caller's onDismiss.
 */
package com.brivofen.kuka.function.pup;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.brivofen.kuka.R;
import com.brivofen.kuka.function.maintable.model.HomePageViwModel;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * The queue for a machine type: how many wait ahead, asked again every few seconds; leaving takes
 * the user out of the queue.
 */
public class WaitPopup extends CenterPopupView {
    private static final long POLL_MILLIS = 3000;
    private final HomePageViwModel viewModel;
    private final int type;
    private final Runnable onDismiss;
    private final Handler poll = new Handler(Looper.getMainLooper());
    /**
     * The one stored Runnable lets removeCallbacks in onDismiss match the instance that was
     * posted; a fresh this::ask would not match.
     */
    private final Runnable ask = this::ask;
    private int waitNum;
    private TextView waitText;

    public WaitPopup(Activity activity, int waitNum, HomePageViwModel viewModel, int type, Runnable onDismiss) {
        super(activity);
        this.waitNum = waitNum;
        this.viewModel = viewModel;
        this.type = type;
        this.onDismiss = onDismiss;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_wait;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        waitText = findViewById(R.id.tv_wait_num);
        findViewById(R.id.txt_leave).setOnClickListener(v -> {
            viewModel.cutQueueNum(type);
            dismiss();
        });
        updateWaitUnm(waitNum);
        // The first poll comes after one interval, and ask reposts itself, so polling goes on
        // until onDismiss removes it.
        poll.postDelayed(ask, POLL_MILLIS);
    }

    private void ask() {
        viewModel.getQueueNum(type);
        poll.postDelayed(ask, POLL_MILLIS);
    }

    public void updateWaitUnm(int waitNum) {
        this.waitNum = waitNum;
        if (waitText != null) {
            waitText.setText("前方排队 " + waitNum + " 人，请耐心等待");
        }
    }

    @Override
    protected void onDismiss() {
        poll.removeCallbacks(ask);
        onDismiss.run();
    }
}
