package com.brivofen.kuka.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Gives this layout a binding class that adds no views, variables or logic, passing the optional
 * component and root view straight to PlainLayoutBinding.
 */
public class ActivitySettingBindingImpl extends PlainLayoutBinding {
    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
