/*
 * Holds the feedback form's views as final fields: the text input, the add-picture image, six type
 * labels and the confirm text. It also holds the FeedbackFragmentViewModel set by the subclass.
 * None of these views is bound to the model in the binding pass; they are exposed as public fields
 * for direct use.
 */
package com.brivofen.kuka.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the feedback form: six types, the text, a picture and submit.
 */
public abstract class FragmentFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etInput;
    @NonNull
    public final android.widget.ImageView ivAddPic;
    /**
     * The six type labels are separate fields numbered 1 to 6, and they fill slots 1 to 6 in the
     * subclass.
     */
    @NonNull
    public final android.widget.TextView tvFeedbackType1;
    @NonNull
    public final android.widget.TextView tvFeedbackType2;
    @NonNull
    public final android.widget.TextView tvFeedbackType3;
    @NonNull
    public final android.widget.TextView tvFeedbackType4;
    @NonNull
    public final android.widget.TextView tvFeedbackType5;
    @NonNull
    public final android.widget.TextView tvFeedbackType6;
    @NonNull
    public final android.widget.TextView txtFeedbackConfirm;
    /**
     * Null until the subclass's setViewModel stores one.
     */
    @Bindable
    protected com.brivofen.kuka.function.details.model.FeedbackFragmentViewModel mViewModel;

    /**
     * Nine views follow _localFieldCount, in the same order as the fields. The subclass must pass
     * them in this order.
     */
    protected FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etInput, android.widget.ImageView ivAddPic, android.widget.TextView tvFeedbackType1, android.widget.TextView tvFeedbackType2, android.widget.TextView tvFeedbackType3, android.widget.TextView tvFeedbackType4, android.widget.TextView tvFeedbackType5, android.widget.TextView tvFeedbackType6, android.widget.TextView txtFeedbackConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.ivAddPic = ivAddPic;
        this.tvFeedbackType1 = tvFeedbackType1;
        this.tvFeedbackType2 = tvFeedbackType2;
        this.tvFeedbackType3 = tvFeedbackType3;
        this.tvFeedbackType4 = tvFeedbackType4;
        this.tvFeedbackType5 = tvFeedbackType5;
        this.tvFeedbackType6 = tvFeedbackType6;
        this.txtFeedbackConfirm = txtFeedbackConfirm;
    }
}
