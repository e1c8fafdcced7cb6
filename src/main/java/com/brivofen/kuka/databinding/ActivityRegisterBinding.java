/*
 * Declares the registration screen's views as public final fields: the account, message code and
 * password fields, the close icon, the agreement text and the get-code text. A @Bindable
 * RegisterViewModel slot sits beside them. ActivityRegisterBindingImpl passes in the views it maps
 * and manages the model, binding the clicks and the agreement check image.
 */
package com.brivofen.kuka.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the registration screen.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etAccountNumber;
    @NonNull
    public final android.widget.EditText etMessageCode;
    @NonNull
    public final android.widget.EditText etPassWrod;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.TextView tvAgreeText;
    @NonNull
    public final android.widget.TextView tvGetMessageCode;
    @Bindable
    protected com.brivofen.kuka.function.login.model.RegisterViewModel mViewModel;

    /**
     * tvGetMessageCode is the one view passed in that the concrete binding also binds to a
     * command; the rest are only exposed.
     */
    protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etAccountNumber, android.widget.EditText etMessageCode, android.widget.EditText etPassWrod, android.widget.ImageView ivClose, android.widget.TextView tvAgreeText, android.widget.TextView tvGetMessageCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAccountNumber = etAccountNumber;
        this.etMessageCode = etMessageCode;
        this.etPassWrod = etPassWrod;
        this.ivClose = ivClose;
        this.tvAgreeText = tvAgreeText;
        this.tvGetMessageCode = tvGetMessageCode;
    }
}
