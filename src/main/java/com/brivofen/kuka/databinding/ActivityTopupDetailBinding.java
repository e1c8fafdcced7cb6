/*
 * Declares the views of the top-up detail layout that callers reach by field, plus the view model
 * slot that a concrete subclass binds. The constructor passes the binding component, root and
 * observed-field count to ViewDataBinding, then stores the eight TextViews it is handed. The
 * subclass decides which inflated view goes into which field.
 */
package com.brivofen.kuka.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one order's detail.
 */
public abstract class ActivityTopupDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTopupDetailCreatTime;
    @NonNull
    public final android.widget.TextView tvTopupDetailId;
    @NonNull
    public final android.widget.TextView tvTopupDetailName;
    @NonNull
    public final android.widget.TextView tvTopupDetailNumber;
    @NonNull
    public final android.widget.TextView tvTopupDetailPayTime;
    @NonNull
    public final android.widget.TextView tvTopupDetailPrice;
    @NonNull
    public final android.widget.TextView tvTopupDetailStatus;
    @NonNull
    public final android.widget.TextView tvTopupDetailType;
    @Bindable
    protected com.brivofen.kuka.function.details.model.TopUpDetailModel mViewModel;

    /**
     * Views arrive by position, so reordering these parameters would silently swap which TextView
     * each field refers to.
     */
    protected ActivityTopupDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTopupDetailCreatTime, android.widget.TextView tvTopupDetailId, android.widget.TextView tvTopupDetailName, android.widget.TextView tvTopupDetailNumber, android.widget.TextView tvTopupDetailPayTime, android.widget.TextView tvTopupDetailPrice, android.widget.TextView tvTopupDetailStatus, android.widget.TextView tvTopupDetailType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTopupDetailCreatTime = tvTopupDetailCreatTime;
        this.tvTopupDetailId = tvTopupDetailId;
        this.tvTopupDetailName = tvTopupDetailName;
        this.tvTopupDetailNumber = tvTopupDetailNumber;
        this.tvTopupDetailPayTime = tvTopupDetailPayTime;
        this.tvTopupDetailPrice = tvTopupDetailPrice;
        this.tvTopupDetailStatus = tvTopupDetailStatus;
        this.tvTopupDetailType = tvTopupDetailType;
    }
}
