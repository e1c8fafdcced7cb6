/*
 * Declares the views a promoted people list binding exposes: the keyword field, the search text
 * and two level text views, and the refresh container with its RecyclerView. It also declares a
 * @Bindable PeopleListViewModel slot. ActivityPopularizePeopleBindingImpl supplies these views
 * from its mapped array and writes the model, while callers read the fields directly.
 */
package com.brivofen.kuka.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the promoted people list: keyword search, level tabs and the list.
 */
public abstract class ActivityPopularizePeopleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etKeyword;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout sfRefresh;
    @NonNull
    public final android.widget.TextView tvLevel1;
    @NonNull
    public final android.widget.TextView tvLevel2;
    @NonNull
    public final android.widget.TextView tvSearch;
    @Bindable
    protected com.brivofen.kuka.function.details.model.PeopleListViewModel mViewModel;

    /**
     * Argument order matters, because the concrete binding passes array entries by position:
     * recyclerView comes from slot 7 and sfRefresh from slot 6, not in layout order.
     */
    protected ActivityPopularizePeopleBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etKeyword, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout sfRefresh, android.widget.TextView tvLevel1, android.widget.TextView tvLevel2, android.widget.TextView tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etKeyword = etKeyword;
        this.recyclerView = recyclerView;
        this.sfRefresh = sfRefresh;
        this.tvLevel1 = tvLevel1;
        this.tvLevel2 = tvLevel2;
        this.tvSearch = tvSearch;
    }
}
