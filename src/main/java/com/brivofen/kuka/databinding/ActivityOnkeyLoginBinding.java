/*
 * Exposes the one-key login screen's close icon and its agreement, login and phone text views as
 * public final fields, so screen code reaches them without lookups, plus a @Bindable
 * OnKeyLoginViewModel slot for a subclass to fill.
 */
package com.brivofen.kuka.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the one-key login screen.
 */
public abstract class ActivityOnkeyLoginBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.TextView txtAgreement;
    @NonNull
    public final android.widget.TextView txtLogin;
    @NonNull
    public final android.widget.TextView txtPhone;
    @Bindable
    protected com.brivofen.kuka.function.login.model.OnKeyLoginViewModel mViewModel;

    /**
     * Every view must be supplied already found; the first three arguments go unchanged to
     * ViewDataBinding.
     */
    protected ActivityOnkeyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, android.widget.TextView txtAgreement, android.widget.TextView txtLogin, android.widget.TextView txtPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.txtAgreement = txtAgreement;
        this.txtLogin = txtLogin;
        this.txtPhone = txtPhone;
    }
}
