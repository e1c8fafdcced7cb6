/*
 * Loads this user's feedback a page at a time into a FeedbackListAdapter set by the hosting view,
 * with no progress indicator; on status 200 the page goes to showPage and current moves past it.
 */
package com.brivofen.kuka.function.details.model;

import android.content.Context;

import com.brivofen.kuka.app.base.AppViewMode;
import com.brivofen.kuka.data.AppRepository;
import com.brivofen.kuka.function.details.adapter.FeedbackListAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * The feedback this user sent, page by page; current is the next page to load.
 */
public class MyFeedbackFragmentViewModel extends AppViewMode<AppRepository> {
    public int mPage = 1;
    public int size = 10;
    public int current = 1;
    public FeedbackListAdapter adapter;

    public MyFeedbackFragmentViewModel(Context context, AppRepository model) {
        super(context, model);
    }

    public void getIdeaList(int page, int size, RefreshLayout refreshLayout) {
        api.getIdeaList(page, size, noprogressConsumer, info -> {
            if (info.getStatus() == 200) {
                // The first-page flag compares with mPage, which is 1, so a refresh from page 1
                // and a load of page 2 are flagged differently.
                showPage(refreshLayout, page == mPage, size, info.getData().getList(), adapter::setData, adapter::addAll);
                current = page + 1;
            } else {
                // On failure current stays where it was.
                ToastUtils.showShort(info.getMessage());
            }
        }, errorConsumer, actionConsumer);
    }
}
