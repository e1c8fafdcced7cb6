/*
 * Both login paths, password with a push id and one-key with a token, end in onLogin, which on
 * status 200 saves the returned data as the token, records the agreement tick as accepted, opens
 * the main screen and closes this one. The tick starts from the stored value, so after a first
 * successful login it comes up already ticked.
 */
package com.brivofen.kuka.function.login.model;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.brivofen.kuka.app.base.AppViewMode;
import com.brivofen.kuka.data.AppRepository;
import com.brivofen.kuka.data.bean.UserloginBean;
import com.brivofen.kuka.function.login.view.ForgetPasswordActivity;
import com.brivofen.kuka.function.login.view.RegisterActivity;
import com.brivofen.kuka.function.maintable.view.MainActivity;
import com.brivofen.kuka.utils.SpUtil;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Password and one-key login. A successful login stores the session token and the agreement tick,
 * then opens the main screen.
 */
public class LoginViewModel extends AppViewMode<AppRepository> {
    /**
     * Ticked only when the stored string is exactly "true"; a missing key reads as the empty
     * default and leaves it unticked.
     */
    public ObservableField<Boolean> checkStyle = new ObservableField<>("true".equals(SpUtil.readString("checkStyle", "")));
    public SingleLiveEvent<Void> loginEvent = new SingleLiveEvent<>();
    public BindingCommand loginOnClickCommand = new BindingCommand(() -> loginEvent.call());
    public BindingCommand registerOnClickCommand = new BindingCommand(() -> startActivity(RegisterActivity.class));
    public BindingCommand forgetOnClickCommand = new BindingCommand(() -> startActivity(ForgetPasswordActivity.class));
    /**
     * Flips the tick; unboxing get() relies on the field holding a value, which the initialiser
     * gives it.
     */
    public BindingCommand agreementOnClickCommand = new BindingCommand(() -> checkStyle.set(!checkStyle.get()));

    public LoginViewModel(Context context, AppRepository model) {
        super(context, model);
    }

    public void login(String phone, String password, String jpushId) {
        api.login(phone, password, jpushId, progressConsumer, this::onLogin, errorConsumer, actionConsumer);
    }

    public void oneKeyLogin(String token) {
        api.oneKeyLogin(token, progressConsumer, this::onLogin, errorConsumer, actionConsumer);
    }

    /**
     * A non-200 status shows the server's message and leaves the stored token and tick unchanged.
     */
    private void onLogin(UserloginBean bean) {
        if (bean.getStatus() == 200) {
            SpUtil.writeString("token", bean.getData());
            SpUtil.writeString("checkStyle", "true");
            startActivity(MainActivity.class);
            finish();
        } else {
            ToastUtils.showShort(bean.getMessage());
        }
    }
}
