/*
 * Gives typed access to the Main layout's id'd views, one FrameLayout, three ImageViews and four
 * LinearLayouts, through final fields, and holds the MainViewModel for binding expressions; the
 * constructor only stores them.
 */
package com.brivofen.kuka.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the main screen: the fragment container and the three tabs.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flContainer;
    @NonNull
    public final android.widget.ImageView ivHome;
    @NonNull
    public final android.widget.ImageView ivMine;
    @NonNull
    public final android.widget.ImageView ivMsg;
    @NonNull
    public final android.widget.LinearLayout llGroup;
    /**
     * Despite the rl prefix, rlHome, rlMine and rlMsg are LinearLayouts, as is llGroup.
     */
    @NonNull
    public final android.widget.LinearLayout rlHome;
    @NonNull
    public final android.widget.LinearLayout rlMine;
    @NonNull
    public final android.widget.LinearLayout rlMsg;
    @Bindable
    protected com.brivofen.kuka.function.maintable.model.MainViewModel mViewModel;

    /**
     * The three ImageViews and the four LinearLayouts share types, so argument order must match
     * the fields exactly; a swap compiles silently.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flContainer, android.widget.ImageView ivHome, android.widget.ImageView ivMine, android.widget.ImageView ivMsg, android.widget.LinearLayout llGroup, android.widget.LinearLayout rlHome, android.widget.LinearLayout rlMine, android.widget.LinearLayout rlMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.ivHome = ivHome;
        this.ivMine = ivMine;
        this.ivMsg = ivMsg;
        this.llGroup = llGroup;
        this.rlHome = rlHome;
        this.rlMine = rlMine;
        this.rlMsg = rlMsg;
    }
}
