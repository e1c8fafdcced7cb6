/*
 * Two independent requests: information pages the message list into a MsgCenterAdapter the view
 * assigns, without a progress indicator, and detail fetches one message by id with the indicator
 * and posts it through getDetailsEvent.
 */
package com.brivofen.kuka.function.details.model;

import android.content.Context;

import com.brivofen.kuka.app.base.AppViewMode;
import com.brivofen.kuka.data.AppRepository;
import com.brivofen.kuka.data.bean.DetailsBean;
import com.brivofen.kuka.function.details.adapter.MsgCenterAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * The message centre's messages, page by page, and one message's detail; current is the next page to load.
 */
public class MsgCenterViewModel extends AppViewMode<AppRepository> {
    public int mPage = 1;
    public int size = 10;
    public int current = 1;
    /**
     * Null until the hosting view sets it; the list callback dereferences it, so it must be set
     * before the first response arrives.
     */
    public MsgCenterAdapter adapter;
    public SingleLiveEvent<DetailsBean> getDetailsEvent = new SingleLiveEvent<>();
    public BindingCommand backOnClickCommand = new BindingCommand(this::finish);

    public MsgCenterViewModel(Context context, AppRepository model) {
        super(context, model);
    }

    public void information(int page, int size, RefreshLayout refreshLayout) {
        api.information(page, size, noprogressConsumer, info -> {
            if (info.getStatus() == 200) {
                // page == mPage tells showPage whether this is the first page; it receives
                // adapter::setData and adapter::addAll to apply the rows.
                showPage(refreshLayout, page == mPage, size, info.getData().getList(), adapter::setData, adapter::addAll);
                // Advanced only after a successful page, for example page 2 loaded gives 3.
                current = page + 1;
            } else {
                ToastUtils.showShort(info.getMessage());
            }
        }, errorConsumer, actionConsumer);
    }

    public void detail(String id) {
        api.detail(id, progressConsumer, info -> {
            if (info.getStatus() == 200) {
                getDetailsEvent.setValue(info.getData());
            } else {
                // Errors show the server's message and post no detail.
                ToastUtils.showShort(info.getMessage());
            }
        }, errorConsumer, actionConsumer);
    }
}
