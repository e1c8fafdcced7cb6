/*
 * Shows one product's purchase page and starts payment by WeChat or Alipay. initThisView reads the
 * product from the launching intent, the two checkbox images set buy_type, and the buy button asks
 * BuyViewModel for a unified order for that id and amount. The view model answers through
 * buyEvent_wx or buyEvent_zfb: the WeChat order is sent as a PayReq, and the Alipay order string
 * is paid on a worker thread whose result comes back to the main thread through mHandler. When
 * finishEven fires, the page returns RESULT_OK and closes.
 */
package com.brivofen.kuka.function.details.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alipay.sdk.app.PayTask;
import com.brivofen.kuka.R;
import com.brivofen.kuka.app.base.AppBaseActivity;
import com.brivofen.kuka.app.base.AppViewModelFactory;
import com.brivofen.kuka.data.bean.WXUnifiedOrderBean;
import com.brivofen.kuka.databinding.ActivityBuyBinding;
import com.brivofen.kuka.function.details.entity.AuthResult;
import com.brivofen.kuka.function.details.entity.PayResult;
import com.brivofen.kuka.function.details.model.BuyViewModel;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * 购买页
 **/
public class BuyActivity extends AppBaseActivity<ActivityBuyBinding, BuyViewModel> {
    /**
     * Product id and amount from the intent, kept here because buy() sends them with the order
     * request.
     */
    private String id;
    private String money;
    /**
     * Being an int field it starts at 0, so WeChat is used unless the Alipay checkbox is tapped.
     */
    private int buy_type;//支付方式 0：微信；1：支付宝


    @Override
    public BuyViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this)).get(BuyViewModel.class);
    }

    @Override
    public void initData() {
        initThisView();
        initClick();
    }

    private void initThisView() {
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        money = intent.getStringExtra("money");
        String old_money = intent.getStringExtra("old_money");
        String label = intent.getStringExtra("label");
        // Both extras default to 0 when the launcher did not put them, so the page then shows 0
        // days and 0 hours.
        int timeLimit = intent.getIntExtra("timeLimit", 0);
        int totalTime = intent.getIntExtra("totalTime", 0);
        binding.tvOldPrice.setText("￥" + old_money);
        // OR-ing the flag keeps the text view's existing paint flags and only adds the
        // strike-through on the old price.
        binding.tvOldPrice.setPaintFlags(binding.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.tvPrice.setText(money);
        binding.tvPriceBom.setText(money);
        binding.tvTimeLimit.setText("购买后立即生效," + timeLimit + "天有效期");
        binding.tvTotalTime.setText(totalTime + "小时");
        // INVISIBLE rather than GONE keeps the label's space in the layout when the intent carries
        // no label.
        if (TextUtils.isEmpty(label)) {
            binding.tvLabel.setVisibility(View.INVISIBLE);
        }
    }

    private void initClick() {
        binding.ivCheckboxVx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.ivCheckboxVx.setImageResource(R.mipmap.icon_bug_yes);
                binding.ivCheckboxZfb.setImageResource(R.mipmap.icon_bug_no);
                buy_type = 0;
            }
        });
        binding.ivCheckboxZfb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.ivCheckboxVx.setImageResource(R.mipmap.icon_bug_no);
                binding.ivCheckboxZfb.setImageResource(R.mipmap.icon_bug_yes);
                buy_type = 1;
            }
        });
        binding.btBuyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buy();
            }
        });
    }

    private void buy() {
        // Only 0 and 1 start an order; any other value makes the buy button do nothing.
        switch (buy_type) {
            case 0:
                viewModel.unifiedOrder_wx(id, money);
                break;
            case 1:
                viewModel.unifiedOrder_zfb(id, money);
                break;
        }
    }

    @Override
    public void initViewObservable() {
        // Closing with RESULT_OK lets the screen that started this page for a result react to the
        // purchase.
        viewModel.finishEven.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
        viewModel.buyEvent_wx.observe(this, new Observer<WXUnifiedOrderBean>() {
            @Override
            public void onChanged(WXUnifiedOrderBean data) {
                awakenVX(data);
            }
        });
        viewModel.buyEvent_zfb.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String data) {
                awakenZFB(data);
            }
        });
    }

    //调起微信支付
    private void awakenVX(WXUnifiedOrderBean bean) {
        // The API object is built for each payment with the app id written here, while the request
        // fields below all come from the server's order.
        IWXAPI api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
        PayReq request = new PayReq();
        request.appId = bean.getAppId();
        request.partnerId = bean.getPartnerId();
        request.prepayId = bean.getPrepayId();
        request.packageValue = bean.getPackageX();
        request.nonceStr = bean.getNonceStr();
        request.timeStamp = bean.getTimeStamp();
        request.sign = bean.getSignType();
        // sendReq only hands the request over; no result of the WeChat payment is handled in this
        // class.
        api.sendReq(request);
    }


    //调起支付宝支付
    private void awakenZFB(String data) {
        final String orderInfo = data;
        // payV2 blocks until the payment flow ends, so it runs on its own thread and its result
        // map is posted to mHandler.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(BuyActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Message codes shared by the worker thread and mHandler: 1 carries a payment result, 2 an
     * authorization result.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Toast.makeText(getApplicationContext(), "支付成功", Toast.LENGTH_LONG).show();
                        // Only result status 9000 reaches this call; other statuses just show the
                        // failure toast and nothing is reported to the view model.
                        viewModel.trackOrder_zfb();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toast.makeText(getApplicationContext(), "支付失败", Toast.LENGTH_LONG).show();
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code 为“200”则代表授权成功
                    Log.e("wwqq", "支付宝授权:" + resultStatus);
                    Log.e("wwqq", "支付宝授权:" + authResult.getMemo());
                    // Authorization counts as successful only when both the status and the result
                    // code match; anything else takes the failure toast.
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Toast.makeText(getApplicationContext(), "授权成功:" + authResult, Toast.LENGTH_LONG).show();
                    } else {
                        // 其他状态值则为授权失败
                        Toast.makeText(getApplicationContext(), "授权失败:" + authResult, Toast.LENGTH_LONG).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_buy;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
