/*
 * Gives screen code typed access to the buy layout's id'd views through final fields, and holds
 * the BuyViewModel that binding expressions read. The constructor only stores the views it
 * receives; ActivityBuyBindingImpl finds them in the inflated layout and passes them in.
 */
package com.brivofen.kuka.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the order screen: the product, the two pay methods and the pay button.
 */
public abstract class ActivityBuyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btBuyNow;
    @NonNull
    public final android.widget.ImageView ivCheckboxVx;
    @NonNull
    public final android.widget.ImageView ivCheckboxZfb;
    @NonNull
    public final android.widget.TextView tvLabel;
    @NonNull
    public final android.widget.TextView tvOldPrice;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvPriceBom;
    @NonNull
    public final android.widget.TextView tvTimeLimit;
    @NonNull
    public final android.widget.TextView tvTotalTime;
    /**
     * Bindable so setViewModel can notify observers; assign it through setViewModel in the
     * subclass, since writing the field directly marks nothing dirty and no rebind follows.
     */
    @Bindable
    protected com.brivofen.kuka.function.details.model.BuyViewModel mViewModel;

    /**
     * Seven of the views are TextViews, so arguments passed in the wrong order still compile but
     * fill the wrong fields.
     */
    protected ActivityBuyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btBuyNow, android.widget.ImageView ivCheckboxVx, android.widget.ImageView ivCheckboxZfb, android.widget.TextView tvLabel, android.widget.TextView tvOldPrice, android.widget.TextView tvPrice, android.widget.TextView tvPriceBom, android.widget.TextView tvTimeLimit, android.widget.TextView tvTotalTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btBuyNow = btBuyNow;
        this.ivCheckboxVx = ivCheckboxVx;
        this.ivCheckboxZfb = ivCheckboxZfb;
        this.tvLabel = tvLabel;
        this.tvOldPrice = tvOldPrice;
        this.tvPrice = tvPrice;
        this.tvPriceBom = tvPriceBom;
        this.tvTimeLimit = tvTimeLimit;
        this.tvTotalTime = tvTotalTime;
    }
}
