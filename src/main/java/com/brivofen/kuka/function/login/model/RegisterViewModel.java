package com.brivofen.kuka.function.login.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.brivofen.kuka.app.base.AppViewMode;
import com.brivofen.kuka.data.AppRepository;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Registration: the phone is checked, an SMS code is sent and counted down from time seconds, then
 * the account is created with the code and password.
 */
public class RegisterViewModel extends AppViewMode<AppRepository> {
    public ObservableField<Boolean> checkStyle = new ObservableField<>(false);
    public SingleLiveEvent<Void> getMessageCodeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> registerOnClickEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> RegisterSuccessEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> downingTimeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> downTimeOverEvent = new SingleLiveEvent<>();
    public BindingCommand getMessageOnClickCommand = new BindingCommand(() -> getMessageCodeEvent.call());
    public BindingCommand registerOnClickCommand = new BindingCommand(() -> registerOnClickEvent.call());
    public BindingCommand agreementOnClickCommand = new BindingCommand(() -> checkStyle.set(!checkStyle.get()));
    public BindingCommand goLoginOnClickCommand = new BindingCommand(this::finish);
    /** Seconds left before another code can be asked for. */
    public int time = 60;
    /** Message 0 is one second of the countdown. */
    public Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (time > 0) {
                downingTimeEvent.call();
            } else {
                downTimeOverEvent.call();
            }
        }
    };

    public RegisterViewModel(Context context, AppRepository model) {
        super(context, model);
    }

    /** Sends the SMS code when the number is not registered yet. */
    public void checkPhone(String phone) {
        api.checkPhone(phone, progressConsumer, check -> {
            if (check.getStatus() == 200) {
                api.sendRegisterCode(phone, progressConsumer, sent -> {
                    if (sent.getStatus() == 200) {
                        ToastUtils.showShort("验证码已发送");
                        downingTimeEvent.call();
                    } else {
                        ToastUtils.showShort(sent.getMessage());
                    }
                }, errorConsumer, actionConsumer);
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

    @Override
    protected void onCleared() {
        super.onCleared();
        mHandler.removeMessages(0);
    }
}
