/*
 * Binds the convert list layout. mapBindings fills a 4-slot array: the root LinearLayout in slot
 * 0, the ImageView with a click binding in slot 1, and the refresh layout and RecyclerView in
 * slots 2 and 3. Its one expression attaches the view model's backOnClickCommand to that
 * ImageView. setViewModel sets dirty bit 0x1, invalidateAll sets 0x2, and executeBindings rebinds
 * whenever either is present.
 */
package com.brivofen.kuka.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivofen.kuka.R;

public class ActivityConvertListBindingImpl extends ActivityConvertListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * -1L marks everything dirty until the constructor's invalidateAll sets exactly 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the constructor: sf_refresh is slot 2 and becomes
        // sfRefresh, recyclerView is slot 3 and becomes recyclerView.
        sViewsWithIds.put(R.id.sf_refresh, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public ActivityConvertListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityConvertListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues the first binding pass so the ImageView gets its click binding, null until a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (2 == variableId) {
            setViewModel((com.brivofen.kuka.function.details.model.ConvertListViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.brivofen.kuka.function.details.model.ConvertListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (local field count 0), so no field change ever triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and then zeroing under the lock means each set bit is handled by exactly one
            // pass.
            mDirtyFlags = 0;
        }
        com.brivofen.kuka.function.details.model.ConvertListViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand command0 = null;
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            command0 = viewModel.backOnClickCommand;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, command0, false);
        }
    }
}
