/*
 * Shows a centered service popup whose save text stores a bundled QR image in the shared image
 * collection. Tapping it decodes the mipmap and passes the bitmap to saveImageToGallery. That
 * method inserts a media row, streams the bitmap into it as JPEG and reports the result with a
 * toast. The close icon dismisses the popup.
 */
package com.brivofen.kuka.function.pup;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lxj.xpopup.core.CenterPopupView;
import com.brivofen.kuka.R;

import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ServicePopup extends CenterPopupView {

    ImageView img;
    private final Activity activity;

    public ServicePopup(Activity activity) {
        super(activity);
        this.activity = activity;

    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // 取消
        findViewById(R.id.iv_close).setOnClickListener(view -> {dismiss();});
        img = findViewById(R.id.img_picture);
        TextView saveText = findViewById(R.id.tv_pop_save);
        saveText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new bitmap is decoded on every tap because the save step recycles the bitmap
                // it is given.
                Bitmap saveQr = BitmapFactory.decodeResource(getResources(),
                        R.mipmap.icon_qr_service);
                saveImageToGallery(saveQr);
            }
        });

    }

    /**
     * Names the entry IMG_ plus a yyyyMMdd_HHmmss timestamp in the default locale, types it
     * image/jpeg and writes at quality 100. The bitmap is recycled only after the stream closes,
     * and the caller's bitmap is unusable afterwards.
     */
    private void saveImageToGallery(Bitmap bitmap) {
        String currentDate = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "IMG_" + currentDate);
        values.put(MediaStore.Images.Media.DESCRIPTION, "Image description");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri contentUri = getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        OutputStream outputStream;
        try {
            outputStream = getContext().getContentResolver().openOutputStream(contentUri);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.close();
            bitmap.recycle();
            // 通知系统媒体库更新
            getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, contentUri));
            // This point is reached only when opening, writing and closing the stream all
            // completed without throwing.
            Toast.makeText(getContext(), "图片已保存到相册", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            // A stream IOException skips the recycle, the broadcast and the success toast, and the
            // failure toast is shown instead.
            e.printStackTrace();
            Toast.makeText(getContext(), "保存图片失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_service;
    }


}
