/*
 * Shows a centered contact popup built from popup_callme. The close icon dismisses it.
 * Long-pressing either QR image decodes the matching bundled mipmap and saves it to the shared
 * image collection through saveImageToGallery. Tapping the call text opens the dialer with a fixed
 * number filled in. All handlers are wired in initPopupContent after the base class setup runs,
 * and the stored Activity is used only to start the dial intent.
 */
package com.brivofen.kuka.function.pup;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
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

public class CallMePopup extends CenterPopupView {

    /**
     * Kept from the constructor and used only by the call handler to start the dialer.
     */
    private final Activity activity;
    public CallMePopup(Activity activity) {
        super(activity);
        this.activity = activity;
    }
    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // 取消
        findViewById(R.id.iv_close).setOnClickListener(view -> {dismiss();});
        ImageView qq = findViewById(R.id.img_picture_qq);

        qq.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Each long press decodes a fresh bitmap because saveImageToGallery recycles the
                // bitmap it receives.
                Bitmap saveQr = BitmapFactory.decodeResource(getResources(),
                        R.mipmap.icon_kuka_qqqun);
                saveImageToGallery(saveQr);
                // Returning true marks the long press as consumed, so no ordinary click is
                // delivered after it.
                return true;
            }
        });
        ImageView wx = findViewById(R.id.img_picture_wx);

        wx.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Bitmap saveQr = BitmapFactory.decodeResource(getResources(),
                        R.mipmap.icon_qr_service);
                saveImageToGallery(saveQr);
                return true;
            }
        });

        TextView callText = findViewById(R.id.tv_pop_call);
        callText.setOnClickListener(new  View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With this constant the emptiness check passes. ACTION_DIAL only opens the dialer
                // with the tel: URI filled in and does not place the call itself.
                String number = "4000000000";
                if(!TextUtils.isEmpty(number)) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:"+number));
                    activity.startActivity(intent);
                }

            }
        });
    }

    /**
     * Inserts a row into the external image collection titled IMG_ plus the current local time in
     * yyyyMMdd_HHmmss form, typed image/jpeg. It then opens a stream on the returned URI, writes
     * the bitmap at JPEG quality 100 and closes the stream before recycling the bitmap, so callers
     * must not reuse the bitmap afterwards.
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
            Toast.makeText(getContext(), "图片已保存到相册", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(getContext(), "保存图片失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected int getImplLayoutId() {
        // The popup base class inflates this layout as the popup body.
        return R.layout.popup_callme;
    }


}
