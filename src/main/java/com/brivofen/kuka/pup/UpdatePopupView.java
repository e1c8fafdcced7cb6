/*
 * Shows the new version number from the bean; the later button only closes the popup, while update
 * closes it and then runs the caller's onUpdate.
 */
package com.brivofen.kuka.pup;

import android.app.Activity;
import android.widget.TextView;

import com.brivofen.kuka.R;
import com.brivofen.kuka.data.bean.AppVersionBean;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * A newer version is out: update now, or later.
 */
public class UpdatePopupView extends CenterPopupView {
    private final AppVersionBean version;
    private final Runnable onUpdate;

    public UpdatePopupView(Activity activity, AppVersionBean version, Runnable onUpdate) {
        super(activity);
        this.version = version;
        this.onUpdate = onUpdate;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_update;
    }

    /**
     * Sets the version text with getNewVersion appended as is, so a null reads as the word null,
     * then wires the two buttons.
     */
    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        ((TextView) findViewById(R.id.tv_update_version)).setText("发现新版本 " + version.getNewVersion());
        findViewById(R.id.txt_later).setOnClickListener(v -> dismiss());
        // onUpdate must be non-null, since it is run without a check.
        findViewById(R.id.txt_update).setOnClickListener(v -> {
            dismiss();
            onUpdate.run();
        });
    }
}
