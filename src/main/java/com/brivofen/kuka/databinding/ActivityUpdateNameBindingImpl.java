/*
 * Ties the nickname layout to an UpdateNameViewModel by binding two clicks: the header ImageView
 * runs the model's back command and the TextView in slot 2 runs its save command. The EditText is
 * only found by id and stored in the parent, and its text is not bound here. setViewModel and
 * invalidateAll set dirty bits and request a rebind, which executeBindings later consumes.
 */
package com.brivofen.kuka.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivofen.kuka.R;

public class ActivityUpdateNameBindingImpl extends ActivityUpdateNameBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Bit 0x1 marks a new model and 0x2 a full invalidation; the starting -1 never survives the
     * constructor, whose invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_name, 3);
    }

    public ActivityUpdateNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 back image, 2 save text, 3 et_name; the first three are found by
        // their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityUpdateNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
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
            setViewModel((com.brivofen.kuka.function.user.model.UpdateNameViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.brivofen.kuka.function.user.model.UpdateNameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // The bit is set under the lock so a pass that is copying and clearing flags cannot
            // drop this change.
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
        long dirtyFlags;
        // Flags are copied and zeroed in one locked step; anything set afterwards triggers another
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivofen.kuka.function.user.model.UpdateNameViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand command0 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand command1 = null;
        // Both commands are read from the same model snapshot, so back and save never come from
        // different models in one pass; with no model both stay null.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            command0 = viewModel.backOnClickCommand;
            command1 = viewModel.saveOnClickCommand;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, command0, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, command1, false);
        }
    }
}
