/*
 * Loads withdrawal records a page at a time into a WithdrawListAdapter that the hosting view
 * assigns, and reports through emptyEvent whether the first page held anything.
 */
package com.brivofen.kuka.function.details.model;

import android.content.Context;

import com.brivofen.kuka.app.base.AppViewMode;
import com.brivofen.kuka.data.AppRepository;
import com.brivofen.kuka.function.details.adapter.WithdrawListAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * The withdrawals, page by page. emptyEvent tells after the first page whether
 * there is anything to show (true when there is).
 */
public class EarningsTwoListModel extends AppViewMode<AppRepository> {
    public int mPage = 1;
    public int size = 10;
    public int current = 1;
    public WithdrawListAdapter adapter;
    public SingleLiveEvent<Boolean> emptyEvent = new SingleLiveEvent<>();

    public EarningsTwoListModel(Context context, AppRepository model) {
        super(context, model);
    }

    public void getWithdrawDeposit(int page, int size, RefreshLayout refreshLayout) {
        api.getWithdrawDeposit(page, size, noprogressConsumer, info -> {
            if (info.getStatus() == 200) {
                // page == mPage marks the first page; showPage gets that flag together with
                // adapter::setData and adapter::addAll.
                showPage(refreshLayout, page == mPage, size, info.getData().getList(), adapter::setData, adapter::addAll);
                // Only the first page decides emptiness: an empty page 1 posts false, while an
                // empty later page posts nothing.
                if (page == mPage) {
                    emptyEvent.setValue(!info.getData().getList().isEmpty());
                }
                // Runs only on status 200; after page 3 loads, current becomes 4.
                current = page + 1;
            } else {
                ToastUtils.showShort(info.getMessage());
            }
        }, errorConsumer, actionConsumer);
    }
}
