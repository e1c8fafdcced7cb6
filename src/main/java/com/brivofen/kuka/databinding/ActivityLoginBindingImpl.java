package com.brivofen.kuka.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivofen.kuka.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to their slots in the bindings array, so
     * slots 5 to 9 hold the close icon, the two input fields and two text views, after the bound
     * views in slots 0 to 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.et_account_number, 6);
        sViewsWithIds.put(R.id.et_passWrod, 7);
        sViewsWithIds.put(R.id.tv_agree_text, 8);
        sViewsWithIds.put(R.id.txt_one_key_login, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    private final android.widget.ImageView ivCheck;
    // flags
    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 sizes the bindings array: five views found through layout binding tags plus
        // the five ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[9]
        );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the tag removes the binding tag that mapBindings used to find the view.
        this.scrollView.setTag(null);
        this.ivCheck = (android.widget.ImageView) bindings[4];
        this.ivCheck.setTag(null);
        this.tvForgetCodeButton.setTag(null);
        this.tvLoginButton.setTag(null);
        this.tvRegisterButton.setTag(null);

        setRootTag(root);
        // Forces the first executeBindings pass to bind everything, even while the view model is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than OR-ing, because 0x4 already covers every binding in this layout.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True as long as any bit set by setViewModel, onFieldChange or invalidateAll has not
            // yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 maps to the view model; any other id leaves the binding unchanged and
        // returns false.
        if (2 == variableId) {
            setViewModel((com.brivofen.kuka.function.login.model.LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.brivofen.kuka.function.login.model.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelCheckStyle((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelCheckStyle(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCheckStyle, int fieldId) {
        // Field id 0 means the whole observable value changed; any other property id is ignored
        // and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags inside the lock means a change that arrives during this
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivofen.kuka.function.login.model.LoginViewModel viewModel = mViewModel;
        long flag0 = dirtyFlags & 0x7L;

        java.lang.Boolean checkStyle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCheckStyle = null;
        android.graphics.drawable.Drawable CheckStyleViewGetTempAttrContextGetDrawabl = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand forgetOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand loginOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand agreementOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand registerOnClickCommand = null;

        if (flag0 != 0) {
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                forgetOnClickCommand = viewModel.forgetOnClickCommand;
                loginOnClickCommand = viewModel.loginOnClickCommand;
                agreementOnClickCommand = viewModel.agreementOnClickCommand;
                registerOnClickCommand = viewModel.registerOnClickCommand;
            }

            if (viewModel != null) {
                // read viewModel.checkStyle
                ViewModelCheckStyle = viewModel.checkStyle;
            }
            updateRegistration(0, ViewModelCheckStyle);

            // read viewModel.checkStyle.get()
            checkStyle = ViewModelCheckStyle != null ? ViewModelCheckStyle.get() : null;
            // A null field or null value unboxes to false, so the unchecked drawable is shown.
            boolean checked = ViewDataBinding.safeUnbox(checkStyle);

            if (flag0 != 0) {
                dirtyFlags |= checked ? 0x10L : 0x8L;
            }

            if (checked) {
                CheckStyleViewGetTempAttrContextGetDrawabl = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCheck.getContext(), R.drawable.icon_check_selected);
            } else {
                CheckStyleViewGetTempAttrContextGetDrawabl = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCheck.getContext(), R.drawable.icon_check_normal);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCheck, CheckStyleViewGetTempAttrContextGetDrawabl);
        }
        // Runs only on 0x2 or 0x4; when the view model is null the four commands stay null and are
        // passed that way.
        if ((dirtyFlags & 0x6L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivCheck, agreementOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvForgetCodeButton, forgetOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvLoginButton, loginOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRegisterButton, registerOnClickCommand, false);
        }
    }
}
