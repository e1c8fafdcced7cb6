/*
 * Shows the details of one game whose id arrives in the launching intent's "gameId" extra, and
 * lets the user download its package. initData wires the buttons and asks the view model to load
 * the game. The detailInfo observer then fills both lists and both images. A download tap needs
 * storage write permission, and when the permission has to be requested the download resumes in
 * onRequestPermissionsResult. A DownloadManager receiver lives from onCreate to onDestroy and
 * hands download ids back to the view model.
 */
package com.brivofen.kuka.function.maintable.view;

import android.app.DownloadManager;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.brivofen.kuka.R;
import com.brivofen.kuka.app.base.AppBaseActivity;
import com.brivofen.kuka.app.base.AppViewModelFactory;
import com.brivofen.kuka.databinding.ActivityGameDetailBinding;
import com.brivofen.kuka.function.maintable.adapter.GameDetailImgListAdapter;
import com.brivofen.kuka.function.maintable.adapter.GameDetailTagListAdapter;
import com.brivofen.kuka.function.maintable.model.GameDetailViewModel;
import com.brivofen.kuka.receiver.DownLoadManagerReceiver;

/**
 * 游戏详情页
 */
public class GameDetailActivity extends AppBaseActivity<ActivityGameDetailBinding, GameDetailViewModel> {

  /**
   * Registered in onCreate and unregistered in onDestroy, so each activity instance holds exactly
   * one registration.
   */
  private DownLoadManagerReceiver receiver;

  @Override
  public int initContentView(Bundle savedInstanceState) {
    return R.layout.activity_game_detail;
  }

  @Override
  public int initVariableId() {
    return 2;
  }

  @Override
  public GameDetailViewModel initViewModel() {
    return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this))
        .get(GameDetailViewModel.class);
  }

  private final GameDetailTagListAdapter tagAdapter = new GameDetailTagListAdapter();
  private final GameDetailImgListAdapter imgAdapter = new GameDetailImgListAdapter(this);

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The callback ignores isSuccess and forwards only the download id, leaving the view model to
    // decide what the event means.
    receiver =
        new DownLoadManagerReceiver(((isSuccess, downloadApkId) -> {
          viewModel.onDownloadComplete(downloadApkId);
        }));
    IntentFilter intentFilter =
        new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
    // Notification-click broadcasts reach the same receiver as completed downloads.
    intentFilter.addAction(
        DownloadManager.ACTION_NOTIFICATION_CLICKED);
    registerReceiver(receiver, intentFilter);
  }

  @Override
  public void initData() {
    super.initData();
    binding.rlBack.setOnClickListener(v -> finish());
    binding.rvGameTag.setAdapter(tagAdapter);
    binding.rvGameImg.setAdapter(imgAdapter);
    binding.tvDownload.setOnClickListener(v -> {
      if (isHavePermission()) {
        // Downloads at once only when permission is already held; otherwise isHavePermission has
        // opened the request and the download waits for its result.
        viewModel.downloadApk(this);
      }
    });

    Bundle bundle = getIntent().getExtras();
    if (bundle != null) {
      // A bundle without this key makes getInt return 0, and that id is still looked up.
      int gameId = bundle.getInt("gameId");
      viewModel.getGameDetailById(gameId);
    } else {
      // With no extras there is no id to load, so a short message is shown and the screen closes.
      Toast.makeText(getApplicationContext(),
          "没有查询到对应的游戏",
          Toast.LENGTH_SHORT).show();
      finish();
    }
  }

  @Override
  public void initViewObservable() {
    // Each new detail value replaces the data of both adapters and resets the icon and header
    // images from the bean's resource ids.
    viewModel.detailInfo.observe(this, gameDetailBean -> {
      tagAdapter.setMData(gameDetailBean.getTags());
      imgAdapter.setMData(gameDetailBean.getDetailImgIds());
      binding.ivGameIcon.setBackgroundResource(gameDetailBean.getIconId());
      binding.ivTopBg.setImageResource(gameDetailBean.getTopBgId());
    });
  }

  /**
   * 判读是否有写入权限
   */
  private boolean isHavePermission() {
    // Returns false after starting a request, so the first tap without permission never downloads.
    int write =
        ContextCompat.checkSelfPermission(this
            , android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    if (write != PackageManager.PERMISSION_GRANTED) {
      ActivityCompat.requestPermissions(this,
          new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
      return false;
    }

    return true;
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // An empty result array means the request was cancelled, so nothing starts.
    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      viewModel.downloadApk(this);
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    unregisterReceiver(receiver);
  }
}
