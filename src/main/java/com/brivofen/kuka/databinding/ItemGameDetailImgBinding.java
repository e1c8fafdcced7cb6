/*
 * Base binding for a row that shows one image. The ImageView is exposed as a public final field,
 * and no bindable variable is declared. A subclass therefore only has to find that view and supply
 * the ViewDataBinding plumbing.
 */
package com.brivofen.kuka.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One screenshot of the game detail.
 */
public abstract class ItemGameDetailImgBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivImg;

    protected ItemGameDetailImgBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImg = ivImg;
    }
}
