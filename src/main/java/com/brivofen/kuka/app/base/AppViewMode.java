package com.brivofen.kuka.app.base;

import android.app.Application;
import android.content.Context;

import com.brivofen.kuka.data.AppRepository;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Base of the app's view models. api is ready for every subclass. The consumers are handed to
 * api calls: progressConsumer keeps the request and shows the progress dialog while it runs,
 * noprogressConsumer only keeps it, and actionConsumer closes the dialog when a request completes
 * (error paths close it themselves).
 */
public class AppViewMode<M extends BaseModel> extends BaseViewModel<M> {
    public Api api;

    public Consumer<Disposable> progressConsumer = disposable -> {
        addSubscribe(disposable);
        showDialog();
    };

    public Consumer<Disposable> noprogressConsumer = this::addSubscribe;

    public Action actionConsumer = this::dismissDialog;

    /** A failed request: the dialog closes and the user is told the network failed. */
    public Consumer<Throwable> errorConsumer = throwable -> {
        dismissDialog();
        ToastUtils.showLong("网络连接异常");
    };

    public AppViewMode(Context context, M model) {
        super((Application) context.getApplicationContext(), model);
        api = Api.getInstance((AppRepository) model, this);
    }

    /**
     * Shows one page of a list: the first page replaces the rows, a later one is appended. The
     * page then ends on its refresh layout (null when it was loaded without one): the first page
     * ends the refresh, a later one the load-more, and a page shorter than size means nothing
     * follows.
     */
    protected <T> void showPage(RefreshLayout refreshLayout, boolean firstPage, int size, List<T> rows,
                                java.util.function.Consumer<List<T>> replace, java.util.function.Consumer<List<T>> append) {
        if (firstPage) {
            replace.accept(rows);
        } else {
            append.accept(rows);
        }
        if (refreshLayout == null) {
            return;
        }
        if (firstPage) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
        if (rows.size() < size) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.resetNoMoreData();
        }
    }
}
