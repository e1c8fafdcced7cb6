/*
 * Gives typed access, through final fields, to the id'd views of the ForgetPassword layout: four
 * EditTexts, an ImageView, a RelativeLayout and six TextViews. It also holds the
 * ForgetPasswordViewModel for binding expressions. The constructor stores each view under the
 * field of the same name and does nothing else.
 */
package com.brivofen.kuka.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the password reset screen.
 */
public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etAccountNumber;
    @NonNull
    public final android.widget.EditText etMessageCode;
    @NonNull
    public final android.widget.EditText etNewPassWrod;
    @NonNull
    public final android.widget.EditText etPassWrod;
    /**
     * A RelativeLayout, not an ImageView, whatever its prefix suggests; cast and handle it as a
     * layout.
     */
    @NonNull
    public final android.widget.RelativeLayout ivAgreementButton;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.TextView tvAgreeText;
    @NonNull
    public final android.widget.TextView tvGetMessageCode;
    @NonNull
    public final android.widget.TextView tvHaveCodeButton;
    @NonNull
    public final android.widget.TextView tvLoginButton;
    @NonNull
    public final android.widget.TextView tvRegisterButton;
    @NonNull
    public final android.widget.TextView tvTipPassWord;
    /**
     * Bindable, so a change to it can be announced to the layout's binding expressions by its id.
     */
    @Bindable
    protected com.brivofen.kuka.function.login.model.ForgetPasswordViewModel mViewModel;

    /**
     * The four EditTexts and the six TextViews share types, so arguments swapped within either
     * group still compile but wire the wrong field.
     */
    protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etAccountNumber, android.widget.EditText etMessageCode, android.widget.EditText etNewPassWrod, android.widget.EditText etPassWrod, android.widget.RelativeLayout ivAgreementButton, android.widget.ImageView ivClose, android.widget.TextView tvAgreeText, android.widget.TextView tvGetMessageCode, android.widget.TextView tvHaveCodeButton, android.widget.TextView tvLoginButton, android.widget.TextView tvRegisterButton, android.widget.TextView tvTipPassWord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAccountNumber = etAccountNumber;
        this.etMessageCode = etMessageCode;
        this.etNewPassWrod = etNewPassWrod;
        this.etPassWrod = etPassWrod;
        this.ivAgreementButton = ivAgreementButton;
        this.ivClose = ivClose;
        this.tvAgreeText = tvAgreeText;
        this.tvGetMessageCode = tvGetMessageCode;
        this.tvHaveCodeButton = tvHaveCodeButton;
        this.tvLoginButton = tvLoginButton;
        this.tvRegisterButton = tvRegisterButton;
        this.tvTipPassWord = tvTipPassWord;
    }
}
