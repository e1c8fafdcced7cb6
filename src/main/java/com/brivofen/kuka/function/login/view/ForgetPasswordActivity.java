/*
 * Lets a user reset a forgotten password using a phone number, an SMS code and a new password
 * typed twice. The ViewModel raises events for the get-code and confirm buttons. The observers
 * here read the inputs, validate them, and call back into the ViewModel to send the code or submit
 * the reset. The get-code button runs a countdown whose tick and finish events share the
 * ViewModel's time counter and handler message 0.
 */
package com.brivofen.kuka.function.login.view;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.brivofen.kuka.R;
import com.brivofen.kuka.app.base.AppBaseActivity;
import com.brivofen.kuka.app.base.AppViewModelFactory;
import com.brivofen.kuka.databinding.ActivityForgetPasswordBinding;
import com.brivofen.kuka.function.login.model.ForgetPasswordViewModel;
import com.brivofen.kuka.function.richtext.RichTextHelper;
import com.brivofen.kuka.function.web.view.UrlWebActivity;
import com.brivofen.kuka.utils.MyToas;

public class ForgetPasswordActivity extends AppBaseActivity<ActivityForgetPasswordBinding, ForgetPasswordViewModel> {

    /**
     * These are filled from the inputs on each confirm event, just before validation runs.
     */
    private String account,passWord,newPassWord,messageCode;
    private final String TAG = ForgetPasswordActivity.class.getSimpleName();

    @Override
    public ForgetPasswordViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this.getApplication())).get(ForgetPasswordViewModel.class);
    }

    @Override
    public void initData() {
        // Builds the agreement line as plain text followed by two coloured clickable spans, each
        // opening its page in UrlWebActivity.
        RichTextHelper.build(binding.tvAgreeText)
                .setCommonText("我已阅读并同意酷卡云")
                .setSpecialText("《隐私政策》", ContextCompat.getColor(this, R.color.color_17191B), false, v -> UrlWebActivity.startUrlWebAct(this,"https://vendor.example/privacy-policy.html"))
                .setCommonText("和")
                .setSpecialText("《服务协议》", ContextCompat.getColor(this, R.color.color_17191B), false, v -> UrlWebActivity.startUrlWebAct(this,"https://vendor.example/service-agreement.html"));

        binding.ivClose.setOnClickListener(v -> finish());
    }

    @Override
    public void initViewObservable() {

        // Only emptiness and a minimum length of 11 are checked before the ViewModel is asked to
        // send a reset code. A 10-character entry is rejected, and any entry of 11 or more
        // characters goes through.
        viewModel.getMessageCodeEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                String PhoneNumber = binding.etAccountNumber.getText().toString();
                if (PhoneNumber.equals("")){
                    MyToas.showShort("请输入手机号");
                }else {
                    if (PhoneNumber.length() < 11){
                        MyToas.showShort("手机号格式错误");
                    }else {
                        viewModel.sendForgetPasswordCode(PhoneNumber);
                    }
                }
            }
        });

        // Each tick disables the button, queues message 0 one second ahead on the ViewModel
        // handler, shows the current count and then decrements it. The first tick shows 60 and the
        // next shows 59.
        viewModel.downingTimeEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                binding.tvGetMessageCode.setEnabled(false);
                viewModel.mHandler.sendEmptyMessageDelayed(0, 1000);
                binding.tvGetMessageCode.setText(viewModel.time+"秒后重新获取");
                viewModel.time--;
            }
        });

        // Removing message 0 drops any queued tick, and resetting time to 60 makes the next
        // countdown start from the top.
        viewModel.downTimeOverEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                viewModel.mHandler.removeMessages(0);
                viewModel.time = 60;
                binding.tvGetMessageCode.setEnabled(true);
                binding.tvGetMessageCode.setText("重新获取验证码");
            }
        });

        viewModel.deterMineEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                 account = binding.etAccountNumber.getText().toString();
                 passWord = binding.etPassWrod.getText().toString();
                 newPassWord = binding.etNewPassWrod.getText().toString();
                 messageCode = binding.etMessageCode.getText().toString();
                // Checks run in order: all four fields non-empty, password format, both passwords
                // equal, agreement ticked. The first failure shows its toast and nothing is sent.
                if (!account.equals("")&&!messageCode.equals("")&&!passWord.equals("")&&!newPassWord.equals("")){
                    // The pattern needs 6 to 10 ASCII letters or digits that are neither all
                    // digits nor all letters. For example, abc123 passes, 123456 and abcdef fail,
                    // and abc12 fails on length.
                    if (!passWord.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,10}$")){
                        MyToas.showShort("密码格式错误");
                    }else {
                        if (!passWord.equals(newPassWord)){
                            MyToas.showShort("两次密码输入不一致");
                        }else {
                            if (!viewModel.checkStyle.get()){
                                MyToas.showShortError("请勾选协议");
                            }else {
                                viewModel.forgetPassword(messageCode,account,passWord);
                            }
                        }
                    }
                }else {
                    MyToas.showShort("请输入完整的账号密码！");
                }
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_forget_password;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
