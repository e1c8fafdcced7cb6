/*
 * Holds the views of the game detail screen and its view model for a subclass that binds them. The
 * subclass constructor passes in the laid-out views, which are stored once in final fields. The
 * subclass then reads mViewModel, a GameDetailViewModel, when it pushes data into those views.
 */
package com.brivofen.kuka.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.kuka.function.maintable.model.GameDetailViewModel;

public abstract class ActivityGameDetailBinding extends ViewDataBinding {
  public final ImageView ivBack;

  public final ImageView ivGameIcon;

  public final ImageView ivTopBg;

  public final RelativeLayout rlBack;

  public final RecyclerView rvGameImg;

  public final RecyclerView rvGameTag;

  public final TextView tvDetailsIntroduction;

  public final TextView tvDownload;

  /**
   * Null until a view model is set; subclasses read it on each binding pass.
   */
  protected GameDetailViewModel mViewModel;

  protected ActivityGameDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivGameIcon, ImageView ivTopBg, RelativeLayout rlBack,
      RecyclerView rvGameImg, RecyclerView rvGameTag, TextView tvDetailsIntroduction,
      TextView tvDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivGameIcon = ivGameIcon;
    this.ivTopBg = ivTopBg;
    this.rlBack = rlBack;
    this.rvGameImg = rvGameImg;
    this.rvGameTag = rvGameTag;
    this.tvDetailsIntroduction = tvDetailsIntroduction;
    this.tvDownload = tvDownload;
  }
}
