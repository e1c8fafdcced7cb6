/*
 * Starts the download as soon as the popup content is built, streaming the file at apkUrl into
 * kuka.apk under the app's private files directory. OkHttp runs its callbacks off the main thread,
 * so every view change goes back through the activity's runOnUiThread. When the stream ends
 * without error, install closes the popup and opens the system package installer on the file.
 */
package com.brivofen.kuka.pup;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.brivofen.kuka.R;
import com.lxj.xpopup.core.CenterPopupView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the new APK with its progress shown, then hands it to the installer.
 */
public class ProgressBarPopupView extends CenterPopupView {
    private final Activity activity;
    private final String apkUrl;
    private ProgressBar progressBar;
    private TextView percent;

    public ProgressBarPopupView(Activity activity, String apkUrl) {
        super(activity);
        this.activity = activity;
        this.apkUrl = apkUrl;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_progress;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        progressBar = findViewById(R.id.pb_download);
        percent = findViewById(R.id.tv_download_percent);
        File dir = new File(activity.getFilesDir(), "KuKa");
        dir.mkdirs();
        File apk = new File(dir, "kuka.apk");
        new OkHttpClient().newCall(new Request.Builder().url(apkUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                activity.runOnUiThread(() -> percent.setText("下载失败，请稍后重试"));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Both streams close at the end of the try, before install runs, so the installer
                // reads a complete file.
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(apk)) {
                    long total = response.body().contentLength();
                    long done = 0;
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        // A length of -1 means the server sent none and the bar stays at 0;
                        // otherwise 4096 of 8192 bytes gives 50.
                        int progress = total > 0 ? (int) (done * 100 / total) : 0;
                        activity.runOnUiThread(() -> showProgress(progress));
                    }
                } catch (IOException e) {
                    activity.runOnUiThread(() -> percent.setText("下载失败，请稍后重试"));
                    // Returning here keeps a partial file from being handed to the installer.
                    return;
                }
                activity.runOnUiThread(() -> install(apk));
            }
        });
    }

    private void showProgress(int progress) {
        progressBar.setProgress(progress);
        percent.setText(progress + "%");
    }

    private void install(File apk) {
        showProgress(100);
        dismiss();
        // getUriForFile needs a FileProvider declared under this authority whose paths include the
        // file; the content URI lets the installer read a private file.
        Uri uri = FileProvider.getUriForFile(activity, "com.example.fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // Without the read grant, the installer cannot open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }
}
