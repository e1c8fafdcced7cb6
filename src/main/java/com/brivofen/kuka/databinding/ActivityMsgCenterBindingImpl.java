/*
 * Binds the message center screen to a MsgCenterViewModel. No observable fields are tracked. The
 * back icon's click is bound to the view model's back command, and the list gets a linear layout
 * manager. Bit 0x1 means the view model was replaced and 0x2 means a full invalidation. The click
 * is rebound on either bit, but the layout manager is set only on 0x2, which invalidateAll sets
 * and the constructor calls.
 */
package com.brivofen.kuka.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivofen.kuka.R;

public class ActivityMsgCenterBindingImpl extends ActivityMsgCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title_bar, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.ll_msg_type, 5);
        sViewsWithIds.put(R.id.sf_refresh, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    private final android.widget.ImageView backIcon;
    // flags
    private long mDirtyFlags = -1L;

    public ActivityMsgCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 sizes the bindings array: the root, back icon and list sit in slots 0 to 2, plus the
        // title bar, title, type row and refresh layout at slots 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityMsgCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero tracked observable fields, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (android.widget.RelativeLayout) bindings[3]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
                , (android.widget.TextView) bindings[4]
        );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.backIcon = (android.widget.ImageView) bindings[1];
        this.backIcon.setTag(null);
        this.recyclerView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 covers both the click and the layout manager, so any earlier bits are replaced.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.brivofen.kuka.function.details.model.MsgCenterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.brivofen.kuka.function.details.model.MsgCenterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Only 0x1 is set, so swapping the view model rebinds the back click but leaves the
            // list's layout manager as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setViewModel call during this pass leaves its bit
            // for a following pass.
            mDirtyFlags = 0;
        }
        com.brivofen.kuka.function.details.model.MsgCenterViewModel viewModel = mViewModel;
        long flag0 = dirtyFlags & 0x3L;

        me.goldze.mvvmhabit.binding.command.BindingCommand backOnClickCommand = null;
        // flag0 covers both bits, so the back command is reread on a new view model and on full
        // invalidation; with a null view model a null command is bound.
        if (flag0 != 0 && viewModel != null) {
            // read viewModel.backOnClickCommand
            backOnClickCommand = viewModel.backOnClickCommand;
        }
        if (flag0 != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.backIcon, backOnClickCommand, false);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on full invalidation, so the layout manager is set once per invalidateAll
            // and not on each view model change.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
    }
}
