/*
 * Backs a withdrawal screen. The done button only fires getWithdrawMoneyEven so that an observer
 * can gather the form input and call getWithdrawMoney. That request reports success through
 * succeedEven only when the response has status 200 and its data flag is true, and otherwise shows
 * a toast.
 */
package com.brivofen.kuka.function.details.model;

import android.content.Context;

import com.brivofen.kuka.app.base.AppViewMode;
import com.brivofen.kuka.data.AppRepository;
import com.brivofen.kuka.data.bean.PopularizeBean;
import com.brivofen.kuka.data.bean.WithdrawMoneyBean;
import com.brivofen.kuka.utils.LogUtil;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class WithdrawNowModel extends AppViewMode<AppRepository> {
    public SingleLiveEvent<PopularizeBean> popularizeBeanEven = new SingleLiveEvent<>();
    /**
     * Fired with no payload when the done button is pressed; the click submits nothing by itself.
     */
    public SingleLiveEvent<Void> getWithdrawMoneyEven = new SingleLiveEvent<>();
    /**
     * Set only to true, and only after a successful withdrawal.
     */
    public SingleLiveEvent<Boolean> succeedEven = new SingleLiveEvent<>();

    public WithdrawNowModel(Context application, AppRepository repository) {
        super(application, repository);
    }

    public BindingCommand backOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    public BindingCommand doneOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            getWithdrawMoneyEven.call();
        }


    });


    public void getWithdrawMoney(String account, double amount, String extractType, String realName) {
        Consumer<WithdrawMoneyBean> infoConsumer = new Consumer<WithdrawMoneyBean>() {
            @Override
            public void accept(WithdrawMoneyBean info) throws Exception {
                // Status 200 with a false data flag is not treated as success; it shows a prompt
                // toast asking for the payment account instead.
                if (info.getStatus() == 200) {
                    boolean data = info.isData();
                    if (data) {
                        succeedEven.setValue(data);
                    } else {
                        ToastUtils.showShort("请填写您的支付宝账号!");
                    }
                } else {
                    ToastUtils.showShort(info.getMessage());
                }
            }
        };
        Consumer<Throwable> throwable = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("wwqq", "throwable:" + throwable.getMessage());
                dismissDialog();
                ToastUtils.showLong("网络连接异常");
            }
        };
        api.getWithdrawMoney(account, amount, extractType, realName, progressConsumer, infoConsumer, throwable, actionConsumer);
    }

}
