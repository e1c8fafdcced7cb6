/*
 * Holds one earnings tab's list, its refresh layout and its no-data text as final fields. It also
 * holds the EarningsOneListModel that FragmentEarningsListBindingImpl stores when setViewModel is
 * called.
 */
package com.brivofen.kuka.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one earnings tab: the list and its empty notice.
 */
public abstract class FragmentEarningsListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout sfRefresh;
    @NonNull
    public final android.widget.TextView tvNoData;
    /**
     * Null until setViewModel runs. Nothing in the binding pass reads a value from it.
     */
    @Bindable
    protected com.brivofen.kuka.function.details.model.EarningsOneListModel mViewModel;

    /**
     * The subclass hands over the list, refresh layout and text in this order after finding them
     * by slot.
     */
    protected FragmentEarningsListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout sfRefresh, android.widget.TextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.sfRefresh = sfRefresh;
        this.tvNoData = tvNoData;
    }
}
