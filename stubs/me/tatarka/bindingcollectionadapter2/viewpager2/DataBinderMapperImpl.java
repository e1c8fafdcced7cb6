// Stand-in for the data-binding mapper of bindingcollectionadapter-viewpager2, which no registry
// serves. That library's layouts are not used here, so it maps none.
package me.tatarka.bindingcollectionadapter2.viewpager2;

public class DataBinderMapperImpl extends me.goldze.mvvmhabit.DataBinderMapperImpl {
}
