/*
 * A centred popup that loads an image url into iv_buy_img with Glide and closes through iv_close.
 * The url may arrive before the content exists. updateImg stores it, show skips while the view is
 * missing, and initPopupContent then loads the stored url.
 */
package com.brivofen.kuka.function.pup;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brivofen.kuka.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * The sales channel's purchase picture.
 */
public class BuyPopup extends CenterPopupView {
    private String imageUrl;

    public BuyPopup(Activity activity) {
        super(activity);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_buy;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        show(imageUrl);
    }

    public void updateImg(String url) {
        imageUrl = url;
        show(url);
    }

    private void show(String url) {
        ImageView image = findViewById(R.id.iv_buy_img);
        if (image != null && url != null) {
            Glide.with(getContext()).load(url).into(image);
        }
    }
}
