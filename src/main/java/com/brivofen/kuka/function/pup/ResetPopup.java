/*
 * A centred confirmation popup: cancel only closes it, and confirm closes it and then runs
 * onConfirm.
 */
package com.brivofen.kuka.function.pup;

import android.content.Context;

import com.brivofen.kuka.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Asks before the cloud machine is reset.
 */
public class ResetPopup extends CenterPopupView {
    private final Runnable onConfirm;

    public ResetPopup(Context context, Runnable onConfirm) {
        super(context);
        this.onConfirm = onConfirm;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_reset;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        findViewById(R.id.txt_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.txt_confirm).setOnClickListener(v -> {
            dismiss();
            // onConfirm runs after dismiss and without a null check, so the caller must pass one.
            onConfirm.run();
        });
    }
}
