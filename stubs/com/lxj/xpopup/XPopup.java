// Stand-in for XPopup (com.lxj.xpopup, not served by any registry): the builder calls the app makes.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.core.AttachListPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

public class XPopup {
    public static class Builder {
        private final Context context;
        private boolean dismissOnTouchOutside = true;
        private boolean dismissOnBackPressed = true;
        private boolean hasShadowBg = true;
        private View atView;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            this.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            this.dismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder dismissOnBackPressed(boolean dismiss) {
            this.dismissOnBackPressed = dismiss;
            return this;
        }

        /** The view the popup belongs to; its window hosts the popup. */
        public Builder atView(View atView) {
            this.atView = atView;
            return this;
        }

        /** Touches outside the popup reach the screen below. */
        public Builder isClickThrough(boolean clickThrough) {
            // The flag is ignored, so touches outside never pass through, unlike XPopup, where
            // true lets them reach the screen below.
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.setOptions(dismissOnTouchOutside, dismissOnBackPressed, hasShadowBg);
            return popupView;
        }

        public AttachListPopupView asAttachList(String[] data, int[] iconIds, OnSelectListener selectListener,
                                                int contentGravity, int bindItemLayoutId) {
            // atView only supplies the context, and iconIds, contentGravity and bindItemLayoutId
            // are ignored: the list opens as a centered dialog of text items, not placed beside
            // the view as XPopup's attach list is.
            Context host = atView != null ? atView.getContext() : context;
            return (AttachListPopupView) asCustom(new AttachListPopupView(host, data, selectListener));
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, Object url, XPopupImageLoader imageLoader) {
            return (ImageViewerPopupView) asCustom(new ImageViewerPopupView(srcView.getContext(), url, imageLoader));
        }
    }
}
