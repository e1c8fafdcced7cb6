/*
 * Withdrawal form that shows the available balance from the "money" extra and collects an account
 * through an input popup. When the view model fires getWithdrawMoneyEven, it validates the typed
 * amount. On a success event it shows a finish popup whose confirmation returns RESULT_OK and
 * closes the screen. user and userName are set only by the input popup's callback, so until an
 * account is entered, every submit stops at the account check.
 */
package com.brivofen.kuka.function.details.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.lxj.xpopup.XPopup;
import com.brivofen.kuka.R;
import com.brivofen.kuka.app.base.AppBaseActivity;
import com.brivofen.kuka.app.base.AppViewModelFactory;
import com.brivofen.kuka.databinding.ActivityWithdrawNowBinding;
import com.brivofen.kuka.function.details.model.WithdrawNowModel;
import com.brivofen.kuka.function.pup.WithdrawFinishPopup;
import com.brivofen.kuka.function.pup.WithdrawInputPopup;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class WithdrawNowActivity extends AppBaseActivity<ActivityWithdrawNowBinding, WithdrawNowModel> {
    private String money;
    private WithdrawInputPopup inputPopup;
    private WithdrawFinishPopup finishPopup;
    private String user;
    private String userName;
    private String extractType = "alipay";// 提现方式固定

    @Override
    public WithdrawNowModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this)).get(WithdrawNowModel.class);
    }


    @Override
    public void initViewObservable() {
        // Checks run in order (number, minimum, balance, account); the first failure shows a
        // toast and nothing is sent.
        viewModel.getWithdrawMoneyEven.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                String moneyInput = binding.etWitdrawInputMoney.getText().toString().trim();
                if (!TextUtils.isEmpty(moneyInput)) {
                    double input;
                    try {
                        input = Double.parseDouble(moneyInput);
                    } catch (NumberFormatException e) {
                        ToastUtils.showShort("请输入正确的提现金额");
                        return;
                    }
                    // The balance is re-parsed from the extra at each submit; with money "250.5",
                    // amounts from 100 to 250.5 pass.
                    double max = Double.parseDouble(money);
                    // Only amounts below 100 are rejected, so exactly 100 is accepted while 99.99
                    // is not.
                    if (input < 100) {
                        ToastUtils.showShort("单笔提现金额需要大于100元!");
                        return;
                    }
                    // An amount equal to the balance passes; 250.51 against 250.5 is refused.
                    if (input > max) {
                        ToastUtils.showShort("当前可提现金额为" + max + "元!");
                        return;
                    }
                    if (TextUtils.isEmpty(user)) {
                        ToastUtils.showShort("请填写您的支付宝账号!");
                        return;
                    }
                    // The parsed double, not the raw text, is sent along with the stored account,
                    // the fixed method and the name.
                    viewModel.getWithdrawMoney(user, input, extractType, userName);
                } else
                    ToastUtils.showShort("未输入提现金额");
            }
        });

        // The Boolean payload is ignored; any emission, false included, shows the finish popup.
        viewModel.succeedEven.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean succeed) {
                new XPopup.Builder(WithdrawNowActivity.this)
                        .hasShadowBg(true)
                        .asCustom(finishPopup)
                        .show();

            }
        });
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_withdraw_now;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Kept as a string because it is both shown directly and parsed later as the upper limit.
        money = intent.getStringExtra("money");
        binding.tvWitdrawMaxMoney.setText("可提现金额:" + money + "元");

        //输入账号弹窗
        inputPopup = new WithdrawInputPopup(this, new WithdrawInputPopup.WithdrawInputCallBack<String>() {
            @Override
            public void call(String user, String userName) {
                WithdrawNowActivity.this.user = user;
                WithdrawNowActivity.this.userName = userName;
                binding.tvWitdrawUser.setText(maskPhoneNumber(user));
                binding.tvWitdrawInput.setVisibility(View.GONE);
                binding.tvWitdrawUser.setVisibility(View.VISIBLE);
                binding.tvWitdrawUserRight.setVisibility(View.VISIBLE);
            }
        });
        //提现成功弹窗
        finishPopup = new WithdrawFinishPopup(this, new WithdrawFinishPopup.WithdrawFinishCallBack() {
            @Override
            public void call() {
                // The result is set before finish so the calling activity receives RESULT_OK.
                setResult(RESULT_OK);
                finish();
            }
        });

        // The placeholder and the account row open the same popup instance, so an entered account
        // can be edited again.
        binding.tvWitdrawInput.setOnClickListener(view -> {
            new XPopup.Builder(WithdrawNowActivity.this)
                    .hasShadowBg(true)
                    .asCustom(inputPopup)
                    .show();
        });

        binding.tvWitdrawUser.setOnClickListener(view -> {
            new XPopup.Builder(WithdrawNowActivity.this)
                    .hasShadowBg(true)
                    .asCustom(inputPopup)
                    .show();

        });

    }

    // 第4至第8位替换为*
    private String maskPhoneNumber(String phoneNumber) {
        // Index positions 3 to 7 are masked and the rest is copied, so "13812345678" becomes
        // "138*****678" and a five-character "12345" becomes "123**".
        StringBuilder maskedPhoneNumber = new StringBuilder();
        for (int i = 0; i < phoneNumber.length(); i++) {
            if (i >= 3 && i <= 7) {
                maskedPhoneNumber.append("*");
            } else {
                maskedPhoneNumber.append(phoneNumber.charAt(i));
            }
        }
        return maskedPhoneNumber.toString();
    }
}
