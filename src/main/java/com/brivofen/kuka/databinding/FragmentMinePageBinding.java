/*
 * Exposes the views of one layout as public final fields, together with a bindable view model of
 * type MinePageViewModel. The protected constructor passes the root and observed-field count to
 * ViewDataBinding first, then stores the already-found views. A subclass is therefore responsible
 * for locating each view and passing it in the declared order.
 */
package com.brivofen.kuka.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the earlier mine page layout with the VIP entry.
 */
public abstract class FragmentMinePageBinding extends ViewDataBinding {
    @NonNull
    public final com.brivofen.kuka.function.widget.CircleImageView cvUserPhoto;
    @NonNull
    public final android.widget.LinearLayout llOrder;
    @NonNull
    public final android.widget.LinearLayout llUserName;
    /**
     * Only the RecyclerView reference is kept here. No adapter or layout manager is attached by
     * this class, so whoever uses the binding must set both before rows appear.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.RelativeLayout rlOpenVipService;
    @NonNull
    public final android.widget.RelativeLayout rlPhoto;
    @NonNull
    public final android.widget.RelativeLayout rlTitleBar;
    @NonNull
    public final android.widget.RelativeLayout rlTopBar;
    @NonNull
    public final android.widget.TextView tvChangeAcount;
    @NonNull
    public final android.widget.TextView tvLoginOut;
    @NonNull
    public final android.widget.TextView tvOpen;
    @NonNull
    public final android.widget.TextView tvPhone;
    @NonNull
    public final android.widget.TextView tvUserName;
    /**
     * Typed as a plain View, so only View methods such as setVisibility or getLayoutParams are
     * reachable without a cast.
     */
    @NonNull
    public final android.view.View viewTitleholderview;
    /**
     * Protected with no setter in this class, so assigning the view model and refreshing views
     * from it happens in a subclass.
     */
    @Bindable
    protected com.brivofen.kuka.function.maintable.model.MinePageViewModel mViewModel;

    /**
     * Several parameters share a type, for example four RelativeLayouts and five TextViews.
     * Passing two of them in swapped order would compile yet wire the wrong view to each field.
     */
    protected FragmentMinePageBinding(Object _bindingComponent, View _root, int _localFieldCount, com.brivofen.kuka.function.widget.CircleImageView cvUserPhoto, android.widget.LinearLayout llOrder, android.widget.LinearLayout llUserName, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.RelativeLayout rlOpenVipService, android.widget.RelativeLayout rlPhoto, android.widget.RelativeLayout rlTitleBar, android.widget.RelativeLayout rlTopBar, android.widget.TextView tvChangeAcount, android.widget.TextView tvLoginOut, android.widget.TextView tvOpen, android.widget.TextView tvPhone, android.widget.TextView tvUserName, android.view.View viewTitleholderview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvUserPhoto = cvUserPhoto;
        this.llOrder = llOrder;
        this.llUserName = llUserName;
        this.recyclerView = recyclerView;
        this.rlOpenVipService = rlOpenVipService;
        this.rlPhoto = rlPhoto;
        this.rlTitleBar = rlTitleBar;
        this.rlTopBar = rlTopBar;
        this.tvChangeAcount = tvChangeAcount;
        this.tvLoginOut = tvLoginOut;
        this.tvOpen = tvOpen;
        this.tvPhone = tvPhone;
        this.tvUserName = tvUserName;
        this.viewTitleholderview = viewTitleholderview;
    }
}
