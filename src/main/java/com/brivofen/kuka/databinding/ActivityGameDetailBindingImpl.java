/*
 * Binds the game detail layout to a GameDetailViewModel: its downloadState LiveData drives the
 * download button, and its detailInfo LiveData fills the name and description texts. Setting the
 * view model, a LiveData change or a full invalidation each ORs a bit into mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the lock and updates only
 * the views whose bits are set. Bit 0x1 is downloadState, 0x2 detailInfo, 0x4 the view model and
 * 0x8 a full refresh, so mask 0xd covers the button and mask 0xe the two texts.
 */
package com.brivofen.kuka.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brivofen.kuka.R;

public class ActivityGameDetailBindingImpl extends ActivityGameDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills: slots 4 to 10 hold views found
     * by id, while slots 0 to 3 hold the root and the three texts the expressions write to.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_top_bg, 4);
        sViewsWithIds.put(R.id.rl_back, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.iv_game_icon, 7);
        sViewsWithIds.put(R.id.rv_game_tag, 8);
        sViewsWithIds.put(R.id.tv_details_introduction, 9);
        sViewsWithIds.put(R.id.rv_game_img, 10);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView tvName;
    private final android.widget.TextView tvDescribe;

    public ActivityGameDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 is the slot count, one more than the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityGameDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching the LiveData registered in slots 0 and 1
        // during executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvDescribe = (android.widget.TextView) bindings[2];
        this.tvDescribe.setTag(null);
        this.tvDownload.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing is enough here, because 0x8 falls inside both masks
                // 0xd and 0xe and so rebinds everything anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.brivofen.kuka.function.maintable.model.GameDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.brivofen.kuka.function.maintable.model.GameDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new view model refreshes the button and both texts
            // and re-registers both LiveData slots.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration: 0 for
        // downloadState, 1 for detailInfo; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDownloadState((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelDetailInfo((androidx.lifecycle.LiveData<com.brivofen.kuka.data.bean.GameDetailBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDownloadState(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDownloadState, int fieldId) {
        // Only fieldId 0, a change of the LiveData's value, marks the button dirty; returning true
        // reports that this binding needs a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailInfo(androidx.lifecycle.LiveData<com.brivofen.kuka.data.bean.GameDetailBean> ViewModelDetailInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving mid-pass sets
            // fresh bits for a later pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDetailInfoName = null;
        java.lang.String tvDownloadAndroidStringDownloadingTvDownloadAndroidStringDownloadGame = null;
        com.brivofen.kuka.function.maintable.model.GameDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelDetailInfoDescribe = null;
        boolean viewModelDownloadStateInt0 = false;

        if ((dirtyFlags & 0xfL) != 0) {

                if((dirtyFlags & 0xdL) != 0) {

                            // read viewModel.downloadState
                            androidx.lifecycle.LiveData<java.lang.Integer> viewModelDownloadState = null;
                    if (viewModel != null) {
                        // read viewModel.downloadState
                        viewModelDownloadState = viewModel.downloadState;
                    }
                    // Re-points slot 0 at the current LiveData, or at nothing when the view model
                    // is null, so a replaced view model is no longer observed.
                    updateLiveDataRegistration(0, viewModelDownloadState);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.downloadState.getValue()) == 0
                    viewModelDownloadStateInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDownloadState != null ? viewModelDownloadState.getValue() : null) == 0;
                    // safeUnbox turns a null value into 0, so a missing state counts as 0. For
                    // example, null or 0 gives true, enabling the button with download_game; 1
                    // gives false, disabling it and showing downloading.
                    if(viewModelDownloadStateInt0) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }

                    // read viewModel.downloadState.getValue() == 0 ? @string/download_game : @string/downloading
                    tvDownloadAndroidStringDownloadingTvDownloadAndroidStringDownloadGame = ((viewModelDownloadStateInt0) ? (tvDownload.getResources().getString(R.string.download_game)) : (tvDownload.getResources().getString(R.string.downloading)));
                }
                if((dirtyFlags & 0xeL) != 0) {

                            // read viewModel.detailInfo
                            androidx.lifecycle.LiveData<com.brivofen.kuka.data.bean.GameDetailBean> viewModelDetailInfo = null;
                            com.brivofen.kuka.data.bean.GameDetailBean viewModelDetailInfoJavaLangObjectNull = null;
                    if (viewModel != null) {
                        // read viewModel.detailInfo
                        viewModelDetailInfo = viewModel.detailInfo;
                    }
                    // Slot 1 tracks detailInfo the same way, so a newly set GameDetailBean leads
                    // to onChangeViewModelDetailInfo and a rebind.
                    updateLiveDataRegistration(1, viewModelDetailInfo);


                    if (viewModelDetailInfo != null) {
                        // read viewModel.detailInfo.getValue()
                        viewModelDetailInfoJavaLangObjectNull = viewModelDetailInfo.getValue();
                    }


                    // With no bean yet, name and description stay null and both texts are set to
                    // null.
                    if (viewModelDetailInfoJavaLangObjectNull != null) {
                        // read viewModel.detailInfo.getValue().describe
                        viewModelDetailInfoDescribe = viewModelDetailInfoJavaLangObjectNull.getDescribe();
                        // read viewModel.detailInfo.getValue().name
                        viewModelDetailInfoName = viewModelDetailInfoJavaLangObjectNull.getName();
                    }
                }
        }

        // Runs on a detailInfo change, a new view model or a full refresh; a downloadState change
        // alone leaves these texts untouched.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelDetailInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescribe, viewModelDetailInfoDescribe);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The button is clickable only while the state unboxes to 0; any other value leaves it
            // disabled.
            this.tvDownload.setEnabled(viewModelDownloadStateInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDownload, tvDownloadAndroidStringDownloadingTvDownloadAndroidStringDownloadGame);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
