package com.brivofen.kuka.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivofen.kuka.R;

public class ActivityOnkeyLoginBindingImpl extends ActivityOnkeyLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Registers the close icon and three text views at slots 2 to 5, after the root and the
     * checkbox, which are found by binding tags in slots 0 and 1.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.txt_phone, 3);
        sViewsWithIds.put(R.id.txt_login, 4);
        sViewsWithIds.put(R.id.txt_agreement, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView ivCheck;
    // flags
    private long mDirtyFlags = -1L;

    public ActivityOnkeyLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityOnkeyLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivCheck = (android.widget.ImageView) bindings[1];
        this.ivCheck.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone covers both the image and the command, so earlier bits are replaced.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted; other ids return false and change nothing.
        if (2 == variableId) {
            setViewModel((com.brivofen.kuka.function.login.model.OnKeyLoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.brivofen.kuka.function.login.model.OnKeyLoginViewModel ViewModel) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivofen.kuka.function.login.model.OnKeyLoginViewModel viewModel = mViewModel;
        long flag0 = dirtyFlags & 0x7L;

        java.lang.Boolean checkStyle = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand agreementOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCheckStyle = null;
        android.graphics.drawable.Drawable CheckStyleViewGetTempAttrContextGetDrawabl = null;

        if (flag0 != 0) {
            if (viewModel != null) {
                // read viewModel.checkStyle
                ViewModelCheckStyle = viewModel.checkStyle;
            }
            updateRegistration(0, ViewModelCheckStyle);

            // read viewModel.checkStyle.get()
            checkStyle = ViewModelCheckStyle != null ? ViewModelCheckStyle.get() : null;
            // A null field or null value unboxes to false, which selects icon_check_normal.
            boolean checked = ViewDataBinding.safeUnbox(checkStyle);

            if (flag0 != 0) {
                dirtyFlags |= checked ? 0x10L : 0x8L;
            }

            if (checked) {
                CheckStyleViewGetTempAttrContextGetDrawabl = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCheck.getContext(), R.drawable.icon_check_unselect);
            } else {
                CheckStyleViewGetTempAttrContextGetDrawabl = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCheck.getContext(), R.drawable.icon_check_normal);
            }

            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                agreementOnClickCommand = viewModel.agreementOnClickCommand;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCheck, CheckStyleViewGetTempAttrContextGetDrawabl);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The checkbox image itself is the click target for the agreement command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivCheck, agreementOnClickCommand, false);
        }
    }
}
