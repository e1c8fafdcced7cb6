/*
 * Holds the home page's views as final fields: the remaining-time, buy and exchange texts, four
 * tile layouts, a refresh layout, two lists and a FloatBallView. It also holds the
 * HomePageViwModel. FragmentHomeMainBindingImpl finds each view by slot and passes it here. Two
 * further click targets stay private to that subclass and are not exposed.
 */
package com.brivofen.kuka.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the home page: the remaining time, the tiles, the device and message lists and the float ball.
 */
public abstract class FragmentHomeMainBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llFree;
    @NonNull
    public final android.widget.LinearLayout llHomeCloud;
    @NonNull
    public final android.widget.LinearLayout llHomeSetting;
    @NonNull
    public final android.widget.LinearLayout llWelfare;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewMsgs;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout sfRefresh;
    @NonNull
    public final android.widget.TextView txtBuy;
    @NonNull
    public final android.widget.TextView txtExchange;
    @NonNull
    public final android.widget.TextView txtTimeRem;
    /**
     * Custom view from the app's widget package, found in slot 13 of the subclass lookup.
     */
    @NonNull
    public final com.brivofen.kuka.function.widget.FloatBallView viewFloatball;
    /**
     * Source of the feedback and tip click commands that the subclass binds; null until set.
     */
    @Bindable
    protected com.brivofen.kuka.function.maintable.model.HomePageViwModel mViewModel;

    /**
     * Eleven views follow _localFieldCount in this order, which the subclass's super call must
     * match.
     */
    protected FragmentHomeMainBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llFree, android.widget.LinearLayout llHomeCloud, android.widget.LinearLayout llHomeSetting, android.widget.LinearLayout llWelfare, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.recyclerview.widget.RecyclerView recyclerViewMsgs, com.scwang.smart.refresh.layout.SmartRefreshLayout sfRefresh, android.widget.TextView txtBuy, android.widget.TextView txtExchange, android.widget.TextView txtTimeRem, com.brivofen.kuka.function.widget.FloatBallView viewFloatball) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llFree = llFree;
        this.llHomeCloud = llHomeCloud;
        this.llHomeSetting = llHomeSetting;
        this.llWelfare = llWelfare;
        this.recyclerView = recyclerView;
        this.recyclerViewMsgs = recyclerViewMsgs;
        this.sfRefresh = sfRefresh;
        this.txtBuy = txtBuy;
        this.txtExchange = txtExchange;
        this.txtTimeRem = txtTimeRem;
        this.viewFloatball = viewFloatball;
    }
}
