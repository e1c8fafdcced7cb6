/*
 * Holds the personal information layout's CircleImageView, phone TextView and user-name TextView
 * for callers, together with the PersonInfoViewModel slot. The constructor stores the three views
 * as the subclass supplies them.
 */
package com.brivofen.kuka.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the personal information screen.
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {
    @NonNull
    public final com.brivofen.kuka.function.widget.CircleImageView cvUserPhoto;
    @NonNull
    public final android.widget.TextView tvPhone;
    @NonNull
    public final android.widget.TextView tvUserName;
    /**
     * Use the subclass's setViewModel; it raises a dirty bit that a direct write to this field
     * would skip.
     */
    @Bindable
    protected com.brivofen.kuka.function.user.model.PersonInfoViewModel mViewModel;

    protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.brivofen.kuka.function.widget.CircleImageView cvUserPhoto, android.widget.TextView tvPhone, android.widget.TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvUserPhoto = cvUserPhoto;
        this.tvPhone = tvPhone;
        this.tvUserName = tvUserName;
    }
}
