/*
 * Shows the withdrawal records as a paged list with load-more, working like the earnings list but
 * without a pushLevel. initData requests the first page with a null refresh layout and gives the
 * view model an adapter that the recycler view also shows. onLoadMore asks for the model's current
 * page again, passing the layout, and emptyEvent toggles the no-data label.
 */
package com.brivofen.kuka.function.details.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brivofen.kuka.R;
import com.brivofen.kuka.app.base.AppBaseFragment;
import com.brivofen.kuka.app.base.AppViewModelFactory;
import com.brivofen.kuka.databinding.FragmentEarningsList2Binding;
import com.brivofen.kuka.function.details.adapter.WithdrawListAdapter;
import com.brivofen.kuka.function.details.model.EarningsTwoListModel;

import me.goldze.mvvmhabit.utils.Utils;

public class EarningsTwoFragment extends AppBaseFragment<FragmentEarningsList2Binding, EarningsTwoListModel> implements OnRefreshListener, OnLoadMoreListener {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_earnings_list_2;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public EarningsTwoListModel initViewModel() {
        Utils.init(getActivity());
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity());
        // Scoped to this fragment, so it is separate from the models of the earnings fragments.
        return ViewModelProviders.of(this, factory).get(EarningsTwoListModel.class);
    }

    @Override
    public void initData() {
        //初始化加载分页
        viewModel.getWithdrawDeposit(viewModel.current, viewModel.size, null);
        //设置adapter
        viewModel.adapter = new WithdrawListAdapter(getContext(), false);
        // The view model's adapter and the recycler view share one instance, so records the model
        // adds appear here.
        binding.recyclerView.setAdapter(viewModel.adapter);

        binding.sfRefresh.setRefreshHeader(new ClassicsHeader(getContext())) //设置 Header
                .setRefreshFooter(new ClassicsFooter(getContext()))   //设置 Footer
                .setOnRefreshListener(this);
        // Refresh is disabled, which leaves onRefresh empty; load-more is the only later fetch.
        binding.sfRefresh.setEnableRefresh(false);
        binding.sfRefresh.setOnLoadMoreListener(this);
    }

    @Override
    public void initViewObservable() {
        viewModel.emptyEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // true hides the no-data label and false shows it.
                if (aBoolean) {
                    binding.tvNoData.setVisibility(View.GONE);
                } else {
                    binding.tvNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    /**
     * 获取更多
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // viewModel.current is not changed here, so advancing the page is up to the view model.
        viewModel.getWithdrawDeposit(viewModel.current, viewModel.size, refreshLayout);
    }
}
