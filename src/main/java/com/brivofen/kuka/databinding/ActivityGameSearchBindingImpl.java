/*
 * Binds the game search layout to a GameSearchViewModel in both directions: searchText fills the
 * EditText, and each edit in it is written back to searchText. The isSearch LiveData switches
 * between the hot search row and the result list. The three hot search texts use this binding as
 * their click listener, each tagged with a source id that _internalCallbackOnClick maps to a fixed
 * title for hotSearchClick. Bits in mDirtyFlags mark what changed (0x1 isSearch, 0x2 searchText,
 * 0x4 view model, 0x8 full refresh), and executeBindings updates only the views those bits cover.
 */
package com.brivofen.kuka.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ActivityGameSearchBindingImpl extends ActivityGameSearchBinding  implements com.brivofen.kuka.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are mapped by id; all seven slots are filled from tagged views.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.LinearLayout llHotSearch;
    private final android.widget.TextView tvHotSearch1;
    private final android.widget.TextView tvHotSearch2;
    private final android.widget.TextView tvHotSearch3;
    // listeners
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback14;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when the EditText's text changes and copies the text into viewModel.searchText;
        // with no view model or no field, the edit is not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchText.get()
            //         is viewModel.searchText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // viewModel
            com.brivofen.kuka.function.maintable.model.GameSearchViewModel viewModel = mViewModel;
            // viewModel.searchText
            androidx.databinding.ObservableField<java.lang.String> viewModelSearchText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSearchText = viewModel.searchText;

                boolean viewModelSearchTextJavaLangObjectNull = false;

                viewModelSearchTextJavaLangObjectNull = (viewModelSearchText) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {

                    // Setting the field notifies slot 1, so a rebind follows. setText leaves the
                    // EditText alone when its text is unchanged, which keeps this round trip from
                    // looping.
                    viewModelSearchText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityGameSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root, search box, list, hot search row and its three texts, at indexes 0 to
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGameSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for isSearch, 1 for searchText.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.etSearch.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.llHotSearch = (android.widget.LinearLayout) bindings[3];
        this.llHotSearch.setTag(null);
        this.tvHotSearch1 = (android.widget.TextView) bindings[4];
        this.tvHotSearch1.setTag(null);
        this.tvHotSearch2 = (android.widget.TextView) bindings[5];
        this.tvHotSearch2.setTag(null);
        this.tvHotSearch3 = (android.widget.TextView) bindings[6];
        this.tvHotSearch3.setTag(null);
        this.rvGame.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.brivofen.kuka.generated.callback.OnClickListener(this, 3);
        // Each listener's id is the sourceId matched in _internalCallbackOnClick: 1 is attached to
        // tvHotSearch1, 2 to tvHotSearch2 and 3 to tvHotSearch3.
        mCallback12 = new com.brivofen.kuka.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.brivofen.kuka.generated.callback.OnClickListener(this, 2);
        // Runs last, so the full refresh finds the listeners already created.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every mask executeBindings checks, including the 0x8-only check that
                // attaches the listeners.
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
            setViewModel((com.brivofen.kuka.function.maintable.model.GameSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.brivofen.kuka.function.maintable.model.GameSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 refreshes the text and both visibilities and re-points both observable slots
            // at the new view model, but it does not reattach the listeners; only 0x8 does that.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot numbers used in executeBindings: 0 is the isSearch
        // LiveData, 1 the searchText field; anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSearch((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSearch(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchText(androidx.databinding.ObservableField<java.lang.String> ViewModelSearchText, int fieldId) {
        // fieldId 0 means the field's value as a whole changed; only that marks the text dirty.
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
            // Snapshotting and clearing under the lock lets changes that arrive mid-pass set new
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchTextGet = null;
        boolean viewModelIsSearch = false;
        int viewModelIsSearchViewVISIBLEViewGONE = 0;
        int viewModelIsSearchViewGONEViewVISIBLE = 0;
        com.brivofen.kuka.function.maintable.model.GameSearchViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSearchText = null;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchText
                    viewModelSearchText = viewModel.searchText;
                }
                // updateRegistration serves the ObservableField, as updateLiveDataRegistration
                // serves the LiveData below. Both re-point their slot at the current object, or
                // clear it when the view model is null.
                updateRegistration(1, viewModelSearchText);


                if (viewModelSearchText != null) {
                    // read viewModel.searchText.get()
                    viewModelSearchTextGet = viewModelSearchText.get();
                }
            }


                // read viewModel.isSearch
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSearch1 = null;
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSearch
                        viewModelIsSearch1 = viewModel.isSearch;
                    }
                    updateLiveDataRegistration(0, viewModelIsSearch1);


                    if (viewModelIsSearch1 != null) {
                        // read viewModel.isSearch.getValue()
                        java.lang.Boolean viewModelIsSearch1AndroidxLifecycleLiveDataGetValue = viewModelIsSearch1.getValue();
                        // read viewModel.isSearch.getValue()
                        viewModelIsSearch = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSearch1AndroidxLifecycleLiveDataGetValue);
                    }
                    // safeUnbox maps a null Boolean to false, so until isSearch holds a value the
                    // screen acts as not searching. For example, true gives VISIBLE for the list
                    // and GONE for the hot search row; false or null gives the reverse.
                    if(viewModelIsSearch) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSearch.getValue()) ? View.VISIBLE : View.GONE
                viewModelIsSearchViewVISIBLEViewGONE = ((viewModelIsSearch) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSearch.getValue()) ? View.GONE : View.VISIBLE
                viewModelIsSearchViewGONEViewVISIBLE = ((viewModelIsSearch) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelSearchTextGet);
        }
        // Only a full refresh reaches this, so the text watcher and click listeners are attached
        // once per invalidateAll, not on every text or state change.
        if ((dirtyFlags & 0x8L) != 0) {
            // Passes only the inverse listener, so each text change flows back into searchText
            // through etSearchandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            this.tvHotSearch1.setOnClickListener(mCallback12);
            this.tvHotSearch2.setOnClickListener(mCallback14);
            this.tvHotSearch3.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // hot searches are hidden while a search is shown, the result list the other way round
            this.llHotSearch.setVisibility(viewModelIsSearchViewGONEViewVISIBLE);
            this.rvGame.setVisibility(viewModelIsSearchViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.brivofen.kuka.function.maintable.model.GameSearchViewModel viewModel = mViewModel;

        // The view model is read once per click, and with none set the click does nothing; each
        // case passes a fixed title tied to its hot search text.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Source id 3 comes from mCallback13 on tvHotSearch3.
                    viewModel.hotSearchClick("狂暴传奇");
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Source id 1 comes from mCallback12 on tvHotSearch1.
                    viewModel.hotSearchClick("掌门江湖路");
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Source id 2 comes from mCallback14 on tvHotSearch2.
                    viewModel.hotSearchClick("天空之门");
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
