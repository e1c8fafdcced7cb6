/*
 * Backs the promotion centre: getPopularizeCount fetches the earnings and people totals with the
 * progress indicator, getPoularizeDetail fetches the people detail without it, and each posts its
 * result through its own SingleLiveEvent. The three navigation commands open the people list,
 * earnings detail and invite code screens. The two fetches are independent, so their results may
 * arrive in either order.
 */
package com.brivofen.kuka.function.details.model;

import android.content.Context;

import com.brivofen.kuka.app.base.AppViewMode;
import com.brivofen.kuka.data.AppRepository;
import com.brivofen.kuka.data.bean.PopularizeBean;
import com.brivofen.kuka.data.bean.PopularizePeopleDetailBean;
import com.brivofen.kuka.function.details.view.EarningsDetailActivity;
import com.brivofen.kuka.function.details.view.ExtensionCodeActivity;
import com.brivofen.kuka.function.details.view.PeopleListActivity;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * The promotion centre: earnings and people counts, and the way to the people list, the earnings
 * detail and the invite code.
 */
public class PopularizeModel extends AppViewMode<AppRepository> {
    public SingleLiveEvent<PopularizeBean> popularizeBeanEven = new SingleLiveEvent<>();
    public SingleLiveEvent<PopularizePeopleDetailBean> peopleDetailEven = new SingleLiveEvent<>();
    public BindingCommand backOnClickCommand = new BindingCommand(this::finish);
    /**
     * Each of these opens a new screen without closing this one, unlike the back command.
     */
    public BindingCommand peopleOnClickCommand = new BindingCommand(() -> startActivity(PeopleListActivity.class));
    public BindingCommand earningsOnClickCommand = new BindingCommand(() -> startActivity(EarningsDetailActivity.class));
    public BindingCommand inviteOnClickCommand = new BindingCommand(() -> startActivity(ExtensionCodeActivity.class));

    public PopularizeModel(Context context, AppRepository model) {
        super(context, model);
    }

    public void getPopularizeCount() {
        api.getPopularizeCount(progressConsumer, info -> {
            if (info.getStatus() == 200) {
                popularizeBeanEven.setValue(info.getData());
            } else {
                ToastUtils.showShort(info.getMessage());
            }
        }, errorConsumer, actionConsumer);
    }

    /**
     * A non-200 status shows the server's message and leaves peopleDetailEven unposted.
     */
    public void getPoularizeDetail() {
        api.getPoularizeDetail(noprogressConsumer, info -> {
            if (info.getStatus() == 200) {
                peopleDetailEven.setValue(info.getData());
            } else {
                ToastUtils.showShort(info.getMessage());
            }
        }, errorConsumer, actionConsumer);
    }
}
