/*
 * Holds the paging state and adapter for a paged order list and turns each order-list response
 * into adapter changes and refresh-layout end states. getOrderList sends the request; its success
 * handler either fills the adapter directly, on a first load with no refresh layout, or hands the
 * rows to refreshOrLoad, which compares current with mPage to choose between refrsh and loadMore.
 * After each status-200 response current is advanced, so the next load-more asks for the following
 * page. The caller must assign adapter before a response arrives, since every success path writes
 * to it.
 */
package com.brivofen.kuka.function.details.model;

import android.content.Context;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.brivofen.kuka.app.base.AppViewMode;
import com.brivofen.kuka.data.AppRepository;
import com.brivofen.kuka.data.bean.DetailsBean;
import com.brivofen.kuka.data.bean.OrderListBean;
import com.brivofen.kuka.data.bean.UserOrderInfo;
import com.brivofen.kuka.function.details.adapter.TopupListAdapter;
import com.brivofen.kuka.utils.LogUtil;

import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class TopUpListViewModel extends AppViewMode<AppRepository> {
    /**
     * First page number; when current still equals it as a response arrives, that response is
     * treated as a refresh rather than an append.
     */
    public int mPage = 1;
    public int size = 10;
    /**
     * Next page to request, read by callers as the page argument; it is raised by one after every
     * status-200 response, including an empty one.
     */
    public int current = 1;
    /**
     * Fired with no payload when a first load or a refresh returns no rows, so the view can show
     * its empty state.
     */
    public SingleLiveEvent<Void> emptyEvent = new SingleLiveEvent<>();
    //获取详情的Event
    public SingleLiveEvent<DetailsBean> getDetailsEvent = new SingleLiveEvent<>();
    public BindingCommand backOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });


    public TopUpListViewModel(Context application, AppRepository repository) {
        super(application, repository);
    }

    public TopupListAdapter adapter;


    /**
     * The page argument is only sent to the server; refreshOrLoad decides between refresh and
     * append from current, not from page.
     */
    public void getOrderList(final int page, int size, RefreshLayout refreshLayout) {
        Consumer<UserOrderInfo<OrderListBean>> accept = new Consumer<UserOrderInfo<OrderListBean>>() {
            @Override
            public void accept(final UserOrderInfo<OrderListBean> info) throws Exception {
                // Any status other than 200 shows the server message and leaves current unchanged,
                // so the same page is asked for next time.
                if (info.getStatus() == 200) {
                    if (refreshLayout != null) {
                        // Called before current++ below, so a refresh that asked for page 1 still
                        // sees current == mPage. Example: refresh with current 1 goes to refrsh,
                        // then current becomes 2; the next load-more asks for page 2, current 2 !=
                        // 1 goes to loadMore, then current becomes 3.
                        refreshOrLoad(refreshLayout, info.getData().getList());
                    } else {
                        // Without a refresh layout (the first load) an empty list raises
                        // emptyEvent and leaves the adapter untouched instead of clearing it.
                        if (info.getData().getList().size() <= 0) {
                            emptyEvent.call();
                        } else {
                            adapter.setData(info.getData().getList());
                        }
                    }
                    current++;
                } else {
                    ToastUtils.showShort(info.getMessage());
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
                    }
                }
            }
        };
        // On failure current is left unchanged, so a retry asks for the same page, and a refresh
        // or load-more in progress ends.
        Consumer<Throwable> throwable = new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.e("MsgCenterViewModel", "throwable:" + throwable.getMessage());
                dismissDialog();
                ToastUtils.showLong("网络连接异常");
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh(false);
                    refreshLayout.finishLoadMore(false);
                }
            }
        };
        // Both handlers run when the request completes, not during this call, so current changes
        // only after this method has returned.
        api.getOrderList(page, size, noprogressConsumer, accept, throwable, actionConsumer);

    }

    /**
     * Works only while the caller has not yet advanced current for this response; calling it after
     * current++ would treat a first-page response as an append.
     */
    public void refreshOrLoad(RefreshLayout refreshLayout, List<OrderListBean.ListDTO> data) {
        if (mPage == current) {
            refrsh(refreshLayout, data);
        } else {
            loadMore(refreshLayout, data);
        }
    }

    public void refrsh(RefreshLayout refreshLayout, List<OrderListBean.ListDTO> data) {
        adapter.setData(data);//如果是刷新状态就清空集合，重新添加
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();//刷新加载完成
        }
        // An empty first page also marks the list as having no more data, which stops further
        // load-more until resetNoMoreData is called.
        if (data.size() <= 0) {//数据为空
            emptyEvent.call();
            if (refreshLayout != null) {
                refreshLayout.finishLoadMoreWithNoMoreData();//设置没有更多数据
            }
        } else {
            if (refreshLayout != null) {
                // Clears a no-more-data mark left by an earlier empty page or last load-more, so
                // load-more works again after a refresh.
                refreshLayout.resetNoMoreData();//恢复没有更多数据
            }
        }
    }

    //加载更多
    public void loadMore(RefreshLayout refreshLayout, List<OrderListBean.ListDTO> data) {
        // An empty page is read as the end of the list; the adapter keeps its rows and the footer
        // stops offering load-more.
        if (data.size() <= 0) {//数据为空
            if (refreshLayout != null) {
                refreshLayout.finishLoadMoreWithNoMoreData();//设置没有更多数据
            }
        } else {
            if (refreshLayout != null) {
                refreshLayout.finishLoadMore();//加载完成
            }
            adapter.addAll(data);
        }
    }


}
