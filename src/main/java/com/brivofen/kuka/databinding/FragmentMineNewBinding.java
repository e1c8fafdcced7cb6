/*
 * Declares the typed view fields and the view-model slot for the newer Mine layout's binding.
 * Wiring click commands is left to a subclass, which fills these fields once from its mapped view
 * array.
 */
package com.brivofen.kuka.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Every view field is final and marked non-null. A subclass must supply each view at construction,
 * and the references never change afterwards.
 */
public abstract class FragmentMineNewBinding extends ViewDataBinding {
    @NonNull
    public final com.brivofen.kuka.function.widget.CircleImageView cvUserPhoto;
    @NonNull
    public final android.widget.RelativeLayout headerInfo;
    @NonNull
    public final android.widget.TextView ivMineTopup;
    @NonNull
    public final android.widget.LinearLayout llKefu;
    @NonNull
    public final android.widget.LinearLayout llPromotion;
    @NonNull
    public final android.widget.LinearLayout llTgm;
    @NonNull
    public final android.widget.LinearLayout llYijian;
    @NonNull
    public final android.widget.TextView tvPhone;
    @NonNull
    public final android.widget.TextView tvUserName;
    @NonNull
    public final android.widget.TextView txtExit;
    @NonNull
    public final android.widget.LinearLayout txtItem3;
    @NonNull
    public final android.widget.LinearLayout txtItem4;
    @NonNull
    public final android.widget.LinearLayout txtItem5;
    @NonNull
    public final android.widget.LinearLayout txtItem6;
    @NonNull
    public final android.widget.LinearLayout txtItem7;
    @NonNull
    public final android.widget.LinearLayout txtMenu1;
    @NonNull
    public final android.widget.LinearLayout txtMenu2;
    @NonNull
    public final android.widget.LinearLayout txtMenu3;
    @NonNull
    public final android.widget.TextView txtTimeRem;
    /**
     * Protected so a subclass setter can store the model and its bind pass can read it. It may be
     * null until a view model is set.
     */
    protected com.brivofen.kuka.function.maintable.model.MineViewModel mViewModel;

    /**
     * The view parameters follow the same alphabetical order the body assigns them in, so a
     * subclass must pass its casts in exactly this sequence. _localFieldCount tells the base class
     * how many observable fields it tracks.
     */
    protected FragmentMineNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.brivofen.kuka.function.widget.CircleImageView cvUserPhoto
        , android.widget.RelativeLayout headerInfo
        , android.widget.TextView ivMineTopup
        , android.widget.LinearLayout llKefu
        , android.widget.LinearLayout llPromotion
        , android.widget.LinearLayout llTgm
        , android.widget.LinearLayout llYijian
        , android.widget.TextView tvPhone
        , android.widget.TextView tvUserName
        , android.widget.TextView txtExit
        , android.widget.LinearLayout txtItem3
        , android.widget.LinearLayout txtItem4
        , android.widget.LinearLayout txtItem5
        , android.widget.LinearLayout txtItem6
        , android.widget.LinearLayout txtItem7
        , android.widget.LinearLayout txtMenu1
        , android.widget.LinearLayout txtMenu2
        , android.widget.LinearLayout txtMenu3
        , android.widget.TextView txtTimeRem
    ) {
        // The base class is built first. The assignments that follow only store references and
        // bind nothing themselves.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvUserPhoto = cvUserPhoto;
        this.headerInfo = headerInfo;
        this.ivMineTopup = ivMineTopup;
        this.llKefu = llKefu;
        this.llPromotion = llPromotion;
        this.llTgm = llTgm;
        this.llYijian = llYijian;
        this.tvPhone = tvPhone;
        this.tvUserName = tvUserName;
        this.txtExit = txtExit;
        this.txtItem3 = txtItem3;
        this.txtItem4 = txtItem4;
        this.txtItem5 = txtItem5;
        this.txtItem6 = txtItem6;
        this.txtItem7 = txtItem7;
        this.txtMenu1 = txtMenu1;
        this.txtMenu2 = txtMenu2;
        this.txtMenu3 = txtMenu3;
        this.txtTimeRem = txtTimeRem;
    }
}
