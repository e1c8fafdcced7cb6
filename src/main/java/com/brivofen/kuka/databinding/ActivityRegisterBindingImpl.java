package com.brivofen.kuka.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivofen.kuka.R;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 5 to 9. Slots 0 to 4 are found by tag, and slot 1, the get-code text, goes
     * to the parent as tvGetMessageCode.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.et_account_number, 6);
        sViewsWithIds.put(R.id.et_message_code, 7);
        sViewsWithIds.put(R.id.et_passWrod, 8);
        sViewsWithIds.put(R.id.tv_agree_text, 9);
    }

    public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[7]
                , (android.widget.EditText) bindings[8]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Slot 1 was found by tag like the other bound views, so its tag is cleared here even
        // though the parent holds it.
        this.tvGetMessageCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full rebind sets 0x4, which passes both the 0x6 and 0x7 masks, so the image and
            // every command are refreshed.
            mDirtyFlags = 0x4L;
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
            setViewModel((com.brivofen.kuka.function.login.model.RegisterViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.brivofen.kuka.function.login.model.RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivofen.kuka.function.login.model.RegisterViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand command0 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand command1 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand command2 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand command3 = null;
        // Commands are reread only for a new model or a full rebind. For example, flags of 0x1
        // from a tick change fail the 0x6 mask, so the click handlers stay as they were.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            command0 = viewModel.getMessageOnClickCommand;
            command1 = viewModel.registerOnClickCommand;
            command2 = viewModel.agreementOnClickCommand;
            command3 = viewModel.goLoginOnClickCommand;
        }
        android.graphics.drawable.Drawable checkDrawable = null;
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.ObservableField<java.lang.Boolean> checkStyle = viewModel != null ? viewModel.checkStyle : null;
            updateRegistration(0, checkStyle);
            boolean checked = ViewDataBinding.safeUnbox(checkStyle != null ? checkStyle.get() : null);
            checkDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView3.getContext(), checked ? R.drawable.icon_check_selected : R.drawable.icon_check_normal);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, checkDrawable);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvGetMessageCode, command0, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, command1, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, command2, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, command3, false);
        }
    }
}
