/*
 * Binds the Mine screen layout to a MineViewModel. The public constructor maps the inflated view
 * tree into a 20-slot array, passes the named views to the superclass and queues a first pass.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, reads four click commands from the view model
 * and attaches them to the user-info layout and the three menu views. No observable fields are
 * tracked, so only those two calls lead to a new pass.
 */
package com.brivofen.kuka.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.brivofen.kuka.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * Maps layout ids of views with no binding expression to their slot in the bindings array. For
     * example, R.id.cv_user_photo goes to slot 7, which the private constructor casts to
     * CircleImageView. Slots 0 to 4 are not listed here; mapBindings finds them through their
     * binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_top, 5);
        sViewsWithIds.put(R.id.header_info, 6);
        sViewsWithIds.put(R.id.cv_user_photo, 7);
        sViewsWithIds.put(R.id.tv_user_name, 8);
        sViewsWithIds.put(R.id.tv_phone, 9);
        sViewsWithIds.put(R.id.order_info, 10);
        sViewsWithIds.put(R.id.layout_menu, 11);
        sViewsWithIds.put(R.id.txt_item1, 12);
        sViewsWithIds.put(R.id.txt_item2, 13);
        sViewsWithIds.put(R.id.txt_item3, 14);
        sViewsWithIds.put(R.id.txt_item4, 15);
        sViewsWithIds.put(R.id.txt_item5, 16);
        sViewsWithIds.put(R.id.txt_item6, 17);
        sViewsWithIds.put(R.id.txt_item7, 18);
        sViewsWithIds.put(R.id.txt_exit, 19);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.core.widget.NestedScrollView nestedScrollView;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout userInfoLayout;

    public FragmentMineBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 20 passed to mapBindings is the array size, covering indexes 0 to 19. It must stay
        // at least one above the highest slot used in sViewsWithIds and the constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.brivofen.kuka.function.widget.CircleImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Slots 0 and 1 are held only in this class. Clearing each tag removes the marker that
        // mapBindings used to locate the bound view.
        this.nestedScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.nestedScrollView.setTag(null);
        this.userInfoLayout = (android.widget.RelativeLayout) bindings[1];
        this.userInfoLayout.setTag(null);
        this.txtMenu1.setTag(null);
        this.txtMenu2.setTag(null);
        this.txtMenu3.setTag(null);
        // setRootTag links the root view to this binding before invalidateAll queues the first
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are overwritten, not OR-ed, so only bit 0x2 remains. That is enough:
        // executeBindings tests the mask 0x3, so a pass still runs and rebinds every click view
        // even if no view model has been set.
        synchronized(this) {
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
        // Only id 2 is accepted, the same id setViewModel reports through notifyPropertyChanged.
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout. A value of another type makes the cast throw ClassCastException.
        if (2 == variableId) {
            setViewModel((com.brivofen.kuka.function.maintable.model.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brivofen.kuka.function.maintable.model.MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed. With the constructor's 0x2 still pending,
            // the flags read 0x3, and executeBindings treats both bits the same.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this layout observes no fields; field notifications can never set
        // a dirty bit here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the same lock means a setViewModel arriving during this pass
        // sets a fresh bit and gets its own later pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivofen.kuka.function.maintable.model.MineViewModel viewModel = mViewModel;
        BindingCommand viewModelUserInfoOnClickCommand = null;
        BindingCommand viewModelOrderOnClickCommand = null;
        BindingCommand viewModelWalletOnClickCommand = null;
        BindingCommand viewModelDeviceOnClickCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model, all four commands stay null and are passed to the
                // adapter as null.
                if (viewModel != null) {
                    // read viewModel.orderOnClickCommand
                    viewModelOrderOnClickCommand = viewModel.orderOnClickCommand;
                    // read viewModel.userInfoOnClickCommand
                    viewModelUserInfoOnClickCommand = viewModel.userInfoOnClickCommand;
                    // read viewModel.walletOnClickCommand
                    viewModelWalletOnClickCommand = viewModel.walletOnClickCommand;
                    // read viewModel.deviceOnClickCommand
                    viewModelDeviceOnClickCommand = viewModel.deviceOnClickCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // txtMenu1, txtMenu2 and txtMenu3 receive the order, device and wallet commands in
            // that order.
            ViewAdapter.onClickCommand(this.userInfoLayout, viewModelUserInfoOnClickCommand, false);
            ViewAdapter.onClickCommand(this.txtMenu1, viewModelOrderOnClickCommand, false);
            ViewAdapter.onClickCommand(this.txtMenu2, viewModelDeviceOnClickCommand, false);
            ViewAdapter.onClickCommand(this.txtMenu3, viewModelWalletOnClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
