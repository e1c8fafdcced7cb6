/*
 * Shows usage records in a RecyclerView inside a refresh layout, and handles pull to refresh and
 * load more itself. It creates the adapter and stores it on the view model before the first load,
 * because the view model's result handler writes into that adapter.
 */
package com.brivofen.kuka.function.setting.view;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.brivofen.kuka.R;
import com.brivofen.kuka.app.base.AppBaseActivity;
import com.brivofen.kuka.app.base.AppViewModelFactory;
import com.brivofen.kuka.databinding.ActivityUsageRecordBinding;
import com.brivofen.kuka.function.setting.adapter.UsageRecordAdapter;
import com.brivofen.kuka.function.setting.model.UsageRecordViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * The cloud machine usage records, with pull to refresh and load more.
 */
public class UsageRecordActivity extends AppBaseActivity<ActivityUsageRecordBinding, UsageRecordViewModel> implements OnRefreshListener, OnLoadMoreListener {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_usage_record;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public UsageRecordViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this)).get(UsageRecordViewModel.class);
    }

    @Override
    public void initData() {
        viewModel.adapter = new UsageRecordAdapter(this);
        binding.recyclerView.setAdapter(viewModel.adapter);
        binding.sfRefresh.setRefreshHeader(new ClassicsHeader(this)).setRefreshFooter(new ClassicsFooter(this)).setOnRefreshListener(this);
        binding.sfRefresh.setOnLoadMoreListener(this);
        // The first load passes no RefreshLayout, as no header or footer gesture started it.
        viewModel.usageRecord(viewModel.current, viewModel.size, null);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh sets current back to the first page, so the list is replaced. Load more asks for
        // current, which the last successful load moved on, for example to 2 after page 1.
        viewModel.current = viewModel.mPage;
        viewModel.usageRecord(viewModel.current, viewModel.size, refreshLayout);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.usageRecord(viewModel.current, viewModel.size, refreshLayout);
    }
}
