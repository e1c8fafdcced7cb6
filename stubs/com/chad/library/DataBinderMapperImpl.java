// Stand-in for the data-binding mapper the app lists for BaseRecyclerViewAdapterHelper, whose
// served AAR (3.0.14) ships none. That library's layouts are not used here, so it maps none.
package com.chad.library;

public class DataBinderMapperImpl extends me.goldze.mvvmhabit.DataBinderMapperImpl {
}
