package com.brivofen.kuka.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

/**
 * Tells its listener when a DownloadManager download ends and whether it succeeded. A tap on the
 * download's notification is not an end and is not passed on.
 */
public class DownLoadManagerReceiver extends BroadcastReceiver {
    private final OnDownloadListener listener;

    public DownLoadManagerReceiver(OnDownloadListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
            return;
        }
        long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        boolean success = false;
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        try (Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(id))) {
            if (cursor != null && cursor.moveToFirst()) {
                success = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL;
            }
        }
        listener.onDownloaded(success, id);
    }

    public interface OnDownloadListener {
        void onDownloaded(boolean isSuccess, long downloadId);
    }
}
