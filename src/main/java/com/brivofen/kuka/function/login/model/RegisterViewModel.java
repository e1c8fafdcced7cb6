package com.brivofen.kuka.function.login.model;

import android.content.Context;

import com.brivofen.kuka.data.AppRepository;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Registration: the phone is checked, an SMS code is sent and counted down, then the account is
 * created with the code and password.
 */
public class RegisterViewModel extends SmsCodeViewModel {
    public SingleLiveEvent<Void> registerOnClickEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> RegisterSuccessEvent = new SingleLiveEvent<>();
    public BindingCommand registerOnClickCommand = new BindingCommand(() -> registerOnClickEvent.call());

    public RegisterViewModel(Context context, AppRepository model) {
        super(context, model);
    }

    /** Sends the SMS code when the number is not registered yet. */
    public void checkPhone(String phone) {
        api.checkPhone(phone, progressConsumer, check -> {
            if (check.getStatus() == 200) {
                api.sendRegisterCode(phone, progressConsumer, onCodeSent, errorConsumer, actionConsumer);
            } else {
                ToastUtils.showShort(check.getMessage());
            }
        }, errorConsumer, actionConsumer);
    }

    public void register(String code, String phone, String password) {
        api.register(phone, code, password, progressConsumer, result -> {
            if (result.getStatus() == 200) {
                ToastUtils.showShort("注册成功");
                RegisterSuccessEvent.call();
            } else {
                ToastUtils.showShort(result.getMessage());
            }
        }, errorConsumer, actionConsumer);
    }
}
