/*
 * Gives typed access, through final fields, to the Login layout's id'd views: two EditTexts, an
 * ImageView and five TextViews. It also holds the LoginViewModel for binding expressions. The
 * constructor stores each view in the field of the same name and does no other work.
 */
package com.brivofen.kuka.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the password login screen.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etAccountNumber;
    @NonNull
    public final android.widget.EditText etPassWrod;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.TextView tvAgreeText;
    @NonNull
    public final android.widget.TextView tvForgetCodeButton;
    @NonNull
    public final android.widget.TextView tvLoginButton;
    @NonNull
    public final android.widget.TextView tvRegisterButton;
    @NonNull
    public final android.widget.TextView txtOneKeyLogin;
    /**
     * Bindable, so a change can be announced to the layout's expressions by its binding id.
     */
    @Bindable
    protected com.brivofen.kuka.function.login.model.LoginViewModel mViewModel;

    /**
     * Both EditTexts and the five TextViews share types, so a swapped argument within either group
     * compiles but binds the wrong field.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etAccountNumber, android.widget.EditText etPassWrod, android.widget.ImageView ivClose, android.widget.TextView tvAgreeText, android.widget.TextView tvForgetCodeButton, android.widget.TextView tvLoginButton, android.widget.TextView tvRegisterButton, android.widget.TextView txtOneKeyLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAccountNumber = etAccountNumber;
        this.etPassWrod = etPassWrod;
        this.ivClose = ivClose;
        this.tvAgreeText = tvAgreeText;
        this.tvForgetCodeButton = tvForgetCodeButton;
        this.tvLoginButton = tvLoginButton;
        this.tvRegisterButton = tvRegisterButton;
        this.txtOneKeyLogin = txtOneKeyLogin;
    }
}
