/*
 * Shows the password login screen and also offers one-key login through OneKeyLoginHelper. For
 * password login, the loginEvent observer reads phone and password, validates them and calls
 * viewModel.login. The one-key path instead opens the helper's login page and passes the token it
 * returns to viewModel.oneKeyLogin.
 */
package com.brivofen.kuka.function.login.view;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.brivofen.kuka.R;
import com.brivofen.kuka.app.base.AppBaseActivity;
import com.brivofen.kuka.app.base.AppViewModelFactory;
import com.brivofen.kuka.databinding.ActivityLoginBinding;
import com.brivofen.kuka.function.login.model.LoginViewModel;
import com.brivofen.kuka.function.richtext.RichTextHelper;
import com.brivofen.kuka.function.web.view.UrlWebActivity;
import com.brivofen.kuka.utils.MyToas;
import com.brivofen.kuka.utils.OneKeyLoginHelper;

public class LoginActivity extends AppBaseActivity<ActivityLoginBinding, LoginViewModel> {


    private final String TAG = LoginActivity.class.getSimpleName();

    @Override
    public LoginViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this)).get(LoginViewModel.class);
    }

    @Override
    public void initData() {

        // This is the same agreement line as the other login screens, with two clickable spans
        // that open the privacy and service pages in UrlWebActivity.
        RichTextHelper.build(binding.tvAgreeText)
                .setCommonText("我已阅读并同意酷卡云")
                .setSpecialText("《隐私政策》", ContextCompat.getColor(this, R.color.color_17191B), false, v -> UrlWebActivity.startUrlWebAct(this,"https://vendor.example/privacy-policy.html"))
                .setCommonText("和")
                .setSpecialText("《服务协议》", ContextCompat.getColor(this, R.color.color_17191B), false, v -> UrlWebActivity.startUrlWebAct(this,"https://vendor.example/service-agreement.html"));

        binding.ivClose.setOnClickListener(v -> finish());

        // The token arrives through the helper callback, so oneKeyLogin runs only when the helper
        // calls onGetToken.
        binding.txtOneKeyLogin.setOnClickListener(v -> {
            OneKeyLoginHelper.getInstance().openLoginPage(this, new OneKeyLoginHelper.OnGetAuthorizeTokenCallback() {
                @Override
                public void onGetToken(String token) {
                    viewModel.oneKeyLogin(token);
                }
            });
        });
    }

    @Override
    public void initViewObservable() {
        // Checks the phone, then the password, then the agreement flag, stopping at the first
        // empty field or unticked box. Unlike registration, neither value gets a length or format
        // check.
        viewModel.loginEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                String account = binding.etAccountNumber.getText().toString();
                String passWord = binding.etPassWrod.getText().toString();
                if (account.equals("")){
                    MyToas.showShortError("请输入手机号");
                }else{
                    if(passWord.equals("")){
                        MyToas.showShortError("请输入密码");
                    }else {
                        if (!viewModel.checkStyle.get()){
                            MyToas.showShortError("请勾选协议");
                        }else {
                            viewModel.login(account, passWord, "");
                        }
                    }
                }
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

}
