/*
 * Connects the newer Mine layout to a MineViewModel by attaching click commands to four views:
 * llTgm and the three menu rows. The public constructor maps the view tree into a 20-slot array,
 * hands the views to FragmentMineNewBinding and queues a pass. Changes are recorded as bits in
 * mDirtyFlags by setViewModel or invalidateAll. executeBindings consumes those bits under the lock
 * before reading the commands, so the setters must run first for a pass to see a new model.
 */
package com.brivofen.kuka.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.brivofen.kuka.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentMineNewBindingImpl extends FragmentMineNewBinding  {

    /**
     * Slot table for views without binding expressions. For example, R.id.txt_time_rem maps to 9,
     * and that slot is later cast to TextView for txtTimeRem. Slots 0 to 4 belong to bound views
     * and are found by their tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_info, 5);
        sViewsWithIds.put(R.id.cv_user_photo, 6);
        sViewsWithIds.put(R.id.tv_user_name, 7);
        sViewsWithIds.put(R.id.tv_phone, 8);
        sViewsWithIds.put(R.id.txt_time_rem, 9);
        sViewsWithIds.put(R.id.iv_mine_topup, 10);
        sViewsWithIds.put(R.id.txt_item6, 11);
        sViewsWithIds.put(R.id.txt_item3, 12);
        sViewsWithIds.put(R.id.ll_kefu, 13);
        sViewsWithIds.put(R.id.ll_yijian, 14);
        sViewsWithIds.put(R.id.txt_item4, 15);
        sViewsWithIds.put(R.id.txt_item5, 16);
        sViewsWithIds.put(R.id.ll_promotion, 17);
        sViewsWithIds.put(R.id.txt_item7, 18);
        sViewsWithIds.put(R.id.txt_exit, 19);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.core.widget.NestedScrollView nestedScrollView;

    public FragmentMineNewBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings allocates 20 slots, one per index 0 to 19. A view added to sViewsWithIds at
        // 20 or higher would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private FragmentMineNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.brivofen.kuka.function.widget.CircleImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Slots 1 to 4 (llTgm and the three menu rows) and the root at slot 0 are the bound views.
        // Their tags are cleared after mapping.
        this.llTgm.setTag(null);
        this.nestedScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.nestedScrollView.setTag(null);
        this.txtMenu1.setTag(null);
        this.txtMenu2.setTag(null);
        this.txtMenu3.setTag(null);
        setRootTag(root);
        // Runs last, after every view reference is set, because the queued pass reads these views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0x2. Any model already stored in mViewModel is still read,
                // because executeBindings checks the mask 0x3 and always uses the current field.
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
        // Id 2 is the view-model variable, matching the id passed to notifyPropertyChanged below.
        // Other ids report false and change nothing.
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
            // ORs in 0x1, so the bit survives alongside a pending 0x2. Calling twice before a pass
            // still gives one pass, with the latest model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the layout binds no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and the flags are zeroed in one locked step. Flags of 0x1, 0x2
            // or 0x3 all pass the 0x3 test below, while 0 skips both blocks.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivofen.kuka.function.maintable.model.MineViewModel viewModel = mViewModel;
        BindingCommand viewModelOrderOnClickCommand = null;
        BindingCommand viewModelTgmOnClickCommand = null;
        BindingCommand viewModelDeviceOnClickCommand = null;
        BindingCommand viewModelWalletOnClickCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null view model leaves all four commands null.
                if (viewModel != null) {
                    // read viewModel.orderOnClickCommand
                    viewModelOrderOnClickCommand = viewModel.orderOnClickCommand;
                    // read viewModel.tgmOnClickCommand
                    viewModelTgmOnClickCommand = viewModel.tgmOnClickCommand;
                    // read viewModel.deviceOnClickCommand
                    viewModelDeviceOnClickCommand = viewModel.deviceOnClickCommand;
                    // read viewModel.walletOnClickCommand
                    viewModelWalletOnClickCommand = viewModel.walletOnClickCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // txtMenu1, txtMenu2 and txtMenu3 take the order, device and wallet commands, and
            // llTgm takes the tgm command.
            ViewAdapter.onClickCommand(this.llTgm, viewModelTgmOnClickCommand, false);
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
