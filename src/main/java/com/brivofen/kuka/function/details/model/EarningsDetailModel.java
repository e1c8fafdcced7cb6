/*
 * Fetches the promotion totals with the progress indicator and posts them through
 * popularizeBeanEven for the view to render; a non-200 status shows the server's message instead
 * and posts nothing.
 */
package com.brivofen.kuka.function.details.model;

import android.content.Context;

import com.brivofen.kuka.app.base.AppViewMode;
import com.brivofen.kuka.data.AppRepository;
import com.brivofen.kuka.data.bean.PopularizeBean;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * The promotion totals shown above the earnings tabs.
 */
public class EarningsDetailModel extends AppViewMode<AppRepository> {
    public SingleLiveEvent<PopularizeBean> popularizeBeanEven = new SingleLiveEvent<>();
    public BindingCommand backOnClickCommand = new BindingCommand(this::finish);

    public EarningsDetailModel(Context context, AppRepository model) {
        super(context, model);
    }

    /**
     * Issues the same getPopularizeCount request that PopularizeModel makes for the promotion
     * centre.
     */
    public void getPopularizeCount() {
        api.getPopularizeCount(progressConsumer, info -> {
            if (info.getStatus() == 200) {
                popularizeBeanEven.setValue(info.getData());
            } else {
                ToastUtils.showShort(info.getMessage());
            }
        }, errorConsumer, actionConsumer);
    }
}
