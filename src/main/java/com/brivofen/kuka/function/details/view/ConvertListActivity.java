/*
 * Shows the redemption record list with pull-to-refresh and load-more. initData requests the first
 * page with no refresh layout, installs a fresh adapter in the view model, and registers this
 * activity as both listeners. Refresh and load-more both call getConvertList with the view model's
 * current page and size and pass the refresh layout along, so ending the refresh or load-more
 * animation is left to the view model.
 */
package com.brivofen.kuka.function.details.view;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brivofen.kuka.R;
import com.brivofen.kuka.app.base.AppBaseActivity;
import com.brivofen.kuka.app.base.AppViewModelFactory;
import com.brivofen.kuka.databinding.ActivityConvertListBinding;
import com.brivofen.kuka.function.details.adapter.ConvertListAdapter;
import com.brivofen.kuka.function.details.model.ConvertListViewModel;

/**
 * 兑换记录
 **/
public class ConvertListActivity extends AppBaseActivity<ActivityConvertListBinding, ConvertListViewModel> implements OnRefreshListener, OnLoadMoreListener {


    @Override
    public ConvertListViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this)).get(ConvertListViewModel.class);
    }

    @Override
    public void initData() {
        // The request is sent before the adapter is assigned; its response is handled later, when
        // the request completes.
        viewModel.getConvertList(viewModel.current, viewModel.size, null);
        viewModel.adapter = new ConvertListAdapter(this);
        binding.recyclerView.setAdapter(viewModel.adapter);
        binding.sfRefresh
                .setRefreshHeader(new ClassicsHeader(this))
                .setRefreshFooter(new ClassicsFooter(this))
                .setOnRefreshListener(this);
        binding.sfRefresh.setOnLoadMoreListener(this);
        // Item taps are registered with an empty handler, so tapping a record does nothing on this
        // screen.
        viewModel.adapter.getMessageDetails(new ConvertListAdapter.SetItemClickListeren() {
            @Override
            public void itemOnClick(String id) {
            }
        });

    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting current to mPage makes the refresh ask for the first page again.
        viewModel.current = viewModel.mPage;
        viewModel.getConvertList(viewModel.current, viewModel.size, refreshLayout);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Requests whatever page current holds; this activity never advances current itself.
        viewModel.getConvertList(viewModel.current, viewModel.size, refreshLayout);
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_convert_list;
    }

    @Override
    public int initVariableId() {
        return 2;
    }
}
