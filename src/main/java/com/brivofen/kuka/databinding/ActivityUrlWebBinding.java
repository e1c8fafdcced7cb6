/*
 * Keeps the title TextView and the WebView of the web page layout for callers, plus the
 * UrlWebViewModel slot; the constructor stores the two views in the order the subclass supplies
 * them.
 */
package com.brivofen.kuka.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the web page screen.
 */
public abstract class ActivityUrlWebBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.webkit.WebView webView;
    @Bindable
    protected com.brivofen.kuka.function.web.model.UrlWebViewModel mViewModel;

    protected ActivityUrlWebBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle, android.webkit.WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.webView = webView;
    }
}
