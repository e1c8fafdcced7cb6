/*
 * Keeps the main screen's tab selection and loads the user profile. Each tab command sets
 * checkButton to its own number (1, 2 or 3) and posts that same number on repleceTabEvent, so the
 * bound state and the one-shot event the view reacts to stay in step. userInfo() sends the request
 * through api with the shared progress and completion consumers. Status 200 stores the profile,
 * status 10009 clears the saved session and restarts at LoginActivity, and any other status or a
 * network failure only shows a toast.
 */
package com.brivofen.kuka.function.maintable.model;

import android.content.Context;
import android.util.Log;

import androidx.databinding.ObservableField;

import com.brivofen.kuka.app.base.ActivityCollector;
import com.brivofen.kuka.app.base.AppViewMode;
import com.brivofen.kuka.data.AppRepository;
import com.brivofen.kuka.data.bean.DPageBase;
import com.brivofen.kuka.data.bean.UserInfoBean;
import com.brivofen.kuka.data.bean.UserOrderInfo;
import com.brivofen.kuka.function.login.view.LoginActivity;
import com.brivofen.kuka.utils.LogUtil;
import com.brivofen.kuka.utils.SpUtil;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MainViewModel extends AppViewMode<AppRepository> {
    //封装一个界面发生改变的观察者
    public ObservableField<Integer> checkButton = new ObservableField<>(1);
    public SingleLiveEvent<Integer> repleceTabEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> userTimeEvent = new SingleLiveEvent<>();
    public BindingCommand tabOneOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            checkButton.set(1);
            repleceTabEvent.setValue(1);
        }
    });
    public BindingCommand tabTwoOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            checkButton.set(2);
            repleceTabEvent.setValue(2);
        }
    });
    public BindingCommand tabThreeOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            checkButton.set(3);
            repleceTabEvent.setValue(3);
        }
    });


    public MainViewModel(Context application, AppRepository model) {
        super(application, model);
    }

    /**
     * 获取个人信息
     */
    public void userInfo() {
        LogUtil.d("MainViewModel", "获取个人信息");
        // api, progressConsumer and actionConsumer are not declared in this class, so they come
        // from AppViewMode; the first consumer runs before the request and actionConsumer after
        // it.
        api.userInfo(progressConsumer, new Consumer<UserOrderInfo<DPageBase<UserInfoBean>>>() {
            @Override
            public void accept(UserOrderInfo<DPageBase<UserInfoBean>> userInfoData) throws Exception {
                int status = userInfoData.getStatus();
                if (status == 200) {
                    LogUtil.d("MainViewModel", "个人信息获取成功");
                    // Stores the whole DPageBase payload under "userInfo", not only the inner
                    // bean; MineViewModel.logout reads it back and casts it to DPageBase.
                    SpUtil.writeObject("userInfo", userInfoData.getData());
                    Log.d("userInfo", "建立\uD83D\uDD17" + userInfoData.getData().getId());
                } else if (status == 10009) {
                    ToastUtils.showShort(userInfoData.getMessage());
                    // Clears the same three keys that MineViewModel's logout and cancel paths
                    // clear, then finishes the collected activities before starting LoginActivity;
                    // keep the three copies in step when keys change.
                    SpUtil.removeSp("token");
                    SpUtil.removeSp("userInfo");
                    SpUtil.removeSp("checkStyle");
                    ActivityCollector.finishAll();
                    startActivity(LoginActivity.class);
                } else {
                    ToastUtils.showShort(userInfoData.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("MainViewModel", "throwable:" + throwable.getMessage() + "-----userInfo");
                // On failure the loading dialog is closed here, before the toast, rather than left
                // to actionConsumer.
                dismissDialog();
                ToastUtils.showLong("网络连接异常");
            }
        }, actionConsumer);
    }
}
