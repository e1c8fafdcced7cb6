package com.brivofen.kuka.function.pup;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brivofen.kuka.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Starting a cloud machine: its stage and countdown while it starts, then "ready" with Enter;
 * Shut-down is there all along. Either button closes the popup before it is reported.
 */
public class LoadingPopup extends CenterPopupView {
    private final OnBtnClick onBtnClick;
    private TextView stage;
    private ProgressBar countdown;
    private TextView enter;
    private CharSequence pendingStage;
    private boolean ready;

    public LoadingPopup(Activity activity, OnBtnClick onBtnClick) {
        super(activity);
        this.onBtnClick = onBtnClick;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_loading;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        stage = findViewById(R.id.tv_loading_stage);
        countdown = findViewById(R.id.pb_loading);
        enter = findViewById(R.id.txt_enter);
        enter.setOnClickListener(v -> {
            dismiss();
            onBtnClick.onEnterClick();
        });
        findViewById(R.id.txt_close).setOnClickListener(v -> {
            dismiss();
            onBtnClick.onCloseClick();
        });
        if (pendingStage != null) {
            stage.setText(pendingStage);
        }
        if (ready) {
            startSuccess();
        }
    }

    public void setStage(CharSequence text) {
        pendingStage = text;
        if (stage != null) {
            stage.setText(text);
        }
    }

    /** fraction: the part of the waiting time left, from 1 to 0. */
    public void setCountdown(float fraction) {
        if (countdown != null) {
            countdown.setProgress((int) (fraction * countdown.getMax()));
        }
    }

    public void showTimeout() {
        setStage("云电脑启动超时，请关机后重试");
    }

    /** The machine is paired and ready: Enter starts streaming. */
    public void startSuccess() {
        ready = true;
        setStage("云电脑已就绪");
        if (enter != null) {
            countdown.setVisibility(View.GONE);
            enter.setVisibility(View.VISIBLE);
        }
    }

    public interface OnBtnClick {
        void onCloseClick();

        void onEnterClick();
    }
}
