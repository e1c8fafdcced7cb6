// Stand-in for XPopup's ImageViewerPopupView (com.lxj.xpopup, not served by any registry).
package com.lxj.xpopup.core;

import android.content.Context;
import android.widget.ImageView;

import com.lxj.xpopup.interfaces.XPopupImageLoader;

/** Shows one image large; a tap closes it. */
public class ImageViewerPopupView extends BasePopupView {
    private final Object url;
    private final XPopupImageLoader imageLoader;
    private ImageView imageView;

    public ImageViewerPopupView(Context context, Object url, XPopupImageLoader imageLoader) {
        super(context);
        this.url = url;
        this.imageLoader = imageLoader;
    }

    @Override
    protected void onCreateContent() {
        imageView = new ImageView(getContext());
        imageView.setAdjustViewBounds(true);
        imageView.setOnClickListener(v -> dismiss());
        // The window wraps its content, so the picture takes the screen's width of its own.
        addView(imageView, new LayoutParams(getResources().getDisplayMetrics().widthPixels, LayoutParams.WRAP_CONTENT));
        imageLoader.loadImage(0, url, imageView);
    }

    public ImageView getImageView() {
        return imageView;
    }
}
