package com.brivofen.kuka.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.brivofen.kuka.R;
import com.brivofen.kuka.function.login.model.ForgetPasswordViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityForgetPasswordBindingImpl extends ActivityForgetPasswordBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView6;
    private long mDirtyFlags;

    static {
        // Only ids for slots 7 to 13 are listed; slots 1 to 6 are bound views handed to the base
        // class or kept here, so the array needs 14 slots.
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.iv_close, 7);
        viewsWithIds.put(R.id.et_account_number, 8);
        viewsWithIds.put(R.id.et_message_code, 9);
        viewsWithIds.put(R.id.et_passWrod, 10);
        viewsWithIds.put(R.id.et_new_passWrod, 11);
        viewsWithIds.put(R.id.tv_tip_passWord, 12);
        viewsWithIds.put(R.id.tv_agree_text, 13);
    }

    public ActivityForgetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityForgetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (EditText) bindings[8], (EditText) bindings[9], (EditText) bindings[11], (EditText) bindings[10], (RelativeLayout) bindings[5], (ImageView) bindings[7], (TextView) bindings[13], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[12]);
        this.mDirtyFlags = -1;
        this.ivAgreementButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvGetMessageCode.setTag(null);
        this.tvHaveCodeButton.setTag(null);
        this.tvLoginButton.setTag(null);
        this.tvRegisterButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-invalidate bit; the mask 7 and mask 6 checks in executeBindings
            // both include it.
            this.mDirtyFlags = 4;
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
        setViewModel((ForgetPasswordViewModel) variable);
        return true;
    }

    public void setViewModel(@Nullable ForgetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelCheckStyle((ObservableField) object, fieldId);
    }

    private boolean onChangeViewModelCheckStyle(ObservableField<Boolean> ObservableField, int fieldId) {
        // Only fieldId 0 marks bit 1 and returns true, which tells the caller to request a rebind;
        // other ids return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        Boolean viewModelCheckStyleGet;
        long dirtyFlags;
        Drawable viewModelCheckStyleMboundView6AndroidDrawableIcCheckSelectedMboundView6AndroidDrawableIcCheckNormal;
        long updatedDirtyFlags;
        BindingCommand viewModelAgreementOnClickCommand = null;
        BindingCommand viewModelRegisterNowOnClickCommand = null;
        BindingCommand viewModelGoLoginOnClickCommand = null;
        BindingCommand viewModelGetMessageOnClickCommand = null;
        BindingCommand viewModelDetermineOnClickCommand = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ForgetPasswordViewModel viewModel = this.mViewModel;
        // Bits 1, 2 and 4 together decide whether the check icon is recomputed.
        long maskedDirtyFlags = dirtyFlags & 7;
        if (!((dirtyFlags & 6) == 0 || viewModel == null)) {
            viewModelAgreementOnClickCommand = viewModel.agreementOnClickCommand;
            viewModelRegisterNowOnClickCommand = viewModel.registerNowOnClickCommand;
            viewModelGoLoginOnClickCommand = viewModel.goLoginOnClickCommand;
            viewModelGetMessageOnClickCommand = viewModel.getMessageOnClickCommand;
            viewModelDetermineOnClickCommand = viewModel.determineOnClickCommand;
        }
        if (maskedDirtyFlags != 0) {
            ObservableField<Boolean> viewModelCheckStyle = viewModel != null ? viewModel.checkStyle : null;
            updateRegistration(0, viewModelCheckStyle);
            if (viewModelCheckStyle != null) {
                viewModelCheckStyleGet = viewModelCheckStyle.get();
            } else {
                viewModelCheckStyleGet = null;
            }
            boolean viewModelCheckStyleGetJavaLangBooleanFalse = ViewDataBinding.safeUnbox(viewModelCheckStyleGet);
            if (maskedDirtyFlags != 0) {
                if (viewModelCheckStyleGetJavaLangBooleanFalse) {
                    // Bit 16 records the true branch and bit 8 the false branch in the local copy
                    // of the flags.
                    updatedDirtyFlags = dirtyFlags | 16;
                } else {
                    updatedDirtyFlags = dirtyFlags | 8;
                }
            } else {
                updatedDirtyFlags = dirtyFlags;
            }
            if (viewModelCheckStyleGetJavaLangBooleanFalse) {
                viewModelCheckStyleMboundView6AndroidDrawableIcCheckSelectedMboundView6AndroidDrawableIcCheckNormal = AppCompatResources.getDrawable(this.mboundView6.getContext(), R.drawable.icon_check_selected);
            } else {
                viewModelCheckStyleMboundView6AndroidDrawableIcCheckSelectedMboundView6AndroidDrawableIcCheckNormal = AppCompatResources.getDrawable(this.mboundView6.getContext(), R.drawable.icon_check_normal);
            }
            dirtyFlags = updatedDirtyFlags;
        } else {
            viewModelCheckStyleMboundView6AndroidDrawableIcCheckSelectedMboundView6AndroidDrawableIcCheckNormal = null;
        }
        if ((dirtyFlags & 6) != 0) {
            ViewAdapter.onClickCommand(this.ivAgreementButton, viewModelAgreementOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tvGetMessageCode, viewModelGetMessageOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tvHaveCodeButton, viewModelRegisterNowOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tvLoginButton, viewModelDetermineOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tvRegisterButton, viewModelGoLoginOnClickCommand, false);
        }
        if ((dirtyFlags & 7) != 0) {
            // When bit 1, 2 or 4 is set the icon is always reapplied. The drawable is null only
            // when the mask was zero, and in that case this line is not reached.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView6, viewModelCheckStyleMboundView6AndroidDrawableIcCheckSelectedMboundView6AndroidDrawableIcCheckNormal);
        }
    }
}
