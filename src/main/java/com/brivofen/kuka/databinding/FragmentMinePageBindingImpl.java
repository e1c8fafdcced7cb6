/*
 * Binds the Mine page layout to a MinePageViewModel. The public constructor maps 19 view slots,
 * passes the named views to FragmentMinePageBinding, keeps five more layouts locally and queues a
 * pass. setViewModel and invalidateAll mark bits in mDirtyFlags and request a rebind.
 * executeBindings consumes the bits, reads seven click commands from the model and attaches each
 * to one view: the user-info, device, order and wallet layouts, plus three text views for changing
 * account, logging out and opening a service. No observable fields are tracked.
 */
package com.brivofen.kuka.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.brivofen.kuka.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentMinePageBindingImpl extends FragmentMinePageBinding  {

    /**
     * Ids without binding expressions, mapped to slots 8 to 18. For example, R.id.recyclerView
     * goes to slot 18, which the private constructor casts to RecyclerView. Slots 0 to 7 are bound
     * views located by their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top_bar, 8);
        sViewsWithIds.put(R.id.view_titleholderview, 9);
        sViewsWithIds.put(R.id.rl_title_bar, 10);
        sViewsWithIds.put(R.id.rl_photo, 11);
        sViewsWithIds.put(R.id.cv_user_photo, 12);
        sViewsWithIds.put(R.id.ll_user_name, 13);
        sViewsWithIds.put(R.id.tv_user_name, 14);
        sViewsWithIds.put(R.id.tv_phone, 15);
        sViewsWithIds.put(R.id.rl_open_vipService, 16);
        sViewsWithIds.put(R.id.ll_order, 17);
        sViewsWithIds.put(R.id.recyclerView, 18);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.ScrollView scrollView;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout userInfoLayout;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout deviceLayout;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout orderLayout;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout walletLayout;

    public FragmentMinePageBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array has 19 slots, one per index 0 to 18, which matches the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private FragmentMinePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.brivofen.kuka.function.widget.CircleImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[9]
            );
        // Slots 0, 2, 4, 5 and 6 are held only in this class. Note that orderLayout is slot 4 and
        // deviceLayout is slot 5, so the slot numbers do not follow the order of the field
        // declarations.
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.userInfoLayout = (android.widget.RelativeLayout) bindings[2];
        this.userInfoLayout.setTag(null);
        this.deviceLayout = (android.widget.LinearLayout) bindings[5];
        this.deviceLayout.setTag(null);
        this.orderLayout = (android.widget.LinearLayout) bindings[4];
        this.orderLayout.setTag(null);
        this.walletLayout = (android.widget.LinearLayout) bindings[6];
        this.walletLayout.setTag(null);
        // The three text views at slots 1, 3 and 7 were stored by the superclass. Their tags are
        // cleared here along with the local layouts.
        this.tvChangeAcount.setTag(null);
        this.tvLoginOut.setTag(null);
        this.tvOpen.setTag(null);
        setRootTag(root);
        // Comes after every view is assigned and tagged, because the pass it queues reads all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2. The 0x3 mask in executeBindings still lets the pass run with
                // whatever model is stored.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2, the view model, is handled. A value that is not a MinePageViewModel
        // makes the cast throw.
        if (2 == variableId) {
            setViewModel((com.brivofen.kuka.function.maintable.model.MinePageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brivofen.kuka.function.maintable.model.MinePageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Adds bit 0x1 without clearing 0x2. A pending full rebind and a model change merge
            // into one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist here, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags together under the lock hands any change made after
            // this point to a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivofen.kuka.function.maintable.model.MinePageViewModel viewModel = mViewModel;
        BindingCommand viewModelOrderOnClickCommand = null;
        BindingCommand viewModelWalletOnClickCommand = null;
        BindingCommand viewModelChangeAssountOnClickCommand = null;
        BindingCommand viewModelUserInfoOnClickCommand = null;
        BindingCommand viewModelOpenVipOnClickCommand = null;
        BindingCommand viewModelLoginOutOnClickCommand = null;
        BindingCommand viewModelDeviceOnClickCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // All seven commands stay null when the view model is null.
                if (viewModel != null) {
                    // read viewModel.orderOnClickCommand
                    viewModelOrderOnClickCommand = viewModel.orderOnClickCommand;
                    // read viewModel.walletOnClickCommand
                    viewModelWalletOnClickCommand = viewModel.walletOnClickCommand;
                    // read viewModel.changeAssountOnClickCommand
                    viewModelChangeAssountOnClickCommand = viewModel.changeAssountOnClickCommand;
                    // read viewModel.userInfoOnClickCommand
                    viewModelUserInfoOnClickCommand = viewModel.userInfoOnClickCommand;
                    // read viewModel.openVipOnClickCommand
                    viewModelOpenVipOnClickCommand = viewModel.openVipOnClickCommand;
                    // read viewModel.loginOutOnClickCommand
                    viewModelLoginOutOnClickCommand = viewModel.loginOutOnClickCommand;
                    // read viewModel.deviceOnClickCommand
                    viewModelDeviceOnClickCommand = viewModel.deviceOnClickCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.onClickCommand(this.userInfoLayout, viewModelUserInfoOnClickCommand, false);
            ViewAdapter.onClickCommand(this.deviceLayout, viewModelDeviceOnClickCommand, false);
            ViewAdapter.onClickCommand(this.orderLayout, viewModelOrderOnClickCommand, false);
            ViewAdapter.onClickCommand(this.walletLayout, viewModelWalletOnClickCommand, false);
            // tvChangeAcount is wired to the command field named changeAssountOnClickCommand, and
            // tvOpen to openVipOnClickCommand. Renaming either the field or the view must keep
            // this pairing.
            ViewAdapter.onClickCommand(this.tvChangeAcount, viewModelChangeAssountOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tvLoginOut, viewModelLoginOutOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tvOpen, viewModelOpenVipOnClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
