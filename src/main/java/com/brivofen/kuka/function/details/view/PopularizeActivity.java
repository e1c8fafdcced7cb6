/*
 * Each return to the screen triggers both requests in onResume; the observers registered in
 * initViewObservable then copy each result into the text views, one observer per request.
 */
package com.brivofen.kuka.function.details.view;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.brivofen.kuka.R;
import com.brivofen.kuka.app.base.AppBaseActivity;
import com.brivofen.kuka.app.base.AppViewModelFactory;
import com.brivofen.kuka.databinding.ActivityPopularizeStatisticsBinding;
import com.brivofen.kuka.function.details.model.PopularizeModel;

/**
 * Promotion centre: earnings and people counts, with the people list, the earnings detail and the
 * invite code a tap away. The counts are read again each time the screen comes back.
 */
public class PopularizeActivity extends AppBaseActivity<ActivityPopularizeStatisticsBinding, PopularizeModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_popularize_statistics;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public PopularizeModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this)).get(PopularizeModel.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both run on every resume, not only the first, so figures changed on a screen opened from
        // here are fetched again on return.
        viewModel.getPopularizeCount();
        viewModel.getPoularizeDetail();
    }

    @Override
    public void initViewObservable() {
        // Nothing is cached here, so a failed request leaves the previous text in place.
        viewModel.popularizeBeanEven.observe(this, data -> {
            binding.tvTotalAmount.setText(data.getTotalAmount());
            // Appending an empty string turns each value into text for setText.
            binding.tvWithdrawnable.setText(data.getWithdrawnable() + "");
            binding.tvDirectPush.setText(data.getDirectPush() + "");
            binding.tvDirectPushPeople.setText(data.getDirectPushPeople() + "");
            binding.tvSecondaryPush.setText(data.getSecondaryPush() + "");
            binding.tvSecondaryPushPeople.setText(data.getSecondaryPushPeople() + "");
        });
        // The people total comes from the separate detail request.
        viewModel.peopleDetailEven.observe(this, data -> binding.tvPeopleTotal.setText(data.getTotal() + ""));
    }
}
