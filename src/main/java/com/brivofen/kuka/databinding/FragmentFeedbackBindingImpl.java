/*
 * Resolves the feedback form's root and nine views from ten slots, and tracks pending rebinds with
 * a flag word guarded by this instance's monitor. setViewModel ORs in bit 0x1 and invalidateAll
 * sets 0x2, each followed by a rebind request. executeBindings takes the bits and clears them
 * without writing to any view, since the layout binds nothing from the model.
 */
package com.brivofen.kuka.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivofen.kuka.R;

public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The type labels take slots 1 to 6 in order. The input is at 7, the add-picture image at 8
     * and the confirm text at 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1 sets every bit, so hasPendingBindings is true from the start.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_feedback_type1, 1);
        sViewsWithIds.put(R.id.tv_feedback_type2, 2);
        sViewsWithIds.put(R.id.tv_feedback_type3, 3);
        sViewsWithIds.put(R.id.tv_feedback_type4, 4);
        sViewsWithIds.put(R.id.tv_feedback_type5, 5);
        sViewsWithIds.put(R.id.tv_feedback_type6, 6);
        sViewsWithIds.put(R.id.et_input, 7);
        sViewsWithIds.put(R.id.iv_addPic, 8);
        sViewsWithIds.put(R.id.txt_feedback_confirm, 9);
    }

    public FragmentFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 and the nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor. The input from slot 7 and the image from
        // slot 8 come before the type labels from slots 1 to 6.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root is kept privately; its tag is reset to null once it has been found.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2, the full-rebind bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 2 is handled. The cast throws ClassCastException if a non-null object
        // is not a FeedbackFragmentViewModel.
        if (2 == variableId) {
            setViewModel((com.brivofen.kuka.function.details.model.FeedbackFragmentViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.brivofen.kuka.function.details.model.FeedbackFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Take and clear under one lock, so a concurrent setViewModel is not lost between the
            // read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivofen.kuka.function.details.model.FeedbackFragmentViewModel viewModel = mViewModel;
    }
}
