/*
 * Binds the main screen's three-tab bar to a MainViewModel, whose observable integer checkButton
 * selects a tab: 1 is home, 2 is messages, 3 is mine. setViewModel, a change to checkButton and
 * invalidateAll each mark bits in mDirtyFlags and request a rebind. executeBindings consumes those
 * bits. It sets each tab's icon and label color according to whether that tab is the selected one,
 * and binds each tab container's click to the matching view model command. Bit 0x1 means
 * checkButton changed, 0x2 means the view model was replaced and 0x4 means a full invalidation.
 * Tab visuals refresh on any of these bits; click commands refresh only on 0x2 or 0x4.
 */
package com.brivofen.kuka.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brivofen.kuka.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Registers the container frame and the tab group layout, which have no bound expressions, at
     * slots 10 and 11, after the ten tagged views in slots 0 to 9.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flContainer, 10);
        sViewsWithIds.put(R.id.llGroup, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * The root and the three tab labels are kept as private fields here, because the base class
     * receives only the icons and the containers.
     */
    @NonNull
    private final android.widget.TextView tvHome;
    @NonNull
    private final android.widget.TextView tvMsg;
    @NonNull
    private final android.widget.TextView tvMine;
    // flags
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 sizes the bindings array: ten views found through binding tags plus the two ids
        // registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One tracked observable field, checkButton, under local id 0.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[10]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[4]
        );
        this.ivHome.setTag(null);
        this.ivMine.setTag(null);
        this.ivMsg.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvHome = (android.widget.TextView) bindings[3];
        this.tvHome.setTag(null);
        this.tvMsg = (android.widget.TextView) bindings[6];
        this.tvMsg.setTag(null);
        this.tvMine = (android.widget.TextView) bindings[9];
        this.tvMine.setTag(null);
        this.rlHome.setTag(null);
        this.rlMine.setTag(null);
        this.rlMsg.setTag(null);

        setRootTag(root);
        // Schedules the first full pass, so all tabs get their unselected look even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone covers both the tab visuals and the click commands, so earlier bits need
            // not be kept.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2 is the view model variable; other ids return false without touching state.
        if (2 == variableId) {
            setViewModel((com.brivofen.kuka.function.maintable.model.MainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.brivofen.kuka.function.maintable.model.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Setting 0x2 makes the next pass reread both checkButton and the three tab commands
            // from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelCheckButton((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelCheckButton(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCheckButton, int fieldId) {
        // Only a whole-value change, field id 0, marks checkButton dirty; other ids return false
        // and request nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so updates that arrive during the pass start a
            // new one instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brivofen.kuka.function.maintable.model.MainViewModel viewModel = mViewModel;
        long flag0 = dirtyFlags & 0x7L;

        androidx.databinding.ObservableField<java.lang.Integer> ViewModelCheckButton = null;
        int checkButton = 0;
        int ivMineColor = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand tabTwoOnClickCommand = null;
        int ivHomeColor = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand tabThreeOnClickCommand = null;
        int ivMsgColor = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand tabOneOnClickCommand = null;
        boolean checkbuttontwo = false;
        boolean checkbuttonthree = false;
        boolean checkbuttonone = false;
        android.graphics.drawable.Drawable CheckButtonThreeViewGetTempAttrContextGetDrawabl = null;
        android.graphics.drawable.Drawable CheckButtonOneViewGetTempAttrContextGetDrawabl = null;
        android.graphics.drawable.Drawable CheckButtonTwoViewGetTempAttrContextGetDrawabl = null;

        if (flag0 != 0) {
            if (viewModel != null) {
                // read viewModel.checkButton
                ViewModelCheckButton = viewModel.checkButton;
            }
            // Moves the local id 0 listener to the current view model's checkButton, so replacing
            // the view model stops observing the old field.
            updateRegistration(0, ViewModelCheckButton);

            // read viewModel.checkButton.get()
            checkButton = ViewDataBinding.safeUnbox(ViewModelCheckButton != null ? ViewModelCheckButton.get() : null);

            // 1 = home tab, 2 = message tab, 3 = mine tab
            checkbuttontwo = checkButton == 2;
            // checkButton is 0 when the view model, the field or its value is null; 0 matches no
            // tab, so all three tabs show the unselected icon and color.
            checkbuttonthree = checkButton == 3;
            checkbuttonone = checkButton == 1;

            if (flag0 != 0) {
                if (checkbuttontwo) {
                    dirtyFlags |= 0x40L | 0x100L;
                } else {
                    dirtyFlags |= 0x20L | 0x80L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (checkbuttonthree) {
                    dirtyFlags |= 0x400L | 0x4000L;
                } else {
                    dirtyFlags |= 0x200L | 0x2000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (checkbuttonone) {
                    dirtyFlags |= 0x10L | 0x1000L;
                } else {
                    dirtyFlags |= 0x8L | 0x800L;
                }
            }

            // Example: checkButton is 2, so only checkbuttontwo is true; the message tab gets
            // icon_tab_game and color_1AE4A8, while home and mine get their normal icons and
            // color_7D8497.
            if (checkbuttontwo) {
                CheckButtonTwoViewGetTempAttrContextGetDrawabl = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivMsg.getContext(), R.drawable.icon_tab_game);
            } else {
                CheckButtonTwoViewGetTempAttrContextGetDrawabl = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivMsg.getContext(), R.drawable.icon_tab_game_normal);
            }
            if (checkbuttontwo) {
                // Each color resource is resolved through the label view that will display it.
                ivMsgColor = ViewDataBinding.getColorFromResource(tvMsg, R.color.color_1AE4A8);
            } else {
                ivMsgColor = ViewDataBinding.getColorFromResource(tvMsg, R.color.color_7D8497);
            }
            if (checkbuttonthree) {
                CheckButtonThreeViewGetTempAttrContextGetDrawabl = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivMine.getContext(), R.drawable.icon_tab_mine);
            } else {
                CheckButtonThreeViewGetTempAttrContextGetDrawabl = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivMine.getContext(), R.drawable.icon_tab_mine_nuomal);
            }
            if (checkbuttonthree) {
                ivMineColor = ViewDataBinding.getColorFromResource(tvMine, R.color.color_1AE4A8);
            } else {
                ivMineColor = ViewDataBinding.getColorFromResource(tvMine, R.color.color_7D8497);
            }
            if (checkbuttonone) {
                ivHomeColor = ViewDataBinding.getColorFromResource(tvHome, R.color.color_1AE4A8);
            } else {
                ivHomeColor = ViewDataBinding.getColorFromResource(tvHome, R.color.color_7D8497);
            }
            if (checkbuttonone) {
                CheckButtonOneViewGetTempAttrContextGetDrawabl = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivHome.getContext(), R.drawable.icon_tab_home);
            } else {
                CheckButtonOneViewGetTempAttrContextGetDrawabl = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivHome.getContext(), R.drawable.icon_tab_home_normal);
            }

            // Commands are read only when the view model was replaced or all bindings were
            // invalidated; a checkButton change alone leaves the existing click handlers in place.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                tabThreeOnClickCommand = viewModel.tabThreeOnClickCommand;
                tabOneOnClickCommand = viewModel.tabOneOnClickCommand;
                tabTwoOnClickCommand = viewModel.tabTwoOnClickCommand;
            }
        }
        // All three icons and label colors are written in the same pass, from the same checkButton
        // value.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivHome, CheckButtonOneViewGetTempAttrContextGetDrawabl);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMine, CheckButtonThreeViewGetTempAttrContextGetDrawabl);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMsg, CheckButtonTwoViewGetTempAttrContextGetDrawabl);
            this.tvHome.setTextColor(ivHomeColor);
            this.tvMsg.setTextColor(ivMsgColor);
            this.tvMine.setTextColor(ivMineColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Commands map by tab number: the home container gets tabOne, messages gets tabTwo and
            // mine gets tabThree.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlHome, tabOneOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlMine, tabThreeOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlMsg, tabTwoOnClickCommand, false);
        }
    }
}
