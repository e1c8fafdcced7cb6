/*
 * Binds the VIP service layout to a VipServiceViewModel, attaching two click commands to the two
 * option layouts. The public constructor maps 18 view slots, passes the named views to
 * FragmentNewVipserviceBinding, keeps the root and both option layouts locally and queues a pass.
 * setViewModel and invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings
 * clears those bits under the lock, then reads both commands and binds them.
 */
package com.brivofen.kuka.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.brivofen.kuka.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentNewVipserviceBindingImpl extends FragmentNewVipserviceBinding  {

    /**
     * Slots 3 to 17 hold views without binding expressions. For example, R.id.iv_qiye maps to 17,
     * which the private constructor casts to ImageView. Slots 0 to 2 are the bound layouts, found
     * by their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_titleholderview, 3);
        sViewsWithIds.put(R.id.rl_title_bar, 4);
        sViewsWithIds.put(R.id.iv_tip, 5);
        sViewsWithIds.put(R.id.tv_tip_text, 6);
        sViewsWithIds.put(R.id.iv_center_bg, 7);
        sViewsWithIds.put(R.id.ll_button, 8);
        sViewsWithIds.put(R.id.tv_woyaoyong, 9);
        sViewsWithIds.put(R.id.tv_woyaomai, 10);
        sViewsWithIds.put(R.id.ll_type, 11);
        sViewsWithIds.put(R.id.iv_buttom_tip, 12);
        sViewsWithIds.put(R.id.tv_buttom_tip, 13);
        sViewsWithIds.put(R.id.rl_person, 14);
        sViewsWithIds.put(R.id.iv_person, 15);
        sViewsWithIds.put(R.id.rl_company, 16);
        sViewsWithIds.put(R.id.iv_qiye, 17);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout woyaomaiLayout;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout woyaoyongLayout;

    public FragmentNewVipserviceBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 18 slots cover indexes 0 to 17, which matches the highest entry in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private FragmentNewVipserviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[3]
            );
        // The root and the two option layouts are kept only in this class. Their tags are cleared
        // once mapping has found them.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.woyaoyongLayout = (android.widget.RelativeLayout) bindings[1];
        this.woyaoyongLayout.setTag(null);
        this.woyaomaiLayout = (android.widget.RelativeLayout) bindings[2];
        this.woyaomaiLayout.setTag(null);
        setRootTag(root);
        // Called after every view field is set, because the pass it queues reads woyaoyongLayout
        // and woyaomaiLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, the catch-all bit that makes the next
                // executeBindings rebind both commands.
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
        // Id 2 is the view-model variable. Any other id is rejected with false.
        if (2 == variableId) {
            setViewModel((com.brivofen.kuka.function.maintable.model.VipServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.brivofen.kuka.function.maintable.model.VipServiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in 0x1. The constructor's pending 0x2 combines with it into 0x3, and one pass
            // handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this layout observes no fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The dirty bits are taken and reset in one locked step, so a setViewModel arriving
            // meanwhile schedules its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivofen.kuka.function.maintable.model.VipServiceViewModel viewModel = mViewModel;
        BindingCommand viewModelWoyaoyongClickCommand = null;
        BindingCommand viewModelWoyaomaiClickCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no view model, both commands remain null and are bound as null.
                if (viewModel != null) {
                    // read viewModel.woyaoyongClickCommand
                    viewModelWoyaoyongClickCommand = viewModel.woyaoyongClickCommand;
                    // read viewModel.woyaomaiClickCommand
                    viewModelWoyaomaiClickCommand = viewModel.woyaomaiClickCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // woyaoyongLayout takes woyaoyongClickCommand and woyaomaiLayout takes
            // woyaomaiClickCommand.
            ViewAdapter.onClickCommand(this.woyaoyongLayout, viewModelWoyaoyongClickCommand, false);
            ViewAdapter.onClickCommand(this.woyaomaiLayout, viewModelWoyaomaiClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
