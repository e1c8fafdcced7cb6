/*
 * Holds the game centre views as final fields: the search row, the banner, two text views, and
 * four RecyclerViews for a horizontal list, a grid and two vertical lists. It also holds the
 * GameCenterViewModel. The subclass looks each view up by slot and passes it to the constructor,
 * and the fields never change afterwards.
 */
package com.brivofen.kuka.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the game centre: search, banner and the four game lists.
 */
public abstract class FragmentGamecenterBinding extends ViewDataBinding {
    /**
     * Banner view from the com.youth.banner library, found in slot 2 of the subclass's lookup.
     */
    @NonNull
    public final com.youth.banner.Banner bannerGame;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewGrid;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewHorizontal;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewVertical1;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewVertical2;
    @NonNull
    public final android.widget.RelativeLayout rlGameSearch;
    @NonNull
    public final android.widget.TextView tvGameName;
    @NonNull
    public final android.widget.TextView tvGameText;
    /**
     * Null until the subclass's setViewModel stores one.
     */
    @Bindable
    protected com.brivofen.kuka.function.maintable.model.GameCenterViewModel mViewModel;

    /**
     * Eight views follow _localFieldCount. This order is not slot order, so the subclass must cast
     * each slot into the matching position.
     */
    protected FragmentGamecenterBinding(Object _bindingComponent, View _root, int _localFieldCount, com.youth.banner.Banner bannerGame, androidx.recyclerview.widget.RecyclerView recyclerViewGrid, androidx.recyclerview.widget.RecyclerView recyclerViewHorizontal, androidx.recyclerview.widget.RecyclerView recyclerViewVertical1, androidx.recyclerview.widget.RecyclerView recyclerViewVertical2, android.widget.RelativeLayout rlGameSearch, android.widget.TextView tvGameName, android.widget.TextView tvGameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerGame = bannerGame;
        this.recyclerViewGrid = recyclerViewGrid;
        this.recyclerViewHorizontal = recyclerViewHorizontal;
        this.recyclerViewVertical1 = recyclerViewVertical1;
        this.recyclerViewVertical2 = recyclerViewVertical2;
        this.rlGameSearch = rlGameSearch;
        this.tvGameName = tvGameName;
        this.tvGameText = tvGameText;
    }
}
