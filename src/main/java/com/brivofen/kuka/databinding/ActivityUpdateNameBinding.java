/*
 * Holds the nickname EditText for callers and the UpdateNameViewModel slot; the constructor just
 * stores the view the subclass finds, with no text binding of its own.
 */
package com.brivofen.kuka.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the nickname screen.
 */
public abstract class ActivityUpdateNameBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etName;
    @Bindable
    protected com.brivofen.kuka.function.user.model.UpdateNameViewModel mViewModel;

    protected ActivityUpdateNameBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etName = etName;
    }
}
