/*
 * Wires the people list to PeopleListViewModel: initData creates the adapter, sets up the refresh
 * layout and the level and search controls, then loads page 1. Pull to refresh and every filter
 * change reset the view model's current page to mPage and reload, while load more asks for
 * current, which the view model advances after each successful page. Level and keyword live in the
 * view model and are read when each request is made.
 */
package com.brivofen.kuka.function.details.view;

import android.graphics.Color;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.brivofen.kuka.R;
import com.brivofen.kuka.app.base.AppBaseActivity;
import com.brivofen.kuka.app.base.AppViewModelFactory;
import com.brivofen.kuka.databinding.ActivityPopularizePeopleBinding;
import com.brivofen.kuka.function.details.adapter.PeopleListAdapter;
import com.brivofen.kuka.function.details.model.PeopleListViewModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * The people this user promoted: the direct or secondary level, optionally filtered by a keyword
 * in the nickname, with pull to refresh and load more.
 */
public class PeopleListActivity extends AppBaseActivity<ActivityPopularizePeopleBinding, PeopleListViewModel> implements OnRefreshListener, OnLoadMoreListener {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_popularize_people;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public PeopleListViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this)).get(PeopleListViewModel.class);
    }

    @Override
    public void initData() {
        // The adapter must exist before the first request, because the view model's callback
        // writes into it.
        viewModel.adapter = new PeopleListAdapter(this);
        binding.recyclerView.setAdapter(viewModel.adapter);
        binding.sfRefresh.setRefreshHeader(new ClassicsHeader(this)).setRefreshFooter(new ClassicsFooter(this)).setOnRefreshListener(this);
        binding.sfRefresh.setOnLoadMoreListener(this);
        binding.tvLevel1.setOnClickListener(v -> showLevel(1));
        binding.tvLevel2.setOnClickListener(v -> showLevel(2));
        binding.tvSearch.setOnClickListener(v -> {
            // Trimmed so surrounding spaces do not change the filter; the list then restarts from
            // the first page.
            viewModel.keyword = binding.etKeyword.getText().toString().trim();
            onRefresh(binding.sfRefresh);
        });
        // The first load passes null instead of the refresh layout, so showPage gets no layout for
        // it.
        onRefresh(null);
    }

    /**
     * The chosen tab gets the first colour and the other tab the second, so level 2 paints
     * tvLevel2 with the first colour; the list then reloads from page 1.
     */
    private void showLevel(int level) {
        viewModel.level = level;
        binding.tvLevel1.setTextColor(Color.parseColor(level == 1 ? "#1AE4A8" : "#17191B"));
        binding.tvLevel2.setTextColor(Color.parseColor(level == 2 ? "#1AE4A8" : "#17191B"));
        onRefresh(binding.sfRefresh);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets paging so the request is for page 1 and page == mPage marks it as the first page.
        viewModel.current = viewModel.mPage;
        viewModel.getPeopleList(viewModel.current, viewModel.size, refreshLayout);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Uses current as left by the last successful load, for example 3 after pages 1 and 2.
        viewModel.getPeopleList(viewModel.current, viewModel.size, refreshLayout);
    }
}
