/*
 * Shows the user's earnings summary and three paged lists, and starts a withdrawal when there is
 * money to withdraw. initData builds the pager and asks the view model for the summary. The
 * observer in initViewObservable writes the four totals into text views, and the withdraw button
 * later reads the withdrawable total back from its text view. A withdrawal runs in
 * WithdrawNowActivity for a result; an OK result with REQUEST_CODE triggers a fresh summary
 * request, which updates the totals shown. Tabs and pages are kept in step both ways: tapping a
 * tab selects its page, and selecting a page restyles the tabs.
 */
package com.brivofen.kuka.function.details.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.brivofen.kuka.R;
import com.brivofen.kuka.app.base.AppBaseActivity;
import com.brivofen.kuka.app.base.AppViewModelFactory;
import com.brivofen.kuka.data.bean.PopularizeBean;
import com.brivofen.kuka.databinding.ActivityEarningsDetailBinding;
import com.brivofen.kuka.function.details.adapter.MyPagerAdapter;
import com.brivofen.kuka.function.details.model.EarningsDetailModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 收益明细
 */
public class EarningsDetailActivity extends AppBaseActivity<ActivityEarningsDetailBinding, EarningsDetailModel> {
    /**
     * Request code for WithdrawNowActivity. onActivityResult refreshes the totals only when a
     * result arrives with this code and RESULT_OK.
     */
    private final int REQUEST_CODE = 800;
    //子Fragment
    private EarningsOneFragment directEarningsFragment;
    /**
     * Each page fragment is created once in initVp and kept here. The two EarningsOneFragment
     * instances differ only in the pushLevel they are built with, 1 for the first page and 2 for
     * the second.
     */
    private EarningsOneFragment secondaryEarningsFragment;
    private EarningsTwoFragment withdrawalsFragment;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_earnings_detail;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public EarningsDetailModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(this);
        return ViewModelProviders.of(this, factory).get(EarningsDetailModel.class);
    }

    @Override
    public void initData() {
        // Page titles, in the same order as the fragments added in initVp. MyPagerAdapter receives
        // both lists together, so reordering one means reordering the other.
        String[] postions = new String[]{"直推", "次推", "提现"};
        //初始化子fragment
        initVp(postions);
        //统计
        viewModel.getPopularizeCount();
        // 提现
        binding.txtWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //获取可提现金额
                String money = binding.tvWithdrawnable.getText().toString().trim();
                // The amount is taken from the label filled by the summary observer. An empty text
                // and a parsed value of 0 or less both end in the same toast. For example, "12.50"
                // parses to 12.5 and opens the withdrawal screen, while "0" or "0.00" shows the
                // toast instead.
                if (!TextUtils.isEmpty(money)) {
                    double withdrawable = Double.parseDouble(money);
                    if (withdrawable > 0) {
                        Intent intent = new Intent(EarningsDetailActivity.this, WithdrawNowActivity.class);
                        // The trimmed string itself, not the parsed double, is passed on under the
                        // key "money".
                        intent.putExtra("money", money);
                        startActivityForResult(intent, REQUEST_CODE);
                    } else {
                        ToastUtils.showShort("当前尚无可提现金额!");
                    }
                } else {
                    ToastUtils.showShort("当前尚无可提现金额!");
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
        // Fires for each summary result, including the refresh after a withdrawal. Each value is
        // turned into text by string concatenation, and the withdrawable text set here is what the
        // withdraw button parses.
        viewModel.popularizeBeanEven.observe(EarningsDetailActivity.this, new Observer<PopularizeBean>() {
            @Override
            public void onChanged(PopularizeBean data) {
                //统计
                binding.tvTotalAmount.setText(data.getTotalAmount() + "");
                binding.tvWithdrawn.setText(data.getWithdrawn() + "");
                binding.tvWithdrawning.setText(data.getWithdrawning() + "");
                binding.tvWithdrawnable.setText(data.getWithdrawnable() + "");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with another request code, or without RESULT_OK, leave the totals as they are.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            //更新统计信息
            viewModel.getPopularizeCount();
        }
    }

    private void initVp(String[] postions) {
        List<Fragment> fragmentList = new ArrayList<>();
        directEarningsFragment = new EarningsOneFragment(1);
        secondaryEarningsFragment = new EarningsOneFragment(2);
        withdrawalsFragment = new EarningsTwoFragment();
        fragmentList.add(directEarningsFragment);
        fragmentList.add(secondaryEarningsFragment);
        fragmentList.add(withdrawalsFragment);

        // With three pages, a limit of 2 keeps both other pages alive from any selected page, so
        // no page fragment is torn down and rebuilt while switching tabs.
        binding.vpTopupCenter.setOffscreenPageLimit(2);
        binding.vpTopupCenter.setAdapter(new MyPagerAdapter(getSupportFragmentManager(),
                fragmentList, postions));
        binding.vpTopupCenter.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each case greys the two other tab texts and hides their underline bars, then
                // colours the selected tab's text and shows its bar in the highlight colour. For
                // example, position 1 greys tabs 1 and 3 and highlights tab 2. A position above 2
                // matches no case and changes nothing.
                switch (position) {
                    case 0:
                        binding.tvTopupTab2Text.setTextColor(Color.parseColor("#ACB5BD"));
                        binding.llTopupTab2Rect.setVisibility(View.INVISIBLE);
                        binding.tvTopupTab3Text.setTextColor(Color.parseColor("#ACB5BD"));
                        binding.llTopupTab3Rect.setVisibility(View.INVISIBLE);
                        binding.tvTopupTab1Text.setTextColor(Color.parseColor("#1AE4A8"));
                        binding.llTopupTab1Rect.setVisibility(View.VISIBLE);
                        binding.llTopupTab1Rect.setBackgroundColor(Color.parseColor("#1AE4A8"));
                        break;
                    case 1:
                        binding.tvTopupTab1Text.setTextColor(Color.parseColor("#ACB5BD"));
                        binding.llTopupTab1Rect.setVisibility(View.INVISIBLE);
                        binding.tvTopupTab3Text.setTextColor(Color.parseColor("#ACB5BD"));
                        binding.llTopupTab3Rect.setVisibility(View.INVISIBLE);
                        binding.tvTopupTab2Text.setTextColor(Color.parseColor("#1AE4A8"));
                        binding.llTopupTab2Rect.setVisibility(View.VISIBLE);
                        binding.llTopupTab2Rect.setBackgroundColor(Color.parseColor("#1AE4A8"));
                        break;
                    case 2:
                        binding.tvTopupTab1Text.setTextColor(Color.parseColor("#ACB5BD"));
                        binding.llTopupTab1Rect.setVisibility(View.INVISIBLE);
                        binding.tvTopupTab2Text.setTextColor(Color.parseColor("#ACB5BD"));
                        binding.llTopupTab2Rect.setVisibility(View.INVISIBLE);
                        binding.tvTopupTab3Text.setTextColor(Color.parseColor("#1AE4A8"));
                        binding.llTopupTab3Rect.setVisibility(View.VISIBLE);
                        binding.llTopupTab3Rect.setBackgroundColor(Color.parseColor("#1AE4A8"));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The three tab click handlers only move the pager; the tab restyling then happens in
        // onPageSelected.
        binding.llTopupTab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.vpTopupCenter.setCurrentItem(0);
            }
        });

        binding.llTopupTab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.vpTopupCenter.setCurrentItem(1);
            }
        });
        binding.llTopupTab3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.vpTopupCenter.setCurrentItem(2);
            }
        });
    }
}
