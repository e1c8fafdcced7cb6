/*
 * Gives typed, final access to the image, container and text views of one layout, plus a bindable
 * VipServiceViewModel slot. The protected constructor forwards the binding component, root and
 * observed-field count to ViewDataBinding, then stores each view passed by the subclass. After
 * construction the references cannot change, so code may cache a field without re-reading it.
 */
package com.brivofen.kuka.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the VIP service page.
 */
public abstract class FragmentNewVipserviceBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivButtomTip;
    @NonNull
    public final android.widget.ImageView ivCenterBg;
    @NonNull
    public final android.widget.ImageView ivPerson;
    @NonNull
    public final android.widget.ImageView ivQiye;
    @NonNull
    public final android.widget.ImageView ivTip;
    @NonNull
    public final android.widget.LinearLayout llButton;
    @NonNull
    public final android.widget.LinearLayout llType;
    @NonNull
    public final android.widget.RelativeLayout rlCompany;
    @NonNull
    public final android.widget.RelativeLayout rlPerson;
    @NonNull
    public final android.widget.RelativeLayout rlTitleBar;
    @NonNull
    public final android.widget.TextView tvButtomTip;
    @NonNull
    public final android.widget.TextView tvTipText;
    @NonNull
    public final android.widget.TextView tvWoyaomai;
    @NonNull
    public final android.widget.TextView tvWoyaoyong;
    /**
     * Declared as a plain View rather than a widget type, so layout or visibility changes are the
     * only operations available without a cast.
     */
    @NonNull
    public final android.view.View viewTitleholderview;
    /**
     * No setter is declared here; a subclass must store the model and trigger a rebind for it to
     * reach the views.
     */
    @Bindable
    protected com.brivofen.kuka.function.maintable.model.VipServiceViewModel mViewModel;

    /**
     * The five ImageViews and four TextViews share types, so an argument order mistake among them
     * still compiles and puts a view in the wrong field.
     */
    protected FragmentNewVipserviceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivButtomTip, android.widget.ImageView ivCenterBg, android.widget.ImageView ivPerson, android.widget.ImageView ivQiye, android.widget.ImageView ivTip, android.widget.LinearLayout llButton, android.widget.LinearLayout llType, android.widget.RelativeLayout rlCompany, android.widget.RelativeLayout rlPerson, android.widget.RelativeLayout rlTitleBar, android.widget.TextView tvButtomTip, android.widget.TextView tvTipText, android.widget.TextView tvWoyaomai, android.widget.TextView tvWoyaoyong, android.view.View viewTitleholderview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivButtomTip = ivButtomTip;
        this.ivCenterBg = ivCenterBg;
        this.ivPerson = ivPerson;
        this.ivQiye = ivQiye;
        this.ivTip = ivTip;
        this.llButton = llButton;
        this.llType = llType;
        this.rlCompany = rlCompany;
        this.rlPerson = rlPerson;
        this.rlTitleBar = rlTitleBar;
        this.tvButtomTip = tvButtomTip;
        this.tvTipText = tvTipText;
        this.tvWoyaomai = tvWoyaomai;
        this.tvWoyaoyong = tvWoyaoyong;
        this.viewTitleholderview = viewTitleholderview;
    }
}
