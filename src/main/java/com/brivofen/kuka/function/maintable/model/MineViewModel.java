package com.brivofen.kuka.function.maintable.model;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.brivofen.kuka.app.base.ActivityCollector;
import com.brivofen.kuka.app.base.Api;
import com.brivofen.kuka.app.base.AppViewMode;
import com.brivofen.kuka.data.AppRepository;
import com.brivofen.kuka.data.bean.AppConfigInfo;
import com.brivofen.kuka.data.bean.DPageBase;
import com.brivofen.kuka.function.details.view.ConvertListActivity;
import com.brivofen.kuka.function.details.view.ExtensionCodeActivity;
import com.brivofen.kuka.function.details.view.TopUpListActivity;
import com.brivofen.kuka.function.login.view.LoginActivity;
import com.brivofen.kuka.function.setting.view.UsageRecordActivity;
import com.brivofen.kuka.utils.LogUtil;
import com.brivofen.kuka.utils.SpUtil;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MineViewModel extends AppViewMode<AppRepository> {
    //封装一个界面发生改变的观察者
    public SingleLiveEvent<Void> Event = new SingleLiveEvent<>();
    public ObservableField<Boolean> param = new ObservableField<>(false);
    /**
     * These events carry no value; call() only signals the observing view once, and the view
     * decides what to open.
     */
    public SingleLiveEvent<Void> personInfoEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> openVipEvent = new SingleLiveEvent<>();
    public BindingCommand tgmOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens ExtensionCodeActivity directly, with no log line and no event, unlike the
            // other commands here.
            startActivity(ExtensionCodeActivity.class);
        }
    });
    public BindingCommand userInfoOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            LogUtil.e("MsgPageViewModel", "点击了个人资料");
            // Navigation to the profile screen is left to whoever observes personInfoEvent.
            personInfoEvent.call();
        }
    });
    public BindingCommand openVipOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            LogUtil.e("MsgPageViewModel", "点击了立即开通");
            openVipEvent.call();
        }
    });
    public BindingCommand orderOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            LogUtil.e("MsgPageViewModel", "点击了充值记录");
            // Command names do not match their targets: the order command opens the top-up record
            // list, the device command opens the exchange record list and the wallet command opens
            // the usage record list, as their log messages state.
            startActivity(TopUpListActivity.class);
        }
    });
    public BindingCommand deviceOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            LogUtil.e("MsgPageViewModel", "点击了兑换记录");
            startActivity(ConvertListActivity.class);
        }
    });
    public BindingCommand walletOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            LogUtil.e("MsgPageViewModel", "点击了使用记录");
            startActivity(UsageRecordActivity.class);
        }
    });

    /**
     * AppViewMode already supplies an api field, which MainViewModel uses, and this field hides
     * it. Code in this class therefore uses the instance created in the constructor.
     */
    public Api api;
    public SingleLiveEvent<Void> loginOutEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> loginOutSuccessEvent = new SingleLiveEvent<>();


    public MineViewModel(Context application, AppRepository model) {
        super(application, model);
        api = Api.getInstance(model, this);
    }

    /**
     * 用户注销
     */
    public void registerOut() {
        // Unlike logout, this call passes no token argument. On 200 it runs the same session
        // teardown as logout.
        api.logOff(progressConsumer, new Consumer<AppConfigInfo>() {
            @Override
            public void accept(AppConfigInfo appConfigInfo) throws Exception {
                int status = appConfigInfo.getStatus();
                if (status == 200) {
                    ToastUtils.showLong("注销成功！");
                    // The order matters: the session keys are removed before finishAll and before
                    // LoginActivity starts, so the login screen opens with no stored token or
                    // profile.
                    SpUtil.removeSp("token");
                    SpUtil.removeSp("userInfo");
                    SpUtil.removeSp("checkStyle");
                    ActivityCollector.finishAll();
                    startActivity(LoginActivity.class);
                } else {
                    ToastUtils.showShort(appConfigInfo.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("MinePageViewModel", "throwable:" + throwable.getMessage());
                dismissDialog();
                ToastUtils.showLong("网络连接异常");
            }
        }, actionConsumer);
    }


    /**
     * 退出登录
     */
    public void logout() {
        // The cast depends on MainViewModel.userInfo having stored a DPageBase under "userInfo".
        DPageBase userJsonInfo = (DPageBase) SpUtil.readObject("userInfo", "");
        // Sends the stored token to the logout endpoint, or the empty default when no token was
        // saved.
        api.logout(SpUtil.readString("token", ""), progressConsumer, new Consumer<AppConfigInfo>() {
            @Override
            public void accept(AppConfigInfo appConfigInfo) throws Exception {
                int status = appConfigInfo.getStatus();
                if (status == 200) {
                    ToastUtils.showLong("已退出登录");
                    SpUtil.removeSp("token");
                    SpUtil.removeSp("userInfo");
                    SpUtil.removeSp("checkStyle");
                    ActivityCollector.finishAll();
                    startActivity(LoginActivity.class);
                } else {
                    ToastUtils.showShort(appConfigInfo.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("SettingViewModel", "throwable:" + throwable.getMessage());
                dismissDialog();
                // The failure toast here reads as a login error, not the network error that
                // registerOut shows.
                ToastUtils.showLong("登录异常");
            }
        }, actionConsumer);
    }
}
