/*
 * Password reset: sendForgetPasswordCode requests the SMS code and hands the answer to the
 * inherited onCodeSent, the confirm tap posts deterMineEvent for the view to act on, and
 * forgetPassword sends the reset, closing the screen on status 200.
 */
package com.brivofen.kuka.function.login.model;

import android.content.Context;

import com.brivofen.kuka.data.AppRepository;
import com.brivofen.kuka.function.login.view.RegisterActivity;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Password reset with an SMS code, counted down like registration's. A reset closes the screen.
 */
public class ForgetPasswordViewModel extends SmsCodeViewModel {
    public SingleLiveEvent<Void> deterMineEvent = new SingleLiveEvent<>();
    /**
     * Opens registration and finishes this screen, so going back from registration does not return
     * here.
     */
    public BindingCommand registerNowOnClickCommand = new BindingCommand(() -> {
        startActivity(RegisterActivity.class);
        finish();
    });
    public BindingCommand determineOnClickCommand = new BindingCommand(() -> deterMineEvent.call());

    public ForgetPasswordViewModel(Context context, AppRepository model) {
        super(context, model);
    }

    public void sendForgetPasswordCode(String phone) {
        api.sendForgetPasswordCode(phone, progressConsumer, onCodeSent, errorConsumer, actionConsumer);
    }

    public void forgetPassword(String code, String phone, String password) {
        // The arguments are reordered: this method takes the code first, the API takes the phone
        // first. A non-200 status shows the server's message and keeps the screen open.
        api.forgetPassword(phone, code, password, progressConsumer, result -> {
            if (result.getStatus() == 200) {
                ToastUtils.showShort("密码修改成功");
                finish();
            } else {
                ToastUtils.showShort(result.getMessage());
            }
        }, errorConsumer, actionConsumer);
    }
}
