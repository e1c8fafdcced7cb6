/*
 * Shows the user's QR code with their avatar and lets them save the card holding both as a JPEG in
 * the shared image collection. initData asks the view model for the code. The succeedEven observer
 * decodes the Base64 image from the returned string and loads the avatar of the user stored under
 * "userInfo". When the view model fires saveEven, storage permissions are requested. On a grant,
 * the card layout is drawn into a bitmap and written through MediaStore, with a toast for success
 * or failure.
 */
package com.brivofen.kuka.function.details.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brivofen.kuka.R;
import com.brivofen.kuka.app.base.AppBaseActivity;
import com.brivofen.kuka.app.base.AppViewModelFactory;
import com.brivofen.kuka.data.bean.DPageBase;
import com.brivofen.kuka.data.bean.QcodeBean;
import com.brivofen.kuka.databinding.ActivityExtensioncCodeBinding;
import com.brivofen.kuka.function.details.model.ExtensionCodeModel;
import com.brivofen.kuka.utils.SpUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class ExtensionCodeActivity extends AppBaseActivity<ActivityExtensioncCodeBinding, ExtensionCodeModel> {
    /**
     * Holds the latest permission-request subscription; each save request replaces it.
     */
    private Disposable disposable;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_extensionc_code;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public ExtensionCodeModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(this);
        return ViewModelProviders.of(this, factory).get(ExtensionCodeModel.class);
    }

    @Override
    public void initData() {
        viewModel.getQcode();
    }

    @SuppressLint("CheckResult")
    @Override
    public void initViewObservable() {
        viewModel.succeedEven.observe(this, new Observer<QcodeBean>() {
            @Override
            public void onChanged(QcodeBean data) {
                // The code string is split at commas and only the part after the first comma is
                // decoded, so "prefix,AAAA" gives "AAAA". A string with no comma, or with nothing
                // after it, leaves both images unchanged, so the avatar loads only once a code
                // image is shown.
                if (data.getCode().contains(",")) {
                    String[] split = data.getCode().split(",");
                    // the Base64 image data follows the first comma
                    if (split.length > 1) {
                        Bitmap bitmap = base64ToBitmap(split[1]);
                        binding.ivQcode.setImageBitmap(bitmap);
                        // The user object is read back from SpUtil under "userInfo" and cast to
                        // DPageBase. Glide crops the avatar to a circle and shows the launcher
                        // icon until the avatar loads.
                        DPageBase userData = (DPageBase) SpUtil.readObject("userInfo", "");
                        String avatar = userData.getAvatar();
                        Glide.with(ExtensionCodeActivity.this).load(avatar).apply(RequestOptions.circleCropTransform()).placeholder(R.mipmap.ic_launcher).into(binding.ivUserhead);
                    }
                }
            }
        });
        viewModel.saveEven.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void data) {
                RxPermissions rxPermissions = new RxPermissions(ExtensionCodeActivity.this);
                // Permissions are requested again on every save. The result arrives
                // asynchronously, and only a grant leads to drawing and saving the card.
                disposable = rxPermissions
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                saveImageToGallery(createBitmapFromView(binding.llCard));
                            } else {
                                ToastUtils.showShort("权限被拒绝");
                            }
                        });
            }
        });
    }

    /**
     * Base64.decode throws on malformed input, and decodeByteArray returns null for bytes it
     * cannot read as an image; the caller puts the result on the image view directly.
     */
    private Bitmap base64ToBitmap(String base64String) {
        //将Base64位编码的图片进行解码，并转化为bitmap格式存储
        byte[] decode = Base64.decode(base64String, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        return bitmap;
    }

    /**
     * Draws the view at its current laid-out size, so it must already have been measured; a width
     * or height of 0 makes Bitmap.createBitmap throw. ARGB_8888 keeps transparency, which the
     * later JPEG compression drops.
     */
    public static Bitmap createBitmapFromView(ViewGroup view) {
        // 创建一个新的 Bitmap
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // 绘制视图到 Bitmap 上
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    private void saveImageToGallery(Bitmap bitmap) {
        // The timestamp gives each saved image a title that differs to the second, IMG_ followed
        // by yyyyMMdd_HHmmss.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
        Date date = new Date();
        String format = formatter.format(date);
        //设置保存参数到ContentValues中
        ContentValues contentValues = new ContentValues();
        // These keys are the MediaStore title, description and MIME type columns. The insert
        // returns the Uri of the new row that the JPEG bytes are then written into.
        contentValues.put("title", "IMG_" + format);
        contentValues.put("description", "Image description");
        contentValues.put("mime_type", "image/jpeg");
        //插入图片信息
        Uri extenal = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Uri insert = getContentResolver().insert(extenal, contentValues);
        try {
            OutputStream outputStream = getContentResolver().openOutputStream(insert);
            //保存图片
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.close();
            // The bitmap is recycled only after a successful write and cannot be drawn again
            // afterwards; each save draws a fresh one from the card.
            bitmap.recycle();
            //发送广播说明  图片更新系统数据库
            Intent intent = new Intent(android.content.Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, insert);
            sendBroadcast(intent);
            Toast.makeText(this, "图片已保存到相册", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            // An IOException from opening, writing or closing the stream ends in the failure toast
            // instead of the success toast.
            e.printStackTrace();
            Toast.makeText(this, "保存图片失败", Toast.LENGTH_SHORT).show();
        }
    }
}
