/*
 * Exposes the record list's RecyclerView and its SmartRefreshLayout to callers, and holds the
 * TopUpListViewModel that the concrete subclass binds.
 */
package com.brivofen.kuka.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the order records list.
 */
public abstract class ActivityTopupListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout sfRefresh;
    /**
     * Set through the subclass's setViewModel so that a dirty bit is raised; a direct write to
     * this field changes nothing on screen.
     */
    @Bindable
    protected com.brivofen.kuka.function.details.model.TopUpListViewModel mViewModel;

    protected ActivityTopupListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout sfRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.sfRefresh = sfRefresh;
    }
}
