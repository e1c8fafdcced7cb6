/*
 * Shows the user's submitted feedback as a paged list on the second page of FeedbackActivity.
 * Paging state and the FeedbackListAdapter live in MyFeedbackFragmentViewModel. The fragment
 * starts the first load, then maps pull-to-refresh and load-more to getIdeaList calls with the
 * same current and size values.
 */
package com.brivofen.kuka.function.details.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brivofen.kuka.R;
import com.brivofen.kuka.app.base.AppBaseFragment;
import com.brivofen.kuka.app.base.AppViewModelFactory;
import com.brivofen.kuka.databinding.FragmentFeedbackListBinding;
import com.brivofen.kuka.function.details.adapter.FeedbackListAdapter;
import com.brivofen.kuka.function.details.model.MyFeedbackFragmentViewModel;

import me.goldze.mvvmhabit.utils.Utils;

public class MyFeedbackFragment extends AppBaseFragment<FragmentFeedbackListBinding, MyFeedbackFragmentViewModel> implements OnRefreshListener, OnLoadMoreListener {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_feedback_list;
    }

    @Override
    public MyFeedbackFragmentViewModel initViewModel() {
        Utils.init(getActivity());
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity());
        // The view model is scoped to this fragment, so it is separate from the one the feedback
        // form page uses.
        return ViewModelProviders.of(this, factory).get(MyFeedbackFragmentViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        // The first page is requested with a null refresh layout, since no refresh or load-more
        // gesture is running.
        viewModel.getIdeaList(viewModel.current, viewModel.size, null);
        // The item listener is an empty anonymous class, so taps on feedback entries are not
        // handled here.
        viewModel.adapter = new FeedbackListAdapter(getContext(), new FeedbackListAdapter.SetItemClickListeren() {
        });
        binding.recyclerView.setAdapter(viewModel.adapter);
        // 自定义刷新头样式
        binding.sfRefresh.setRefreshHeader(new ClassicsHeader(getContext()))
                .setRefreshFooter(new ClassicsFooter(getContext())).setOnRefreshListener(this);
        binding.sfRefresh.setOnLoadMoreListener(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh resets current to mPage before loading, so the list starts again from the
        // starting page.
        viewModel.current = viewModel.mPage;
        viewModel.getIdeaList(viewModel.current, viewModel.size, refreshLayout);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more sends current unchanged; this fragment never advances it.
        viewModel.getIdeaList(viewModel.current, viewModel.size, refreshLayout);
    }

    @Override
    public void initViewObservable() {

    }
}
