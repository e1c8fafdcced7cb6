/*
 * Binds the invite screen's back icon to the InviteViewModel's backOnClickCommand; no other view
 * takes data. Bit 0x1 in mDirtyFlags marks a new view model and 0x2 a full refresh.
 * executeBindings acts whenever either bit is set (mask 0x3): it reads the command and hands it to
 * ViewAdapter.onClickCommand.
 */
package com.brivofen.kuka.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brivofen.kuka.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ActivityInviteBindingImpl extends ActivityInviteBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 5 are views found by id; slot 0, the scroll root, and slot 1, the back icon, come
     * from tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_title_bar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_invite_bg, 4);
        sViewsWithIds.put(R.id.iv_erweima, 5);
    }
    // views
    private final android.widget.ImageView ivBack;
    private final androidx.core.widget.NestedScrollView scrollRoot;

    public ActivityInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots: nothing in the view model is watched, so only setViewModel or
        // invalidateAll leads to a rebind.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.ivBack.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside mask 0x3, so the first pass binds the back command.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.brivofen.kuka.function.setting.model.InviteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.brivofen.kuka.function.setting.model.InviteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots, this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a view model set mid-pass start another pass instead of
            // being lost.
            mDirtyFlags = 0;
        }
        com.brivofen.kuka.function.setting.model.InviteViewModel viewModel = mViewModel;
        BindingCommand viewModelBackOnClickCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backOnClickCommand
                    viewModelBackOnClickCommand = viewModel.backOnClickCommand;
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // When the view model is null, the command passed is null as well. The command is read
            // only when bits are set, so replacing backOnClickCommand inside the same view model
            // takes effect only after setViewModel or invalidateAll runs.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, viewModelBackOnClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
