/*
 * Base binding for a row that shows a GameDetailBean next to an icon. The ImageView is a public
 * final field, and the bean is a bindable property whose setter setInfo a subclass must implement
 * so the bean is stored and the views refreshed.
 */
package com.brivofen.kuka.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one game search result.
 */
public abstract class ItemGameSearchBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivGameIcon;
    @Bindable
    protected com.brivofen.kuka.data.bean.GameDetailBean mInfo;

    protected ItemGameSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivGameIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGameIcon = ivGameIcon;
    }

    public abstract void setInfo(@Nullable com.brivofen.kuka.data.bean.GameDetailBean info);
}
