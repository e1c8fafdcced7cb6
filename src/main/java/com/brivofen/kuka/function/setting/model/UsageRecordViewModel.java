/*
 * Loads usage records a page of size rows at a time into the adapter that the activity puts in the
 * adapter field. mPage is the first page, and current is the next page to ask for.
 */
package com.brivofen.kuka.function.setting.model;

import android.content.Context;

import com.brivofen.kuka.app.base.AppViewMode;
import com.brivofen.kuka.data.AppRepository;
import com.brivofen.kuka.function.setting.adapter.UsageRecordAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * The cloud machine usage records, page by page; current is the next page to load.
 */
public class UsageRecordViewModel extends AppViewMode<AppRepository> {
    public int mPage = 1;
    public int size = 10;
    public int current = 1;
    public UsageRecordAdapter adapter;
    public BindingCommand backOnClickCommand = new BindingCommand(this::finish);

    public UsageRecordViewModel(Context context, AppRepository model) {
        super(context, model);
    }

    public void usageRecord(int page, int size, RefreshLayout refreshLayout) {
        api.usageRecord(page, size, noprogressConsumer, info -> {
            if (info.getStatus() == 200) {
                // The flag is true only for the first page, and showPage gets both setData and
                // addAll. current moves on only after a successful load: loading page 2 sets it to
                // 3, while a failure leaves it for a retry.
                showPage(refreshLayout, page == mPage, size, info.getData().getList(), adapter::setData, adapter::addAll);
                current = page + 1;
            } else {
                ToastUtils.showShort(info.getMessage());
            }
        }, errorConsumer, actionConsumer);
    }
}
