/*
 * Declares the top-up centre's views as public final fields. They cover a circular user photo with
 * name and phone, text views for time and card labels, two tab layouts each with a text and an
 * indicator view, and the ViewPager beneath them. A @Bindable TopupCenterViewModel slot sits
 * beside them. The concrete binding maps these from the layout and binds only a back click, on a
 * view that is not among these fields.
 */
package com.brivofen.kuka.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the top-up centre: the user header, the balances and the two card tabs.
 */
public abstract class ActivityTopupCenterBinding extends ViewDataBinding {
    @NonNull
    public final com.brivofen.kuka.function.widget.CircleImageView cvUserPhoto;
    /**
     * Typed TextView despite its iv prefix; casting it to ImageView would fail.
     */
    @NonNull
    public final android.widget.TextView ivMineTopup;
    @NonNull
    public final android.widget.LinearLayout llTopupTab1;
    @NonNull
    public final android.view.View llTopupTab1Rect;
    @NonNull
    public final android.widget.TextView llTopupTab1Text;
    @NonNull
    public final android.widget.LinearLayout llTopupTab2;
    @NonNull
    public final android.view.View llTopupTab2Rect;
    @NonNull
    public final android.widget.TextView llTopupTab2Text;
    @NonNull
    public final android.widget.TextView tvDurationCard;
    @NonNull
    public final android.widget.TextView tvFreeTime;
    @NonNull
    public final android.widget.TextView tvPeriodCard;
    @NonNull
    public final android.widget.TextView tvPhone;
    @NonNull
    public final android.widget.TextView tvTimeRem;
    @NonNull
    public final android.widget.TextView tvUserName;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpTopupCenter;
    /**
     * Protected so the concrete binding can store the model and read its back command.
     */
    @Bindable
    protected com.brivofen.kuka.function.details.model.TopupCenterViewModel mViewModel;

    /**
     * Fifteen views arrive in alphabetical field order, which mixes tabs, labels and the pager.
     * The concrete binding's array slots must line up with these positions; for example,
     * vpTopupCenter comes last, from slot 16.
     */
    protected ActivityTopupCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, com.brivofen.kuka.function.widget.CircleImageView cvUserPhoto, android.widget.TextView ivMineTopup, android.widget.LinearLayout llTopupTab1, android.view.View llTopupTab1Rect, android.widget.TextView llTopupTab1Text, android.widget.LinearLayout llTopupTab2, android.view.View llTopupTab2Rect, android.widget.TextView llTopupTab2Text, android.widget.TextView tvDurationCard, android.widget.TextView tvFreeTime, android.widget.TextView tvPeriodCard, android.widget.TextView tvPhone, android.widget.TextView tvTimeRem, android.widget.TextView tvUserName, androidx.viewpager.widget.ViewPager vpTopupCenter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvUserPhoto = cvUserPhoto;
        this.ivMineTopup = ivMineTopup;
        this.llTopupTab1 = llTopupTab1;
        this.llTopupTab1Rect = llTopupTab1Rect;
        this.llTopupTab1Text = llTopupTab1Text;
        this.llTopupTab2 = llTopupTab2;
        this.llTopupTab2Rect = llTopupTab2Rect;
        this.llTopupTab2Text = llTopupTab2Text;
        this.tvDurationCard = tvDurationCard;
        this.tvFreeTime = tvFreeTime;
        this.tvPeriodCard = tvPeriodCard;
        this.tvPhone = tvPhone;
        this.tvTimeRem = tvTimeRem;
        this.tvUserName = tvUserName;
        this.vpTopupCenter = vpTopupCenter;
    }
}
