/*
 * Looks up the game centre's scrolling root and eight id-bearing views from nine slots, and keeps
 * a lock-guarded dirty-flag word. setViewModel sets bit 0x1 and invalidateAll sets 0x2, and both
 * request a rebind. executeBindings resets the bits to 0 without touching any view, as nothing in
 * this layout is bound to the model.
 */
package com.brivofen.kuka.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivofen.kuka.R;

public class FragmentGamecenterBindingImpl extends FragmentGamecenterBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The search row is in slot 1 and the banner in 2, with the two texts in 3 and 4. The
     * horizontal list is in slot 5, the first vertical list in 6, the grid in 7 and the second
     * vertical list in 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root is a NestedScrollView rather than the LinearLayout used by the list screens.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Begins at -1, so every bit reads as pending.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_game_search, 1);
        sViewsWithIds.put(R.id.banner_game, 2);
        sViewsWithIds.put(R.id.tv_game_name, 3);
        sViewsWithIds.put(R.id.tv_game_text, 4);
        sViewsWithIds.put(R.id.recycler_view_horizontal, 5);
        sViewsWithIds.put(R.id.recycler_view_vertical1, 6);
        sViewsWithIds.put(R.id.recycler_view_grid, 7);
        sViewsWithIds.put(R.id.recycler_view_vertical2, 8);
    }

    public FragmentGamecenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentGamecenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order, so slot 2 comes first and slot 1, the search row,
        // comes sixth.
        super(bindingComponent, root, 0
                , (com.youth.banner.Banner) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidation overwrites the flags with 0x2.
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
        // Variable id 2 is the only one accepted. A non-null object of another type makes the cast
        // throw ClassCastException.
        if (2 == variableId) {
            setViewModel((com.brivofen.kuka.function.maintable.model.GameCenterViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.brivofen.kuka.function.maintable.model.GameCenterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Example: 0x2 from the constructor becomes 0x3 here, and the next executeBindings
            // clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Read and clear happen under the lock, so bits set by another thread after the reset
        // survive for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivofen.kuka.function.maintable.model.GameCenterViewModel viewModel = mViewModel;
    }
}
