/*
 * Shows a paged list of messages with pull-to-refresh and load-more, with the paging state and the
 * adapter held in MsgCenterViewModel. Tapping an item sends its id to viewModel.detail. The
 * getDetailsEvent observer then opens a MsgDetailsDialog showing the message title and its HTML
 * content as plain text.
 */
package com.brivofen.kuka.function.details.view;

import android.os.Bundle;
import android.text.Html;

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
import com.brivofen.kuka.databinding.ActivityMsgCenterBinding;
import com.brivofen.kuka.function.details.adapter.MsgCenterAdapter;
import com.brivofen.kuka.function.details.model.MsgCenterViewModel;
import com.brivofen.kuka.function.maintable.dialog.MsgDetailsDialog;
import com.brivofen.kuka.utils.LogUtil;

public class MsgCenterActivity extends AppBaseActivity<ActivityMsgCenterBinding, MsgCenterViewModel> implements OnRefreshListener, OnLoadMoreListener {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_msg_center;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public MsgCenterViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(this);
        return ViewModelProviders.of(this, factory).get(MsgCenterViewModel.class);
    }

    @Override
    public void initData() {
        // The first page is requested with a null refresh layout, because no refresh or load-more
        // gesture is running yet.
        viewModel.information(viewModel.current, viewModel.size, null);
        viewModel.adapter = new MsgCenterAdapter(MsgCenterActivity.this);
        binding.recyclerView.setAdapter(viewModel.adapter);
        // 自定义刷新头样式
        binding.sfRefresh.setRefreshHeader(new ClassicsHeader(this))
                        .setRefreshFooter(new ClassicsFooter(this)).setOnRefreshListener(this);
        binding.sfRefresh.setOnLoadMoreListener(this);
        // The adapter reports the tapped message's id, which is passed to the view model to fetch
        // its details.
        viewModel.adapter.getMessageDetails(new MsgCenterAdapter.SetItemClickListeren() {
            @Override
            public void itemOnClick(String msgId) {
                viewModel.detail(msgId);
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh resets current to mPage before loading, so the list starts again from the
        // starting page.
        viewModel.current = viewModel.mPage;
        viewModel.information(viewModel.current, viewModel.size, refreshLayout);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more sends current as it stands; this class never advances it.
        viewModel.information(viewModel.current, viewModel.size, refreshLayout);
    }

    @Override
    public void initViewObservable() {
        viewModel.getDetailsEvent.observe(this, new Observer<DetailsBean>() {
            @Override
            public void onChanged(DetailsBean detailsBean) {
                LogUtil.e("查看详情成功", "打开dialog");
                final MsgDetailsDialog dialog = new MsgDetailsDialog(MsgCenterActivity.this);
                dialog.setTitle(detailsBean.getTitle());
                // fromHtml followed by toString drops the markup, so the dialog shows only the
                // text.
                dialog.setMessage(Html.fromHtml(detailsBean.getContent()).toString());
                dialog.show();
                // The yes button only closes the dialog; the listener is attached after show.
                dialog.setYesOnclickListener(null, new MsgDetailsDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        dialog.dismiss();
                    }
                });
            }
        });
    }
}
