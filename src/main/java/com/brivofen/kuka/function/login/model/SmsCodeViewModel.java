package com.brivofen.kuka.function.login.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.brivofen.kuka.app.base.AppViewMode;
import com.brivofen.kuka.data.AppRepository;
import com.brivofen.kuka.data.bean.AppConfigInfo;

import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * What the screens that send an SMS code share: the agreement tick, and the countdown of time
 * seconds before another code can be asked for, driven by the screen through mHandler.
 */
public abstract class SmsCodeViewModel extends AppViewMode<AppRepository> {
    public ObservableField<Boolean> checkStyle = new ObservableField<>(false);
    public SingleLiveEvent<Void> getMessageCodeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> downingTimeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> downTimeOverEvent = new SingleLiveEvent<>();
    public BindingCommand agreementOnClickCommand = new BindingCommand(() -> checkStyle.set(!checkStyle.get()));
    public BindingCommand getMessageOnClickCommand = new BindingCommand(() -> getMessageCodeEvent.call());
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

    protected SmsCodeViewModel(Context context, AppRepository model) {
        super(context, model);
    }

    /** A sent code starts the countdown. */
    protected Consumer<AppConfigInfo> onCodeSent = sent -> {
        if (sent.getStatus() == 200) {
            ToastUtils.showShort("验证码已发送");
            downingTimeEvent.call();
        } else {
            ToastUtils.showShort(sent.getMessage());
        }
    };

    @Override
    protected void onCleared() {
        super.onCleared();
        mHandler.removeMessages(0);
    }
}
