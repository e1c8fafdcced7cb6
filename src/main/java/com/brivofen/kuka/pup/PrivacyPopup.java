/*
 * A centred popup whose text is assembled from plain and coloured clickable pieces, with two
 * buttons. Every choice is reported through OnClickItem, which must be non-null because it is
 * called without a check.
 */
package com.brivofen.kuka.pup;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brivofen.kuka.R;
import com.brivofen.kuka.function.richtext.RichTextHelper;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Asks the user, at first launch, to accept the privacy policy and the service agreement, either of
 * which can be opened from the text.
 */
public class PrivacyPopup extends CenterPopupView {
    private final OnClickItem onClickItem;

    public PrivacyPopup(Context context, OnClickItem onClickItem) {
        super(context);
        this.onClickItem = onClickItem;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_privacy;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        int color = ContextCompat.getColor(getContext(), R.color.color_1AE4A8);
        // Pieces are appended in call order, so reordering the calls reorders the sentence; each
        // coloured title reports through its own callback without closing the popup.
        RichTextHelper.build((TextView) findViewById(R.id.tv_privacy_content))
                .setCommonText("欢迎使用酷卡云！我们依据法律法规收集和使用您的个人信息。请您在使用前仔细阅读")
                .setSpecialText("《隐私政策》", color, false, v -> onClickItem.onUserPrivate())
                .setCommonText("和")
                .setSpecialText("《服务协议》", color, false, v -> onClickItem.onUserService())
                .setCommonText("。同意后即可开始使用我们的服务。");
        // Both buttons dismiss before calling back, so the popup is already closing when the
        // callback runs.
        findViewById(R.id.txt_refuse).setOnClickListener(v -> {
            dismiss();
            onClickItem.onRefuse();
        });
        findViewById(R.id.txt_agree).setOnClickListener(v -> {
            dismiss();
            onClickItem.onAgree();
        });
    }

    public interface OnClickItem {
        void onRefuse();

        void onAgree();

        void onUserPrivate();

        void onUserService();
    }
}
