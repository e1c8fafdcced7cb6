/*
 * Shows one pushLevel's earnings records as a paged list that grows by loading more at the bottom.
 * initData reads pushLevel from the arguments, requests the first page from the view model, and
 * hands the view model an adapter that is also attached to the recycler view. Each load-more sends
 * the same pushLevel with the model's current page and size. The model's emptyEvent switches the
 * no-data label.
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
import com.brivofen.kuka.databinding.FragmentEarningsListBinding;
import com.brivofen.kuka.function.details.adapter.EarningsListAdapter;
import com.brivofen.kuka.function.details.model.EarningsOneListModel;

import me.goldze.mvvmhabit.utils.Utils;

public class EarningsOneFragment extends AppBaseFragment<FragmentEarningsListBinding, EarningsOneListModel> implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Set by the argument constructor and overwritten from the arguments in initData, so both
     * creation paths hold the same value before any request.
     */
    private int pushLevel;

    /** The system restores the fragment through this constructor, with its arguments. */
    public EarningsOneFragment() {
    }

    /**
     * pushLevel is sent with every earnings request this fragment makes, on the first load and on
     * load-more. It is kept in the arguments, so a restored fragment has it too.
     */
    public EarningsOneFragment(int pushLevel) {
        this.pushLevel = pushLevel;
        Bundle arguments = new Bundle();
        arguments.putInt("pushLevel", pushLevel);
        setArguments(arguments);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_earnings_list;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public EarningsOneListModel initViewModel() {
        Utils.init(getActivity());
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity());
        // Scoped to this fragment, so the two instances in the pager each get their own model,
        // page counter and adapter.
        return ViewModelProviders.of(this, factory).get(EarningsOneListModel.class);
    }

    @Override
    public void initData() {
        // Read before the first request below, which sends it.
        pushLevel = getArguments().getInt("pushLevel");
        //初始化加载分页
        viewModel.getEarningsDetail(viewModel.current, viewModel.size, pushLevel, null, false);
        //设置adapter
        viewModel.adapter = new EarningsListAdapter(getContext(), false);
        // The adapter lives on the view model and the same instance is attached here, so rows the
        // model adds to it appear in this list. The first request above passes null for the
        // refresh layout, since no load-more is running yet.
        binding.recyclerView.setAdapter(viewModel.adapter);

        binding.sfRefresh.setRefreshHeader(new ClassicsHeader(getContext())) //设置 Header
                .setRefreshFooter(new ClassicsFooter(getContext()))   //设置 Footer
                .setOnRefreshListener(this);
        // Pull-to-refresh is turned off, so onRefresh stays empty; after the first page, only
        // load-more at the bottom fetches data.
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
        // The page index comes from viewModel.current, which this fragment never changes, so
        // moving to the next page is left to the view model. The refresh layout whose load-more
        // started the call is passed along.
        viewModel.getEarningsDetail(viewModel.current, viewModel.size, pushLevel, refreshLayout, false);
    }
}
