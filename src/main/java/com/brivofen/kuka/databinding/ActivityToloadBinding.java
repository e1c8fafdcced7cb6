/*
 * Declares a binding that exposes no views, only a @Bindable ToloadViewModel slot, so a subclass
 * passes just the component, the root view and the observable slot count.
 */
package com.brivofen.kuka.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The splash screen; nothing on it is bound.
 */
public abstract class ActivityToloadBinding extends ViewDataBinding {
    @Bindable
    protected com.brivofen.kuka.function.login.model.ToloadViewModel mViewModel;

    protected ActivityToloadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
