/*
 * Lets the user search games by the text typed in the search field and opens a detail screen for a
 * tapped result. Pressing enter asks the view model to search and hides the keyboard. The
 * searchList observer loads the results and puts focus and the cursor back in the field. A tapped
 * item starts GameDetailActivity with its id under "gameId", the key that screen reads.
 */
package com.brivofen.kuka.function.maintable.view;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModelProviders;

import com.brivofen.kuka.R;
import com.brivofen.kuka.app.base.AppBaseActivity;
import com.brivofen.kuka.app.base.AppViewModelFactory;
import com.brivofen.kuka.databinding.ActivityGameSearchBinding;
import com.brivofen.kuka.function.maintable.adapter.GameSearchListAdapter;
import com.brivofen.kuka.function.maintable.model.GameSearchViewModel;

public class GameSearchActivity
    extends AppBaseActivity<ActivityGameSearchBinding, GameSearchViewModel> {

  @Override
  public int initContentView(Bundle savedInstanceState) {
    return R.layout.activity_game_search;
  }

  @Override
  public int initVariableId() {
    return 2;
  }

  @Override
  public GameSearchViewModel initViewModel() {
    return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this))
        .get(GameSearchViewModel.class);
  }

  private final GameSearchListAdapter gameAdapter =
      new GameSearchListAdapter(bean -> {
        Bundle bundle = new Bundle();
        bundle.putInt("gameId", bean.getId());
        startActivity(GameDetailActivity.class, bundle);
      });

  @Override
  public void initData() {
    super.initData();
    binding.rvGame.setAdapter(gameAdapter);

    binding.etSearch.setOnKeyListener((v, keyCode, event) -> {
      // Only the key-up half of an enter press triggers a search, so one press searches once
      // rather than twice.
      if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
        viewModel.searchDataByInput();
        hideSoftInput();
      }
      // Returning false leaves the event unhandled, so the field still processes the key itself.
      return false;
    });
    // Posted so the focus request runs after the field is attached to the window.
    binding.etSearch.post(() -> {
      //请求焦点
      binding.etSearch.setFocusable(true);
      binding.etSearch.setFocusableInTouchMode(true);
      binding.etSearch.requestFocus();
    });
  }

  @Override
  public void initViewObservable() {
    viewModel.searchList.observe(this, gameList -> {
      gameAdapter.setMData(gameList);
      //请求焦点
      binding.etSearch.setFocusable(true);
      binding.etSearch.setFocusableInTouchMode(true);
      binding.etSearch.requestFocus();
      //控制光标位置
      int length = binding.etSearch.getText().length();
      binding.etSearch.setSelection(length);
    });
  }

  /**
   * 隐藏软键盘
   */
  private void hideSoftInput() {
    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(binding.etSearch.getWindowToken(), 0);
  }
}
