package com.brivofen.kuka.function.details.model;

import android.content.Context;

import com.brivofen.kuka.app.base.AppViewMode;
import com.brivofen.kuka.data.AppRepository;
import com.brivofen.kuka.data.bean.WXUnifiedOrderBean;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Buying one product: the order is created on the server, handed to the pay SDK the user chose,
 * and an Alipay order is checked once the SDK answers. finishEven fires only for a paid order.
 */
public class BuyViewModel extends AppViewMode<AppRepository> {
    public SingleLiveEvent<Void> finishEven = new SingleLiveEvent<>();
    public SingleLiveEvent<WXUnifiedOrderBean> buyEvent_wx = new SingleLiveEvent<>();
    public SingleLiveEvent<String> buyEvent_zfb = new SingleLiveEvent<>();
    public BindingCommand backOnClickCommand = new BindingCommand(this::finish);
    /** The Alipay order last created, checked by trackOrder_zfb. */
    private String orderNo;

    public BuyViewModel(Context context, AppRepository model) {
        super(context, model);
    }

    public void unifiedOrder_wx(String id, String money) {
        api.unifiedOrder(id, money, progressConsumer, info -> {
            if (info.getStatus() == 200) {
                buyEvent_wx.setValue(info.getData());
            } else {
                ToastUtils.showShort(info.getMessage());
            }
        }, errorConsumer, actionConsumer);
    }

    public void unifiedOrder_zfb(String id, String money) {
        api.unifiedOrder_zfb(id, money, progressConsumer, info -> {
            if (info.getStatus() == 200) {
                orderNo = info.getData().getOrderNo();
                buyEvent_zfb.setValue(info.getData().getCode());
            } else {
                ToastUtils.showShort(info.getMessage());
            }
        }, errorConsumer, actionConsumer);
    }

    /** Checks the Alipay order: a paid one closes the screen, an unpaid one is reported. */
    public void trackOrder_zfb() {
        api.queryOrders_zfb(orderNo, progressConsumer, info -> {
            if (info.getStatus() != 200) {
                ToastUtils.showShort(info.getMessage());
                return;
            }
            String status = info.getData().getTradeStatus();
            if ("TRADE_SUCCESS".equals(status) || "TRADE_FINISHED".equals(status)) {
                finishEven.call();
            } else {
                ToastUtils.showShort("订单未支付");
            }
        }, errorConsumer, actionConsumer);
    }
}
