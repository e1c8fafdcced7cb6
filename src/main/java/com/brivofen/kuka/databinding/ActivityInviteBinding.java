/*
 * Exposes the Invite layout's id'd views, two ImageViews, a RelativeLayout and a TextView, as
 * final fields, and holds the InviteViewModel for binding expressions; the constructor only stores
 * them.
 */
package com.brivofen.kuka.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the invite screen.
 */
public abstract class ActivityInviteBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivErweima;
    @NonNull
    public final android.widget.ImageView ivInviteBg;
    @NonNull
    public final android.widget.RelativeLayout rlTitleBar;
    @NonNull
    public final android.widget.TextView tvTitle;
    @Bindable
    protected com.brivofen.kuka.function.setting.model.InviteViewModel mViewModel;

    /**
     * ivErweima and ivInviteBg are both ImageViews, so swapping their arguments compiles but
     * crosses the fields.
     */
    protected ActivityInviteBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivErweima, android.widget.ImageView ivInviteBg, android.widget.RelativeLayout rlTitleBar, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivErweima = ivErweima;
        this.ivInviteBg = ivInviteBg;
        this.rlTitleBar = rlTitleBar;
        this.tvTitle = tvTitle;
    }
}
