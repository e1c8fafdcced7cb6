/*
 * Holds the withdrawal screen's views that carry ids as public final fields, set once in the
 * constructor. It also holds the view model that ActivityWithdrawNowBindingImpl reads when it
 * binds click commands. The subclass looks up each view and passes it here in parameter order.
 */
package com.brivofen.kuka.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the withdrawal screen.
 */
public abstract class ActivityWithdrawNowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etWitdrawInputMoney;
    @NonNull
    public final android.widget.TextView tvWitdrawInput;
    @NonNull
    public final android.widget.TextView tvWitdrawMaxMoney;
    @NonNull
    public final android.widget.TextView tvWitdrawUser;
    @NonNull
    public final android.widget.ImageView tvWitdrawUserRight;
    /**
     * Stored by the subclass's setViewModel and read on each executeBindings pass. It is null
     * until set.
     */
    @Bindable
    protected com.brivofen.kuka.function.details.model.WithdrawNowModel mViewModel;

    /**
     * The parameters after _localFieldCount are matched to fields by position. The order here and
     * the order in the subclass's super call must agree.
     */
    protected ActivityWithdrawNowBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etWitdrawInputMoney, android.widget.TextView tvWitdrawInput, android.widget.TextView tvWitdrawMaxMoney, android.widget.TextView tvWitdrawUser, android.widget.ImageView tvWitdrawUserRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etWitdrawInputMoney = etWitdrawInputMoney;
        this.tvWitdrawInput = tvWitdrawInput;
        this.tvWitdrawMaxMoney = tvWitdrawMaxMoney;
        this.tvWitdrawUser = tvWitdrawUser;
        this.tvWitdrawUserRight = tvWitdrawUserRight;
    }
}
