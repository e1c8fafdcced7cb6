/*
 * Declares the typed view holder for the earnings detail layout: final references to the title
 * bar, three tab containers with their label text and indicator views, four amount text views, a
 * withdraw text view and a ViewPager, plus a bindable EarningsDetailModel. A concrete subclass
 * finds these views in the inflated layout and passes them to the protected constructor, which
 * only stores them. Callers then reach the views through the public fields and hand the model to
 * the subclass, which binds it.
 */
package com.brivofen.kuka.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brivofen.kuka.function.details.model.EarningsDetailModel;

public abstract class ActivityEarningsDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llTopupTab1;
    @NonNull
    public final View llTopupTab1Rect;
    @NonNull
    public final LinearLayout llTopupTab2;
    @NonNull
    public final View llTopupTab2Rect;
    @NonNull
    public final LinearLayout llTopupTab3;
    @NonNull
    public final View llTopupTab3Rect;
    @NonNull
    public final RelativeLayout rlTitleBar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTopupTab1Text;
    @NonNull
    public final TextView tvTopupTab2Text;
    @NonNull
    public final TextView tvTopupTab3Text;
    @NonNull
    public final TextView tvTotalAmount;
    @NonNull
    public final TextView tvWithdrawn;
    @NonNull
    public final TextView tvWithdrawnable;
    @NonNull
    public final TextView tvWithdrawning;
    @NonNull
    public final TextView txtWithdraw;
    @NonNull
    public final ViewPager vpTopupCenter;
    /**
     * Set through the subclass's setViewModel and read when bindings run to pick up the back click
     * command; null until a model is supplied.
     */
    @Bindable
    protected EarningsDetailModel mViewModel;

    /**
     * The argument order must match the casts in the subclass's super call, because each parameter
     * is assigned by position to the field of the same name.
     */
    protected ActivityEarningsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llTopupTab1, View llTopupTab1Rect, LinearLayout llTopupTab2, View llTopupTab2Rect, LinearLayout llTopupTab3, View llTopupTab3Rect, RelativeLayout rlTitleBar, TextView tvTitle, TextView tvTopupTab1Text, TextView tvTopupTab2Text, TextView tvTopupTab3Text, TextView tvTotalAmount, TextView tvWithdrawn, TextView tvWithdrawnable, TextView tvWithdrawning, TextView txtWithdraw, ViewPager vpTopupCenter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTopupTab1 = llTopupTab1;
        this.llTopupTab1Rect = llTopupTab1Rect;
        this.llTopupTab2 = llTopupTab2;
        this.llTopupTab2Rect = llTopupTab2Rect;
        this.llTopupTab3 = llTopupTab3;
        this.llTopupTab3Rect = llTopupTab3Rect;
        this.rlTitleBar = rlTitleBar;
        this.tvTitle = tvTitle;
        this.tvTopupTab1Text = tvTopupTab1Text;
        this.tvTopupTab2Text = tvTopupTab2Text;
        this.tvTopupTab3Text = tvTopupTab3Text;
        this.tvTotalAmount = tvTotalAmount;
        this.tvWithdrawn = tvWithdrawn;
        this.tvWithdrawnable = tvWithdrawnable;
        this.tvWithdrawning = tvWithdrawning;
        this.txtWithdraw = txtWithdraw;
        this.vpTopupCenter = vpTopupCenter;
    }
}
