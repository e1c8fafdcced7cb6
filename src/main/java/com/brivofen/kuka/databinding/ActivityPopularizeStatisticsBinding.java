/*
 * Declares the promotion centre's seven text views as public final fields. They show the amounts
 * and the direct, secondary and total people counts. A @Bindable PopularizeModel slot sits beside
 * them. The concrete binding passes in the views it has mapped and stores the model there.
 */
package com.brivofen.kuka.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the promotion centre: the counts and the links to its screens.
 */
public abstract class ActivityPopularizeStatisticsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvDirectPush;
    @NonNull
    public final android.widget.TextView tvDirectPushPeople;
    @NonNull
    public final android.widget.TextView tvPeopleTotal;
    @NonNull
    public final android.widget.TextView tvSecondaryPush;
    @NonNull
    public final android.widget.TextView tvSecondaryPushPeople;
    @NonNull
    public final android.widget.TextView tvTotalAmount;
    @NonNull
    public final android.widget.TextView tvWithdrawnable;
    /**
     * Protected so the concrete binding can set it in setViewModel and read it when attaching the
     * click commands.
     */
    @Bindable
    protected com.brivofen.kuka.function.details.model.PopularizeModel mViewModel;

    /**
     * Parameters follow alphabetical field order rather than screen order, so callers must pass
     * each view in the matching position.
     */
    protected ActivityPopularizeStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvDirectPush, android.widget.TextView tvDirectPushPeople, android.widget.TextView tvPeopleTotal, android.widget.TextView tvSecondaryPush, android.widget.TextView tvSecondaryPushPeople, android.widget.TextView tvTotalAmount, android.widget.TextView tvWithdrawnable) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDirectPush = tvDirectPush;
        this.tvDirectPushPeople = tvDirectPushPeople;
        this.tvPeopleTotal = tvPeopleTotal;
        this.tvSecondaryPush = tvSecondaryPush;
        this.tvSecondaryPushPeople = tvSecondaryPushPeople;
        this.tvTotalAmount = tvTotalAmount;
        this.tvWithdrawnable = tvWithdrawnable;
    }
}
