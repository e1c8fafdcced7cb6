/*
 * Shows a centered confirm dialog. The close icon and the cancel text both only dismiss it, while
 * the confirm text runs the supplied callback.
 */
package com.brivofen.kuka.function.pup;

import android.app.Activity;
import android.view.View;

import com.lxj.xpopup.core.CenterPopupView;
import com.brivofen.kuka.R;

public class CancelPopup extends CenterPopupView {
    /**
     * The type parameter is not used, because call() takes no arguments.
     */
    public interface CancelPopupCallBack<T> {
        void call();
    }

    private final CancelPopupCallBack<String> callBack;

    public CancelPopup(Activity activity, CancelPopupCallBack<String> callBack) {
        super(activity);
        this.callBack = callBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_cancel;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
        });

        findViewById(R.id.txt_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CancelPopup.this.dismiss();
            }
        });
        findViewById(R.id.txt_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm does not dismiss the popup here, so the callback decides whether and
                // when to close it.
                callBack.call();
            }
        });

    }
}
