/*
 * Holds typed references to the views of one inflated layout, plus a bindable view model slot. A
 * subclass looks the views up and passes them to the protected constructor. The constructor first
 * hands the binding component, the root and the observed-field count to ViewDataBinding. It then
 * stores each view in a public final field, so every reference stays fixed once construction ends
 * and callers read the views directly without findViewById.
 */
package com.brivofen.kuka.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the earlier mine page layout.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final com.brivofen.kuka.function.widget.CircleImageView cvUserPhoto;
    @NonNull
    public final android.widget.RelativeLayout headerInfo;
    @NonNull
    public final android.widget.LinearLayout layoutMenu;
    @NonNull
    public final android.widget.RelativeLayout layoutTop;
    @NonNull
    public final android.widget.LinearLayout orderInfo;
    @NonNull
    public final android.widget.TextView tvPhone;
    @NonNull
    public final android.widget.TextView tvUserName;
    @NonNull
    public final android.widget.TextView txtExit;
    @NonNull
    public final android.widget.TextView txtItem1;
    @NonNull
    public final android.widget.TextView txtItem2;
    @NonNull
    public final android.widget.TextView txtItem3;
    @NonNull
    public final android.widget.TextView txtItem4;
    @NonNull
    public final android.widget.TextView txtItem5;
    @NonNull
    public final android.widget.TextView txtItem6;
    @NonNull
    public final android.widget.TextView txtItem7;
    @NonNull
    public final android.widget.TextView txtMenu1;
    @NonNull
    public final android.widget.TextView txtMenu2;
    @NonNull
    public final android.widget.TextView txtMenu3;
    @Bindable
    protected com.brivofen.kuka.function.maintable.model.MineViewModel mViewModel;

    /**
     * Views are stored in parameter order, each into the field of the same name. Many parameters
     * share a type, so a mistake can compile: swapping the txtItem1 and txtItem2 arguments would
     * silently put each label's view in the other's field.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, com.brivofen.kuka.function.widget.CircleImageView cvUserPhoto, android.widget.RelativeLayout headerInfo, android.widget.LinearLayout layoutMenu, android.widget.RelativeLayout layoutTop, android.widget.LinearLayout orderInfo, android.widget.TextView tvPhone, android.widget.TextView tvUserName, android.widget.TextView txtExit, android.widget.TextView txtItem1, android.widget.TextView txtItem2, android.widget.TextView txtItem3, android.widget.TextView txtItem4, android.widget.TextView txtItem5, android.widget.TextView txtItem6, android.widget.TextView txtItem7, android.widget.TextView txtMenu1, android.widget.TextView txtMenu2, android.widget.TextView txtMenu3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvUserPhoto = cvUserPhoto;
        this.headerInfo = headerInfo;
        this.layoutMenu = layoutMenu;
        this.layoutTop = layoutTop;
        this.orderInfo = orderInfo;
        this.tvPhone = tvPhone;
        this.tvUserName = tvUserName;
        this.txtExit = txtExit;
        this.txtItem1 = txtItem1;
        this.txtItem2 = txtItem2;
        this.txtItem3 = txtItem3;
        this.txtItem4 = txtItem4;
        this.txtItem5 = txtItem5;
        this.txtItem6 = txtItem6;
        this.txtItem7 = txtItem7;
        this.txtMenu1 = txtMenu1;
        this.txtMenu2 = txtMenu2;
        this.txtMenu3 = txtMenu3;
    }
}
