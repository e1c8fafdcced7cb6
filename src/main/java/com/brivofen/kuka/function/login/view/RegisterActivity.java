/*
 * Registers a new account from a phone number, an SMS code and a password. The ViewModel raises
 * events for the get-code button, the register button, countdown ticks and registration success.
 * Each observer here reads the inputs, validates them and calls back into the ViewModel. The
 * countdown works as on the reset screen, sharing the ViewModel's time counter and handler message
 * 0, and a success event closes the screen.
 */
package com.brivofen.kuka.function.login.view;

import android.os.Bundle;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.brivofen.kuka.R;
import com.brivofen.kuka.app.base.AppBaseActivity;
import com.brivofen.kuka.app.base.AppViewModelFactory;
import com.brivofen.kuka.databinding.ActivityRegisterBinding;
import com.brivofen.kuka.function.login.model.RegisterViewModel;
import com.brivofen.kuka.function.richtext.RichTextHelper;
import com.brivofen.kuka.function.web.view.UrlWebActivity;
import com.brivofen.kuka.utils.MyToas;

public class RegisterActivity extends AppBaseActivity<ActivityRegisterBinding, RegisterViewModel> {

    private final String TAG = RegisterActivity.class.getSimpleName();

    @Override
    public RegisterViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this)).get(RegisterViewModel.class);
    }

    @Override
    public void initData() {
        RichTextHelper.build(binding.tvAgreeText)
                .setCommonText("我已阅读并同意酷卡云")
                .setSpecialText("《隐私政策》", ContextCompat.getColor(this, R.color.color_17191B), false, v -> UrlWebActivity.startUrlWebAct(this,"https://vendor.example/privacy-policy.html"))
                .setCommonText("和")
                .setSpecialText("《服务协议》", ContextCompat.getColor(this, R.color.color_17191B), false, v -> UrlWebActivity.startUrlWebAct(this,"https://vendor.example/service-agreement.html"));

        binding.ivClose.setOnClickListener(v -> finish());
    }

    @Override
    public void initViewObservable() {

        // Each tick disables the button, queues message 0 one second ahead on the ViewModel
        // handler, shows the count and then decrements it: 60 on the first tick, 59 on the next.
        viewModel.downingTimeEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                binding.tvGetMessageCode.setEnabled(false);
                viewModel.mHandler.sendEmptyMessageDelayed(0, 1000);
                binding.tvGetMessageCode.setText(viewModel.time+"秒后重新获取");
                viewModel.time--;
            }
        });

        // Removing message 0 cancels any queued tick, and time goes back to 60 so the next request
        // counts down from the start.
        viewModel.downTimeOverEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                viewModel.mHandler.removeMessages(0);
                viewModel.time = 60;
                binding.tvGetMessageCode.setEnabled(true);
                binding.tvGetMessageCode.setText("重新获取验证码");
            }
        });

        viewModel.getMessageCodeEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // A phone number under 11 characters is rejected before checkPhone is called, so
                // the ViewModel only receives numbers of at least that length.
                String PhoneNumber = binding.etAccountNumber.getText().toString();
                if (PhoneNumber.equals("")){
                    MyToas.showShortError("请输入手机号");
                }else {
                    if (PhoneNumber.length() < 11){
                        MyToas.showShortError("手机号格式错误");
                    }else {
                        viewModel.checkPhone(PhoneNumber);
                    }
                }
            }
        });

        viewModel.registerOnClickEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                String phoneNumber = binding.etAccountNumber.getText().toString();
                String messageCode = binding.etMessageCode.getText().toString();
                String passWrod = binding.etPassWrod.getText().toString();
                // Checks stop at the first failure: phone empty, phone shorter than 11, code
                // empty, password format, agreement unticked. register is called only when all of
                // them pass.
                if (phoneNumber.equals("")){
                    MyToas.showShortError("请输入手机号");
                }else {
                    if (phoneNumber.length() < 11){
                        MyToas.showShortError("手机号格式错误");
                    }else {
                        if (messageCode.equals("")){
                            MyToas.showShortError("请输入验证码");
                        }else {
                            // An empty password fails here rather than in a separate check,
                            // because the pattern needs at least six characters. The pattern also
                            // rejects all-digit or all-letter values such as 123456, while a1b2c3
                            // passes.
                            if (!passWrod.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,10}$")){
                                MyToas.showShortError("密码格式错误");
                            }else {
                                if (!viewModel.checkStyle.get()){
                                    MyToas.showShortError("请勾选协议");
                                }else {
                                    viewModel.register(messageCode,phoneNumber,passWrod);
                                }
                            }
                        }
                    }
                }
            }
        });

        // Closing is the only reaction to success here; no login is started from this screen.
        viewModel.RegisterSuccessEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                Log.i("===>>>","注册成功");
                finish();
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
