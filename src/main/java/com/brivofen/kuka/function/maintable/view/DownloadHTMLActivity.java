/*
 * Shows a QR code that another device scans to complete a WeChat OAuth login. onCreate registers
 * the app with the WeChat API, obtains the diffdev OAuth object and starts an asynchronous OkHttp
 * request. The response of that request fills noncestr, timestamp and signature. login() passes
 * those three fields to oauth.auth with this activity as the listener. The SDK then calls
 * onAuthGotQrcode, which draws the image, while onQrcodeScanned and onAuthFinish only log.
 * onDestroy removes the listeners and detaches the OAuth object.
 */
package com.brivofen.kuka.function.maintable.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.brivofen.kuka.R;
import com.brivofen.kuka.utils.SpUtil;
import com.tencent.mm.opensdk.diffdev.DiffDevOAuthFactory;
import com.tencent.mm.opensdk.diffdev.IDiffDevOAuth;
import com.tencent.mm.opensdk.diffdev.OAuthErrCode;
import com.tencent.mm.opensdk.diffdev.OAuthListener;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class DownloadHTMLActivity extends Activity implements OAuthListener {
    private final String scope = "snsapi_userinfo";
    IDiffDevOAuth oauth;
    private ImageView imageView;
    private IWXAPI api;
    /**
     * These keep their initial values until getsignature's callback parses a response. If login()
     * runs earlier, or parsing fails, auth receives the initial values.
     */
    private String noncestr = "";
    private String timestamp = "";
    private String signature = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_down_html);
        regToWx();
        oauth = DiffDevOAuthFactory.getDiffDevOAuth();
        getsignature();

        // onAuthGotQrcode draws into this view once auth has produced a code.
        imageView = findViewById(R.id.qcode);
    }

    /**
     * The View parameter matches the layout onClick handler signature. Call this only after the
     * signature request has filled the three fields.
     */
    public void login(View view) {
        //当前传入三方自己的 appId
        oauth.auth("YOUR_WECHAT_APP_ID", scope, noncestr, timestamp, signature, this);
    }

    public static Bitmap convertByteArrayToBitmap(byte[] byteArray) {
        // BitmapFactory.decodeByteArray returns null for bytes it cannot decode, and
        // setImageBitmap(null) then leaves the view empty.
        return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
    }

    private void regToWx() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    public void onAuthGotQrcode(String qrcodeUrl, byte[] qrcodeBytes) {
        Log.e("wwqq", "onAuthGotQrcode回调  " + qrcodeUrl);
        // Only byte data is drawn; qrcodeUrl is logged but never loaded.
        if (qrcodeBytes != null) {
            Bitmap bitmap = convertByteArrayToBitmap(qrcodeBytes);
            // 这里设置二维码图片
            imageView.setImageBitmap(bitmap);
        }
        getFilesDir();
    }

    @Override
    public void onQrcodeScanned() {
        Log.e("wwqq", "onQrcodeScanned  ");

    }

    @Override
    public void onAuthFinish(OAuthErrCode errCode, String authCode) {
        Log.e("wwqq", "onAuthFinish  " + authCode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Listeners are removed before detach, so no callback reaches this destroyed activity.
        oauth.removeAllListeners();
        oauth.detach();
    }

    private void getsignature() {
        OkHttpClient client = new OkHttpClient();
        String token = SpUtil.readString("token", "");
        // The base URL comes from the base_url string resource, and the saved session token goes
        // in a "token" header, not in the query.
        String url = getString(R.string.base_url) + "app/scanCode/auth" + "?type=kuka";
        Request request = new Request.Builder()
                .url(url)
                .addHeader("token", token)
                .build();
        // enqueue runs the callback on an OkHttp worker thread, so the three fields are written
        // off the main thread and read later by login() on the main thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // body().string() reads and closes the whole body, so it can be read only once.
                String responseData = response.body().string();
                Log.e("wwqq", " -> " + responseData);
                try {
                    // status is only printed; timestamp, noncestr and signature are taken from
                    // "data" whatever the status is. A missing key throws JSONException, which
                    // leaves the fields not yet assigned at their previous values.
                    JSONObject jsonObject = new JSONObject(responseData);
                    // 解析status字段
                    int status = jsonObject.getInt("status");
                    System.out.println("Status: " + status);
                    // 解析data字段
                    JSONObject dataObject = jsonObject.getJSONObject("data");
                    timestamp = dataObject.getString("timestamp");
                    noncestr = dataObject.getString("noncestr");
                    signature = dataObject.getString("signature");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }
}
