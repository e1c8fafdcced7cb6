/*
 * Shows a centered completion popup. The close icon dismisses it, and confirm runs the callback
 * and then dismisses.
 */
package com.brivofen.kuka.function.pup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.CenterPopupView;
import com.brivofen.kuka.R;

public class WithdrawFinishPopup extends CenterPopupView {
    public interface  WithdrawFinishCallBack{
        void call();
    }

    /**
     * Supplied at construction and possibly null, which the confirm handler checks.
     */
    private final WithdrawFinishCallBack callBack;
    public WithdrawFinishPopup(Context context, WithdrawFinishCallBack callBack) {
        super(context);
        this.callBack = callBack;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
        });
        findViewById(R.id.txt_confirm).setOnClickListener(v -> {
            // The callback runs before the dismiss. Without a callback, confirm does nothing and
            // the popup stays open.
            if(callBack!=null){
                callBack.call();
                this.dismiss();
            }
        });

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_withdraw_finish;
    }
}
