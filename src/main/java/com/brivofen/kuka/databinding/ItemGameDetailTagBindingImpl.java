/*
 * Concrete binding for the single-string row. setInfo stores the text, sets dirty bit 0x1 and
 * requests a rebind. executeBindings copies the text into the inner TextView whenever bit 0x1 or
 * the invalidate bit 0x2 is set. setVariable routes variable id 1 to setInfo, so generic callers
 * and direct callers take the same path.
 */
package com.brivofen.kuka.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivofen.kuka.R;

public class ItemGameDetailTagBindingImpl extends ItemGameDetailTagBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    private long mDirtyFlags = -1L;

    static {
        // With no id table, mapBindings fills slots 0 and 1 on its own; those are the root
        // FrameLayout and the TextView cast below.
        sViewsWithIds = null;
    }

    public ItemGameDetailTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemGameDetailTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only id 1 is accepted, the same id setInfo announces through notifyPropertyChanged.
        // Passing a non-String value for it throws ClassCastException at the cast.
        if (1 == variableId) {
            setInfo((String) variable);
            return true;
        }
        return false;
    }

    public void setInfo(@Nullable String Info) {
        this.mInfo = Info;
        synchronized (this) {
            // OR rather than assign, so a pending 0x2 from invalidateAll survives until the next
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Observers are told about property 1 first; requestRebind then schedules executeBindings
        // to copy the new text into the view.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so
        // the initial null text is applied. After setInfo("a") the flags are 0x1, and 0x1 & 0x3 =
        // 0x1, so "a" is applied.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mInfo);
        }
    }
}
