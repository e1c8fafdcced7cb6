/*
 * Binding class for the Details layout that adds nothing and passes the component and root view
 * straight to PlainLayoutBinding.
 */
package com.brivofen.kuka.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityDetailsBindingImpl extends PlainLayoutBinding {
    public ActivityDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
