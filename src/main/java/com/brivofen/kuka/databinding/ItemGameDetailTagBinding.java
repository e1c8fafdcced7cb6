/*
 * Base binding for a row driven by a single string. It holds the bindable info value and declares
 * setInfo, which the concrete binding implements to store the text and schedule it into the view.
 */
package com.brivofen.kuka.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One tag of the game detail.
 */
public abstract class ItemGameDetailTagBinding extends ViewDataBinding {
    @Bindable
    protected String mInfo;

    protected ItemGameDetailTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setInfo(@Nullable String info);
}
