/*
 * Binds the promoted people layout to a PeopleListViewModel, and the back icon is its only bound
 * view. Construction maps the layout into an eight-slot view array, hands the id'd views to the
 * parent and keeps the root and the back icon. A dirty bitmask then records what must be rebound.
 * setViewModel and invalidateAll set bits and request a rebind, and executeBindings takes and
 * clears the mask under the lock before attaching the model's backOnClickCommand.
 */
package com.brivofen.kuka.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivofen.kuka.R;

public class ActivityPopularizePeopleBindingImpl extends ActivityPopularizePeopleBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1, the root and the back
     * icon, are absent because they are found by tag instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Bit 0x1 means the view model changed and bit 0x2 means everything must be rebound; the
     * constructor's invalidateAll replaces this starting value with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_keyword, 2);
        sViewsWithIds.put(R.id.tv_search, 3);
        sViewsWithIds.put(R.id.tv_level1, 4);
        sViewsWithIds.put(R.id.tv_level2, 5);
        sViewsWithIds.put(R.id.sf_refresh, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }

    public ActivityPopularizePeopleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityPopularizePeopleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag used to find this view is cleared once the view is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since a full rebind already covers any pending model bit.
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
        // Variable id 2 is the only one this layout accepts; any other id returns false so the
        // caller knows it was not taken.
        if (2 == variableId) {
            setViewModel((com.brivofen.kuka.function.details.model.PeopleListViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.brivofen.kuka.function.details.model.PeopleListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change to property listeners before scheduling the rebind that will read
        // the new model.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 observable slots, so no field change ever marks this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivofen.kuka.function.details.model.PeopleListViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand command0 = null;
        // Either dirty bit passes the 0x3 mask, but a null model leaves the command null. For
        // example, flags 0x2 with no model lead to onClickCommand(icon, null, false).
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            command0 = viewModel.backOnClickCommand;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, command0, false);
        }
    }
}
