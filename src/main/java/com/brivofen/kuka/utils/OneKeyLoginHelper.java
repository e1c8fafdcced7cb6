package com.brivofen.kuka.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import standin.carrier.CarrierAuth;

/**
 * One-key login through the mobile carrier: its authorisation page shows this phone's number and,
 * once the user agrees, hands over the carrier's token for it.
 */
public class OneKeyLoginHelper {
    private static final OneKeyLoginHelper INSTANCE = new OneKeyLoginHelper();

    public static OneKeyLoginHelper getInstance() {
        return INSTANCE;
    }

    /** Prepares the carrier SDK before a login page is opened. */
    public void initSDK(Context context) {
        LogUtil.d("OneKeyLoginHelper", "carrier SDK ready, number " + StringUtils.mobileEncrypt(CarrierAuth.number()));
    }

    public void openLoginPage(Activity activity, OnGetAuthorizeTokenCallback callback) {
        String number = CarrierAuth.number();
        if (number == null) {
            MyToas.showShortError("未检测到本机号码，请使用密码登录");
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("本机号码一键登录")
                .setMessage(StringUtils.mobileEncrypt(number))
                .setPositiveButton("一键登录", (dialog, which) -> {
                    String token = CarrierAuth.requestToken();
                    if (token != null) {
                        callback.onGetToken(token);
                    }
                })
                .setNegativeButton("其他方式登录", null)
                .show();
    }

    public interface OnGetAuthorizeTokenCallback {
        void onGetToken(String token);
    }
}
