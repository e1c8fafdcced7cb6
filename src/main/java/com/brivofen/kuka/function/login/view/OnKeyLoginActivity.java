/*
 * Shows a one-key login screen with the stored user's phone number masked, plus an agreement line
 * for the one-key terms. The number comes from the userInfo object kept in SpUtil. The login
 * button is wired in initListener and checks the ViewModel's agreement flag.
 */
package com.brivofen.kuka.function.login.view;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.brivofen.kuka.R;
import com.brivofen.kuka.app.base.AppBaseActivity;
import com.brivofen.kuka.app.base.AppViewModelFactory;
import com.brivofen.kuka.data.bean.DPageBase;
import com.brivofen.kuka.databinding.ActivityOnkeyLoginBinding;
import com.brivofen.kuka.function.login.model.OnKeyLoginViewModel;
import com.brivofen.kuka.function.richtext.RichTextHelper;
import com.brivofen.kuka.function.web.view.UrlWebActivity;
import com.brivofen.kuka.utils.MyToas;
import com.brivofen.kuka.utils.SpUtil;
import com.brivofen.kuka.utils.StringUtils;

public class OnKeyLoginActivity extends AppBaseActivity<ActivityOnkeyLoginBinding, OnKeyLoginViewModel> {

    private final String TAG = OnKeyLoginActivity.class.getSimpleName();

    @Override
    public OnKeyLoginViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this)).get(OnKeyLoginViewModel.class);
    }

    @Override
    public void initData() {
        // When no userInfo is saved, the phone label is set to empty text instead of a masked
        // number.
        DPageBase pageBase = (DPageBase) SpUtil.readObject("userInfo","");
        if (pageBase!=null){
            binding.txtPhone.setText(StringUtils.mobileEncrypt(pageBase.getMobile()));
        }else {
            binding.txtPhone.setText("");
        }
        initListener();

        // This is built after the listeners are wired; its two clickable spans open the privacy
        // and service pages in UrlWebActivity.
        RichTextHelper.build(binding.txtAgreement)
                .setCommonText("使用本机号码一键登录即代表已同意")
                .setSpecialText("“《云游戏服务协议》”", ContextCompat.getColor(this, R.color.color_17191B), false, v -> UrlWebActivity.startUrlWebAct(this,"https://vendor.example/privacy-policy.html"))
                .setCommonText("和")
                .setSpecialText("“《中国电信天翼账号服务条款》”", ContextCompat.getColor(this, R.color.color_17191B), false, v -> UrlWebActivity.startUrlWebAct(this,"https://vendor.example/service-agreement.html"))
                .setCommonText("并使用本机号码登录");
    }

    private void initListener(){
        binding.ivClose.setOnClickListener(v -> finish());

        binding.txtLogin.setOnClickListener(v -> {
            oneKeyLogin();
        });
    }

    /**
     * Shows an error toast when the agreement flag is unset.
     */
    private void oneKeyLogin(){
        if (!viewModel.checkStyle.get()){
            MyToas.showShortError("请勾选协议");
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_onkey_login;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
