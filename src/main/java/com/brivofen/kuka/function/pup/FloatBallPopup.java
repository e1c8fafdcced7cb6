/*
 * A centred popup that shows how long the machine has run, given as a ready-made string. Its two
 * buttons close the popup and then call the callback's open or close method.
 */
package com.brivofen.kuka.function.pup;

import android.content.Context;
import android.widget.TextView;

import com.brivofen.kuka.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * The running machine's time, with reconnect and shut-down.
 */
public class FloatBallPopup extends CenterPopupView {
    private final String runTime;
    private final FloatBallCallBack callBack;

    public FloatBallPopup(Context context, String runTime, FloatBallCallBack callBack) {
        super(context);
        this.runTime = runTime;
        this.callBack = callBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_float_ball;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        ((TextView) findViewById(R.id.tv_run_time)).setText("已运行 " + runTime);
        // dismiss runs first, so the popup is gone before the callback acts. callBack is called
        // without a null check, so it must be given.
        findViewById(R.id.txt_reconnect).setOnClickListener(v -> {
            dismiss();
            callBack.openClickListener();
        });
        findViewById(R.id.txt_close).setOnClickListener(v -> {
            dismiss();
            callBack.closeClickListener();
        });
    }
}
