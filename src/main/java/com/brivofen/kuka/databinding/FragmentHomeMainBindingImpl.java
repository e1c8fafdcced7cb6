/*
 * Finds the home page's FrameLayout root and thirteen other views from fourteen slots, and tracks
 * pending work in a lock-guarded flag word. It binds a text view to the feedback command and an
 * image to the tip command. setViewModel ORs in 0x1 and invalidateAll sets 0x2, and both request a
 * rebind. executeBindings takes and clears the bits and, when either is set, reapplies the two
 * click commands read from the current view model.
 */
package com.brivofen.kuka.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brivofen.kuka.R;

public class FragmentHomeMainBindingImpl extends FragmentHomeMainBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 3 to 13. Slot 0 (the root) and slots 1 and 2 (the two click targets) are
     * not in this map.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Every bit is set at first. invalidateAll in the constructor narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_time_rem, 3);
        sViewsWithIds.put(R.id.txt_buy, 4);
        sViewsWithIds.put(R.id.txt_exchange, 5);
        sViewsWithIds.put(R.id.ll_free, 6);
        sViewsWithIds.put(R.id.ll_welfare, 7);
        sViewsWithIds.put(R.id.ll_home_cloud, 8);
        sViewsWithIds.put(R.id.ll_home_setting, 9);
        sViewsWithIds.put(R.id.sf_refresh, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.recycler_view_msgs, 12);
        sViewsWithIds.put(R.id.view_floatball, 13);
    }

    public FragmentHomeMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root, two click targets and eleven id-bearing views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentHomeMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order puts the four tiles first, from slots 6, 8, 9 and 7, and the float
        // ball from slot 13 last.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (com.brivofen.kuka.function.widget.FloatBallView) bindings[13]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The slot 1 text and the slot 2 image have no public field; they are kept here to receive
        // click commands.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets both click commands, or null ones if no
        // model is set yet.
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
        // Only variable id 2 is handled. The cast throws ClassCastException for a non-null object
        // of another type.
        if (2 == variableId) {
            setViewModel((com.brivofen.kuka.function.maintable.model.HomePageViwModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.brivofen.kuka.function.maintable.model.HomePageViwModel ViewModel) {
        this.mViewModel = ViewModel;
        // Example: right after construction the flags are 0x2. This makes them 0x3, and either bit
        // satisfies the 0x3 mask in executeBindings.
        synchronized (this) {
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
        // Copying and zeroing under the lock keeps a setViewModel made during the pass from being
        // wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivofen.kuka.function.maintable.model.HomePageViwModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand command0 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand command1 = null;
        // Both commands stay null when the view model is null, and the null commands are still
        // handed to the adapter below.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            command0 = viewModel.feedbackOnClickCommand;
            command1 = viewModel.tipOnClickCommand;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The text in slot 1 gets the feedback command and the image in slot 2 gets the tip
            // command. false is passed as the third argument to both.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, command0, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, command1, false);
        }
    }
}
