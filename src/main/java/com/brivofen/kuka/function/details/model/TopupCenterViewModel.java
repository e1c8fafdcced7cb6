/*
 * Feeds a recharge screen: it fetches the product list for one card type and sends it to the event
 * that matches that type, and redeems an activation code. Each request is given a success handler
 * that checks status 200 and shows the server message otherwise, plus an error handler that closes
 * the dialog and shows a network-error toast. Results reach the view only through the
 * SingleLiveEvent fields.
 */
package com.brivofen.kuka.function.details.model;

import android.content.Context;

import com.brivofen.kuka.app.base.AppViewMode;
import com.brivofen.kuka.data.AppRepository;
import com.brivofen.kuka.data.bean.AppConfigInfo;
import com.brivofen.kuka.data.bean.ProductListBean;
import com.brivofen.kuka.data.bean.UserOrderInfo;
import com.brivofen.kuka.utils.LogUtil;

import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

//充值中心
public class TopupCenterViewModel extends AppViewMode<AppRepository> {
    /**
     * Receives the product list fetched for the duration-card type string.
     */
    public SingleLiveEvent<List<ProductListBean>> sc_Event = new SingleLiveEvent<>();
    /**
     * Receives the product list fetched for the cycle-card type string.
     */
    public SingleLiveEvent<List<ProductListBean>> zq_Event = new SingleLiveEvent<>();

    public BindingCommand backOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public TopupCenterViewModel(Context application, AppRepository repository) {
        super(application, repository);
    }


    //获取产品列表
    public void getProductList(String type) {
        Consumer<UserOrderInfo<List<ProductListBean>>> rBeanConsumer = new Consumer<UserOrderInfo<List<ProductListBean>>>() {
            @Override
            public void accept(UserOrderInfo<List<ProductListBean>> info) throws Exception {
                if (info.getStatus() == 200) {
                    // The type string sent to the server also picks the event, so it must match
                    // one of these two literals exactly; any other type gets a response that
                    // reaches neither event.
                    if (type.equals("时长卡")) {
                        sc_Event.setValue(info.getData());
                    } else if (type.equals("周期卡")) {
                        zq_Event.setValue(info.getData());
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
        // Passes noprogressConsumer where exchangeCode passes progressConsumer, so the two
        // requests differ only in that first handler.
        api.getProductList(type, noprogressConsumer, rBeanConsumer, throwable, actionConsumer);
    }


    //兑换激活码成功Event
    public SingleLiveEvent<Void> exchangeCodeSuccessEvent = new SingleLiveEvent<>();

    // 兑换激活码
    public void exchangeCode(String code) {
        Consumer<AppConfigInfo> infoConsumer = new Consumer<AppConfigInfo>() {
            @Override
            public void accept(AppConfigInfo info) throws Exception {
                if (info.getStatus() == 200) {
                    ToastUtils.showShort("兑换成功");
                    exchangeCodeSuccessEvent.call();
                } else {
                    ToastUtils.showShort(info.getMessage());
                }
            }
        };
        Consumer<Throwable> throwable = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("ActivationCodeViewModel", "throwable:" + throwable.getMessage());
                dismissDialog();
                ToastUtils.showLong("网络连接异常");
            }
        };
        api.exchangeCode(code, progressConsumer, infoConsumer, throwable, actionConsumer);
    }

}
