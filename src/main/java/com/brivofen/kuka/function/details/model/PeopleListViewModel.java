/*
 * Loads one page of promoted people filtered by level and keyword; the view sets those two fields
 * and the adapter before calling getPeopleList, and current tracks the next page.
 */
package com.brivofen.kuka.function.details.model;

import android.content.Context;

import com.brivofen.kuka.app.base.AppViewMode;
import com.brivofen.kuka.data.AppRepository;
import com.brivofen.kuka.function.details.adapter.PeopleListAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * The people this user promoted, at one level (1 direct, 2 secondary) and matching a keyword,
 * page by page.
 */
public class PeopleListViewModel extends AppViewMode<AppRepository> {
    public int mPage = 1;
    public int size = 10;
    public int current = 1;
    /**
     * Read when the request is made, so a change takes effect only on the next load; the view
     * reloads right after changing it.
     */
    public int level = 1;
    /**
     * Starts empty and is sent with every request as it stands.
     */
    public String keyword = "";
    public PeopleListAdapter adapter;
    public BindingCommand backOnClickCommand = new BindingCommand(this::finish);

    public PeopleListViewModel(Context context, AppRepository model) {
        super(context, model);
    }

    public void getPeopleList(int page, int size, RefreshLayout refreshLayout) {
        api.getPeopleList(page, size, level, keyword, noprogressConsumer, info -> {
            if (info.getStatus() == 200) {
                showPage(refreshLayout, page == mPage, size, info.getData().getList(), adapter::setData, adapter::addAll);
                // Moves only on success: page 1 loaded gives current 2.
                current = page + 1;
            } else {
                ToastUtils.showShort(info.getMessage());
            }
        }, errorConsumer, actionConsumer);
    }
}
