/*
 * Binds the extension code layout to its view model and wires two click commands. mapBindings
 * fills an 8-slot array: slots 0 to 2 hold the root, a back image and a text view, and slots 3 to
 * 7 hold the id-mapped views. The constructor hands the id-mapped views to the base class and
 * keeps the first three privately. mDirtyFlags uses bit 1 for a new model and bit 2 for
 * invalidateAll, and executeBindings snapshots and clears it under the lock before applying both
 * commands.
 */
package com.brivofen.kuka.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivofen.kuka.R;
import com.brivofen.kuka.function.details.model.ExtensionCodeModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityExtensioncCodeBindingImpl extends ActivityExtensioncCodeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    private long mDirtyFlags;

    static {
        // Ids resolve to slots 3 to 7, and 8 slots are requested because the highest index is 7.
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.rl_title_bar, 3);
        viewsWithIds.put(R.id.tv_title, 4);
        viewsWithIds.put(R.id.ll_card, 5);
        viewsWithIds.put(R.id.iv_qcode, 6);
        viewsWithIds.put(R.id.iv_userhead, 7);
    }

    public ActivityExtensioncCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityExtensioncCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here must match the base constructor's parameters: 6 and 7 are the two
        // images, 5 is the card, 3 the title bar and 4 the title text.
        super(bindingComponent, root, 0, (ImageView) bindings[6], (ImageView) bindings[7], (LinearLayout) bindings[5], (RelativeLayout) bindings[3], (TextView) bindings[4]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 makes the next pass rebind from whatever model is present; requestRebind then
            // schedules that pass.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (2 != variableId) {
            return false;
        }
        setViewModel((ExtensionCodeModel) variable);
        return true;
    }

    public void setViewModel(@Nullable ExtensionCodeModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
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
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ExtensionCodeModel viewModel = this.mViewModel;
        BindingCommand backOnClickCommand = null;
        BindingCommand longOnClickCommand = null;
        // Both commands are read from the model only when bit 1 or 2 is set. A null model leaves
        // both null, and they are still passed to the views below.
        if (!((dirtyFlags & 3) == 0 || viewModel == null)) {
            longOnClickCommand = viewModel.longOnClickCommand;
            backOnClickCommand = viewModel.backOnClickCommand;
        }
        if ((dirtyFlags & 3) != 0) {
            ViewAdapter.onClickCommand(this.mboundView1, backOnClickCommand, false);
            // mboundView2, the text view in slot 2, gets longOnClickCommand through the same click
            // adapter as the back image.
            ViewAdapter.onClickCommand(this.mboundView2, longOnClickCommand, false);
        }
    }
}
