/*
 * Finds the earnings detail views in an inflated layout and binds one view-model command to them.
 * The static id table, together with the root and the back image, fills a 19-slot array through
 * mapBindings. The private constructor casts those slots into the base-class fields, then
 * invalidateAll schedules a first pass. mDirtyFlags records what changed, with bit 1 for a new
 * view model and bit 2 for a full invalidate. setVariable and setViewModel set bits and request a
 * rebind, and executeBindings later reads and clears the bits under the lock before wiring the
 * back button.
 */
package com.brivofen.kuka.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.brivofen.kuka.R;
import com.brivofen.kuka.function.details.model.EarningsDetailModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityEarningsDetailBindingImpl extends ActivityEarningsDetailBinding {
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
        // Maps layout ids to slot indices 2 to 18; slots 0 and 1, the root and the back image, are
        // not in this table and are held privately below.
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.rl_title_bar, 2);
        viewsWithIds.put(R.id.tv_title, 3);
        viewsWithIds.put(R.id.tv_totalAmount, 4);
        viewsWithIds.put(R.id.tv_withdrawnable, 5);
        viewsWithIds.put(R.id.tv_withdrawning, 6);
        viewsWithIds.put(R.id.tv_withdrawn, 7);
        viewsWithIds.put(R.id.txt_withdraw, 8);
        viewsWithIds.put(R.id.ll_topup_tab1, 9);
        viewsWithIds.put(R.id.tv_topup_tab1_text, 10);
        viewsWithIds.put(R.id.ll_topup_tab1_rect, 11);
        viewsWithIds.put(R.id.ll_topup_tab2, 12);
        viewsWithIds.put(R.id.tv_topup_tab2_text, 13);
        viewsWithIds.put(R.id.ll_topup_tab2_rect, 14);
        viewsWithIds.put(R.id.ll_topup_tab3, 15);
        viewsWithIds.put(R.id.tv_topup_tab3_text, 16);
        viewsWithIds.put(R.id.ll_topup_tab3_rect, 17);
        viewsWithIds.put(R.id.vp_topupCenter, 18);
    }

    public ActivityEarningsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one more than the highest index in the table, so slots 0 through 18 all fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityEarningsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[9], (View) bindings[11], (LinearLayout) bindings[12], (View) bindings[14], (LinearLayout) bindings[15], (View) bindings[17], (RelativeLayout) bindings[2], (TextView) bindings[3], (TextView) bindings[10], (TextView) bindings[13], (TextView) bindings[16], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[8], (ViewPager) bindings[18]);
        // Starts fully dirty; invalidateAll below replaces this with 2 before any binding runs.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the mapping step read, so the view carries no binding tag once it is held
        // here.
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
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 2 is handled, routed to setViewModel; any other id returns false so the caller
        // knows the variable was not applied.
        if (2 != variableId) {
            return false;
        }
        setViewModel((EarningsDetailModel) variable);
        return true;
    }

    public void setViewModel(@Nullable EarningsDetailModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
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
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EarningsDetailModel viewModel = this.mViewModel;
        BindingCommand backOnClickCommand = null;
        // Mask 3 covers a model change or a full invalidate. With a null model the command stays
        // null, and the click binding below is still applied with null rather than skipped.
        if (!((dirtyFlags & 3) == 0 || viewModel == null)) {
            backOnClickCommand = viewModel.backOnClickCommand;
        }
        if ((dirtyFlags & 3) != 0) {
            ViewAdapter.onClickCommand(this.mboundView1, backOnClickCommand, false);
        }
    }
}
