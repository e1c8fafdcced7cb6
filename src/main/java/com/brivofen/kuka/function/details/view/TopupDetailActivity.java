/*
 * Displays one order's details purely from string extras sent by the order list screen, with no
 * loading of its own. The extra keys must match those written in TopUpListActivity; a missing key
 * yields null, and TextView shows a null text as empty.
 */
package com.brivofen.kuka.function.details.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.brivofen.kuka.R;
import com.brivofen.kuka.app.base.AppBaseActivity;
import com.brivofen.kuka.app.base.AppViewModelFactory;
import com.brivofen.kuka.databinding.ActivityTopupDetailBinding;
import com.brivofen.kuka.function.details.model.TopUpDetailModel;

public class TopupDetailActivity extends AppBaseActivity<ActivityTopupDetailBinding, TopUpDetailModel> {
    @Override
    public TopUpDetailModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this)).get(TopUpDetailModel.class);
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_topup_detail;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        String id = intent.getStringExtra("id");
        String status = intent.getStringExtra("status");
        String price = intent.getStringExtra("price");
        String name = intent.getStringExtra("name");
        String type = intent.getStringExtra("type");
        String creatTime = intent.getStringExtra("creatTime");
        String payTime = intent.getStringExtra("payTime");
        String number = intent.getStringExtra("number");
        // id already contains its "订单ID:" label, whereas number is the bare order id.
        binding.tvTopupDetailId.setText(id);
        binding.tvTopupDetailStatus.setText(status);
        binding.tvTopupDetailPrice.setText(price);
        binding.tvTopupDetailName.setText(name);
        binding.tvTopupDetailType.setText(type);
        binding.tvTopupDetailCreatTime.setText(creatTime);
        binding.tvTopupDetailPayTime.setText(payTime);
        binding.tvTopupDetailNumber.setText(number);

    }

    @Override
    public void initViewObservable() {

    }
}
