/*
 * Holds final references to the ivQcode and ivUserhead images, the card container, the title bar
 * and the title text of the extension code layout, plus a bindable ExtensionCodeModel. The
 * implementation subclass finds the views and passes them to the protected constructor, which only
 * stores them in the order given.
 */
package com.brivofen.kuka.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brivofen.kuka.function.details.model.ExtensionCodeModel;

public abstract class ActivityExtensioncCodeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivQcode;
    @NonNull
    public final ImageView ivUserhead;
    @NonNull
    public final LinearLayout llCard;
    @NonNull
    public final RelativeLayout rlTitleBar;
    @NonNull
    public final TextView tvTitle;
    /**
     * Null until setViewModel runs; read during binding for two click commands.
     */
    @Bindable
    protected ExtensionCodeModel mViewModel;

    protected ActivityExtensioncCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivQcode, ImageView ivUserhead, LinearLayout llCard, RelativeLayout rlTitleBar, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivQcode = ivQcode;
        this.ivUserhead = ivUserhead;
        this.llCard = llCard;
        this.rlTitleBar = rlTitleBar;
        this.tvTitle = tvTitle;
    }
}
