/*
 * Binds the feedback layout to a FeedbackViewModel and wires only the back image's click command.
 * mapBindings fills 9 slots: the root and the back image in 0 and 1, and the tab views and
 * ViewPager by id in 2 to 8. The constructor passes the id-mapped views to the base class, keeps
 * the other two privately and calls invalidateAll so a first pass is scheduled. Bit 1 of
 * mDirtyFlags marks a model change and bit 2 a full invalidate; executeBindings reads and clears
 * them under the lock.
 */
package com.brivofen.kuka.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brivofen.kuka.R;
import com.brivofen.kuka.function.details.model.FeedbackViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    private long mDirtyFlags;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.ll_topup_tab1, 2);
        viewsWithIds.put(R.id.ll_topup_tab1_text, 3);
        viewsWithIds.put(R.id.ll_topup_tab1_rect, 4);
        viewsWithIds.put(R.id.ll_topup_tab2, 5);
        viewsWithIds.put(R.id.ll_topup_tab2_text, 6);
        viewsWithIds.put(R.id.ll_topup_tab2_rect, 7);
        viewsWithIds.put(R.id.vp_topupCenter, 8);
    }

    public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 6 are the tab text views and slots 4 and 7 the indicators; the casts follow
        // the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (View) bindings[4], (TextView) bindings[3], (LinearLayout) bindings[5], (View) bindings[7], (TextView) bindings[6], (ViewPager) bindings[8]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any unprocessed bit, whether from a model change or an invalidate, counts as
            // pending.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (2 != variableId) {
            return false;
        }
        setViewModel((FeedbackViewModel) variable);
        return true;
    }

    public void setViewModel(@Nullable FeedbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        // Schedules executeBindings; the bit set above is what makes that pass rebind the command.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so field changes never
        // mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FeedbackViewModel viewModel = this.mViewModel;
        BindingCommand backOnClickCommand = null;
        // If mask 3 is nonzero but the model is null, the command stays null and the back image is
        // still rebound with it.
        if (!((dirtyFlags & 3) == 0 || viewModel == null)) {
            backOnClickCommand = viewModel.backOnClickCommand;
        }
        if ((dirtyFlags & 3) != 0) {
            ViewAdapter.onClickCommand(this.mboundView1, backOnClickCommand, false);
        }
    }
}
