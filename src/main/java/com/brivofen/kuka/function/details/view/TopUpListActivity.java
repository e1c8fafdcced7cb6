/*
 * Shows a paged, pull-to-refresh list of top-up orders and opens a detail screen for a tapped
 * order. initData first requests a page using the view model's current and size counters, then
 * builds the adapter and attaches the refresh and load-more listeners. The adapter and the paging
 * counters live on the view model, where both the refresh callbacks and initData reach them. A
 * tapped order's numeric status and pay type become display text, and every field is passed as a
 * string extra under keys that TopupDetailActivity reads back.
 */
package com.brivofen.kuka.function.details.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brivofen.kuka.R;
import com.brivofen.kuka.app.base.AppBaseActivity;
import com.brivofen.kuka.app.base.AppViewModelFactory;
import com.brivofen.kuka.data.bean.DetailsBean;
import com.brivofen.kuka.data.bean.OrderListBean;
import com.brivofen.kuka.databinding.ActivityTopupListBinding;
import com.brivofen.kuka.function.details.adapter.TopupListAdapter;
import com.brivofen.kuka.function.details.model.TopUpListViewModel;

public class TopUpListActivity extends AppBaseActivity<ActivityTopupListBinding, TopUpListViewModel> implements OnRefreshListener, OnLoadMoreListener {
    @Override
    public TopUpListViewModel initViewModel() {
        // The factory-backed provider returns the instance scoped to this activity, so the paging
        // state kept on the view model outlives configuration changes.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this)).get(TopUpListViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_topup_list;
    }

    @Override
    public void initData() {
        //加载数据
        viewModel.getOrderList(viewModel.current, viewModel.size, null);
        //设置适配器
        viewModel.adapter = new TopupListAdapter(this);
        // The adapter must be assigned before the click-listener registration below, which calls
        // into viewModel.adapter.
        binding.recyclerView.setAdapter(viewModel.adapter);
        //刷新
        binding.sfRefresh.setRefreshHeader(new ClassicsHeader(this)).setRefreshFooter(new ClassicsFooter(this)).setOnRefreshListener(this);
        binding.sfRefresh.setOnLoadMoreListener(this);


        viewModel.adapter.getMessageDetails(new TopupListAdapter.SetItemClickListeren() {
            @Override
            public void itemOnClick(OrderListBean.ListDTO listDTO) {
                Intent intent = new Intent(TopUpListActivity.this, TopupDetailActivity.class);
                // The id extra already carries its label, while number holds the bare id: order
                // 123 gives "订单ID:123" and "123".
                intent.putExtra("id", "订单ID:" + listDTO.getOrderId());
                // Only -1, 0 and 1 have texts; any other status code shows "--".
                if (listDTO.getStatus() == -1) {
                    intent.putExtra("status", "已取消");
                } else if (listDTO.getStatus() == 0) {
                    intent.putExtra("status", "等待付款");
                } else if (listDTO.getStatus() == 1) {
                    intent.putExtra("status", "已完成");
                } else {
                    intent.putExtra("status", "--");
                }
                // Each value is turned into a string because the detail screen reads every extra
                // with getStringExtra.
                intent.putExtra("price", listDTO.getPayAmount() + "");
                intent.putExtra("name", listDTO.getProductName() + "");
                // Pay type 1 and 2 are the only mapped values; anything else shows "--".
                if (listDTO.getPayType() == 1) {
                    intent.putExtra("type", "支付宝");
                } else if (listDTO.getPayType() == 2) {
                    intent.putExtra("type", "微信");
                } else {
                    intent.putExtra("type", "--");
                }
                intent.putExtra("creatTime", listDTO.getCreateTime()+"");
                intent.putExtra("payTime", listDTO.getPayTime()+"");
                intent.putExtra("number", listDTO.getOrderId()+"");
                startActivity(intent);
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh rewinds current to the view model's mPage before reloading, unlike the first
        // load, which passes a null layout.
        viewModel.current = viewModel.mPage;
        viewModel.getOrderList(viewModel.current, viewModel.size, refreshLayout);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        //上拉加载
        viewModel.getOrderList(viewModel.current, viewModel.size, refreshLayout);
    }

    @Override
    public void initViewObservable() {
        viewModel.getDetailsEvent.observe(this, new Observer<DetailsBean>() {
            @Override
            public void onChanged(DetailsBean detailsBean) {

            }
        });
    }
}
