package com.brivofen.kuka.function.details.model;

import android.content.Context;

import com.brivofen.kuka.app.base.AppViewMode;
import com.brivofen.kuka.data.AppRepository;
import com.brivofen.kuka.function.details.adapter.EarningsListAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * The earnings of one promotion level, page by page. emptyEvent tells after the first page whether
 * there is anything to show (true when there is).
 */
public class EarningsOneListModel extends AppViewMode<AppRepository> {
    public int mPage = 1;
    public int size = 10;
    public int current = 1;
    public EarningsListAdapter adapter;
    public SingleLiveEvent<Boolean> emptyEvent = new SingleLiveEvent<>();

    public EarningsOneListModel(Context context, AppRepository model) {
        super(context, model);
    }

    /** pushLevel 1 is direct promotion, 2 secondary; isRefresh is not read. */
    public void getEarningsDetail(int page, int size, int pushLevel, RefreshLayout refreshLayout, boolean isRefresh) {
        api.getEarningsDetail(page, size, pushLevel, noprogressConsumer, info -> {
            if (info.getStatus() == 200) {
                showPage(refreshLayout, page == mPage, size, info.getData().getList(), adapter::setData, adapter::addAll);
                if (page == mPage) {
                    emptyEvent.setValue(!info.getData().getList().isEmpty());
                }
                current = page + 1;
            } else {
                ToastUtils.showShort(info.getMessage());
            }
        }, errorConsumer, actionConsumer);
    }
}
