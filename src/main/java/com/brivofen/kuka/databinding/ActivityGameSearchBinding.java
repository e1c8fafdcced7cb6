/*
 * Holds the search box and result list of the game search screen in final fields that a subclass
 * constructor sets once, plus the GameSearchViewModel slot the subclass binds from.
 */
package com.brivofen.kuka.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brivofen.kuka.function.maintable.model.GameSearchViewModel;

public abstract class ActivityGameSearchBinding extends ViewDataBinding {
  public final EditText etSearch;

  public final RecyclerView rvGame;

  protected GameSearchViewModel mViewModel;

  protected ActivityGameSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, RecyclerView rvGame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.rvGame = rvGame;
  }
}
