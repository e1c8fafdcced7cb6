/*
 * Holds the message centre's views as public final fields, plus a protected view model slot typed
 * MsgCenterViewModel, for a subclass to bind. A subclass constructor finds each view and passes it
 * in. It also passes the binding component, the root view and the count of observable slots, and
 * these three go straight to ViewDataBinding.
 */
package com.brivofen.kuka.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the message centre.
 */
public abstract class ActivityMsgCenterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llMsgType;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.RelativeLayout rlTitleBar;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout sfRefresh;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Protected so the concrete binding can store the model it is given and read it back when it
     * binds.
     */
    @Bindable
    protected com.brivofen.kuka.function.details.model.MsgCenterViewModel mViewModel;

    protected ActivityMsgCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llMsgType, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.RelativeLayout rlTitleBar, com.scwang.smart.refresh.layout.SmartRefreshLayout sfRefresh, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMsgType = llMsgType;
        this.recyclerView = recyclerView;
        this.rlTitleBar = rlTitleBar;
        this.sfRefresh = sfRefresh;
        this.tvTitle = tvTitle;
    }
}
