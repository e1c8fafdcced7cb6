/*
 * Relies entirely on PlainLayoutBinding: only the root view is mapped and tagged, and every
 * setVariable call returns false.
 */
package com.brivofen.kuka.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentOrderFourBindingImpl extends PlainLayoutBinding {
    public FragmentOrderFourBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
