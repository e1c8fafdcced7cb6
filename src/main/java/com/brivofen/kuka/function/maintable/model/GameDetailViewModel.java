/*
 * Holds the game shown on the detail screen and downloads its package file through the system
 * DownloadManager. getGameDetailById has to run first, because downloadApk reads the bean it
 * published into detailInfo and returns without doing anything while that value is null. Enqueuing
 * stores the download id and sets downloadState to 1. onDownloadComplete sets the state back to 0
 * only when it receives that stored id.
 */
package com.brivofen.kuka.function.maintable.model;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.brivofen.kuka.R;
import com.brivofen.kuka.app.base.Api;
import com.brivofen.kuka.app.base.AppViewMode;
import com.brivofen.kuka.data.AppRepository;
import com.brivofen.kuka.data.bean.GameDetailBean;
import com.brivofen.kuka.utils.GameCenterLocalUtil;

import java.io.File;

public class GameDetailViewModel extends AppViewMode<AppRepository> {

    /**
     * The mutable holder stays private so that only this class can publish values, while the view
     * observes the read-only LiveData exposed next to it.
     */
    private final MutableLiveData<GameDetailBean> _detailInfo = new MutableLiveData<>();
    public LiveData<GameDetailBean> detailInfo = _detailInfo;

    /**
     * Starts at 0 so observers see the downloadable state before any download starts; the only
     * values written anywhere are 0 and 1.
     */
    private final MutableLiveData<Integer> _downloadState = new MutableLiveData<>(0); // 0：可下载，1：下载中
    public LiveData<Integer> downloadState = _downloadState;

    public GameDetailViewModel(@NonNull Context application, AppRepository model) {
        super(application, model);
        this.api = Api.getInstance(model, this);
    }

    public void getGameDetailById(int gameId) {
        GameDetailBean detailBean = GameCenterLocalUtil.getGameDetailBeanByID(gameId);
        // setValue publishes synchronously and must run on the main thread. A null bean from the
        // util is published as it is, which later makes downloadApk return early.
        _detailInfo.setValue(detailBean);
    }

    /**
     * Stays at -1 until the first enqueue. Each later downloadApk overwrites it, so only the most
     * recent download can reset the state.
     */
    private long downloadId = -1;

    public void downloadApk(Context context) {
        GameDetailBean value = _detailInfo.getValue();
        if (value == null) return;

        // The file name is the text after the last '/'. For example, a URL ending in
        // /games/run.apk is saved as run.apk, and a URL with no '/' keeps the whole string,
        // because lastIndexOf returns -1 and substring then starts at 0.
        String url = value.getDownloadUrl();
        // 提取文件名
        String fileName = url.substring(url.lastIndexOf('/') + 1);
        // 设置保存路径
        Uri destinationUri = Uri.fromFile(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName));

        // The system service comes from the application context, while the context argument is
        // used only to look up the description string.
        DownloadManager downloadManager = (DownloadManager) getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setMimeType("application/vnd.android.package-archive"); // 设置 APK 类型
        request.setTitle(value.getName());
        request.setDescription(context.getString(R.string.downloading));
        request.setVisibleInDownloadsUi(true);
        request.setDestinationUri(destinationUri);
        // enqueue returns the id that the system reports back when the download finishes, and
        // onDownloadComplete compares against it.
        downloadId = downloadManager.enqueue(request);

        _downloadState.setValue(1); // 下载中
    }
    public void onDownloadComplete(long completedId) {
        // Completions of any other download are ignored, so the state stays at 1 until this
        // screen's own download finishes.
        if (downloadId == completedId) {
            _downloadState.setValue(0); // 下载完成，恢复可下载
        }
    }
}
