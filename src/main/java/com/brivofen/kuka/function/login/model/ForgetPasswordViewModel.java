package com.brivofen.kuka.function.login.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.brivofen.kuka.app.base.AppViewMode;
import com.brivofen.kuka.data.AppRepository;
import com.brivofen.kuka.function.login.view.RegisterActivity;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Password reset with an SMS code, counted down like registration's. A reset closes the screen.
 */
public class ForgetPasswordViewModel extends AppViewMode<AppRepository> {
    public ObservableField<Boolean> checkStyle = new ObservableField<>(false);
    public SingleLiveEvent<Void> getMessageCodeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> deterMineEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> downingTimeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> downTimeOverEvent = new SingleLiveEvent<>();
    public BindingCommand agreementOnClickCommand = new BindingCommand(() -> checkStyle.set(!checkStyle.get()));
    public BindingCommand registerNowOnClickCommand = new BindingCommand(() -> {
        startActivity(RegisterActivity.class);
        finish();
    });
    public BindingCommand goLoginOnClickCommand = new BindingCommand(this::finish);
    public BindingCommand getMessageOnClickCommand = new BindingCommand(() -> getMessageCodeEvent.call());
    public BindingCommand determineOnClickCommand = new BindingCommand(() -> deterMineEvent.call());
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

    public ForgetPasswordViewModel(Context context, AppRepository model) {
        super(context, model);
    }

    public void sendForgetPasswordCode(String phone) {
        api.sendForgetPasswordCode(phone, progressConsumer, sent -> {
            if (sent.getStatus() == 200) {
                ToastUtils.showShort("验证码已发送");
                downingTimeEvent.call();
            } else {
                ToastUtils.showShort(sent.getMessage());
            }
        }, errorConsumer, actionConsumer);
    }

    public void forgetPassword(String code, String phone, String password) {
        api.forgetPassword(phone, code, password, progressConsumer, result -> {
            if (result.getStatus() == 200) {
                ToastUtils.showShort("密码修改成功");
                finish();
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
