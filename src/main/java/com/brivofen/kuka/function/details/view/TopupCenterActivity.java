/*
 * Top-up centre: two pager tabs of purchasable cards, a header filled from cached user data, and a
 * popup for redeeming a code. initVp builds both fragments before any product request is made,
 * because the sc_Event and zq_Event observers write straight into those fragment fields. The
 * duration-card list is requested once at start; the period-card list is requested each time its
 * page is selected. Custom tab headers and the pager stay in sync through onPageSelected, and a
 * RESULT_OK coming back from any started activity closes this screen.
 */
package com.brivofen.kuka.function.details.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.brivofen.kuka.R;
import com.brivofen.kuka.app.base.AppBaseActivity;
import com.brivofen.kuka.app.base.AppViewModelFactory;
import com.brivofen.kuka.data.bean.DPageBase;
import com.brivofen.kuka.data.bean.ProductListBean;
import com.brivofen.kuka.data.bean.UserInfoBean;
import com.brivofen.kuka.databinding.ActivityTopupCenterBinding;
import com.brivofen.kuka.function.details.adapter.MyPagerAdapter;
import com.brivofen.kuka.function.details.model.TopupCenterViewModel;
import com.brivofen.kuka.function.pup.ExchangePopup;
import com.brivofen.kuka.utils.SpUtil;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;

public class TopupCenterActivity extends AppBaseActivity<ActivityTopupCenterBinding, TopupCenterViewModel> {

    /**
     * Both fragment fields are null until initVp runs, and the product observers dereference them.
     */
    private DurationCardFragment durationCardFragment;//时长卡
    private PeriodCardFragment periodCardFragment;//周期卡
    private ExchangePopup exchangePopup;
    private DPageBase<UserInfoBean> userInfo;

    /**
     * Created lazily and then reused, so the popup that was shown is the same instance dismissed
     * after a successful redemption; the popup's callback forwards the typed code to
     * viewModel.exchangeCode.
     */
    private ExchangePopup getOrCreateExchangePopup() {
        if (exchangePopup == null) {
            exchangePopup = new ExchangePopup(this, code -> viewModel.exchangeCode(code));
        }
        return exchangePopup;
    }

    @Override
    public TopupCenterViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this)).get(TopupCenterViewModel.class);
    }

    @Override
    public void initViewObservable() {
        //普通ui事件订阅
        viewModel.exchangeCodeSuccessEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // Going through the getter means a success event arriving before the popup was
                // ever shown creates one only to dismiss it.
                getOrCreateExchangePopup().dismiss();
            }
        });

        viewModel.sc_Event.observe(this, new Observer<List<ProductListBean>>() {
            @Override
            public void onChanged(List<ProductListBean> items) {
                // sc_Event feeds the first page and zq_Event the second.
                durationCardFragment.setData(items);
            }
        });

        viewModel.zq_Event.observe(this, new Observer<List<ProductListBean>>() {
            @Override
            public void onChanged(List<ProductListBean> items) {
                periodCardFragment.setData(items);
            }
        });
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_topup_center;
    }

    @Override
    public void initData() {
        // The titles double as the pager tab titles and as the product type passed to
        // getProductList, so index 0 is the duration card and index 1 the period card.
        String[] titleModule = {"时长卡", "周期卡"};
        initVp(titleModule);
        initUserInfo();
        initThisData();
        //默认加载时长卡数据
        viewModel.getProductList(titleModule[0]);
    }

    private void initVp(String[] titleModule) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        durationCardFragment = new DurationCardFragment();
        periodCardFragment = new PeriodCardFragment();
        fragments.add(durationCardFragment);
        fragments.add(periodCardFragment);
        // Fragments are added in the same order as the titles, which keeps each page matched with
        // its label and request key.
        binding.vpTopupCenter.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), fragments, titleModule));
        // setOnPageChangeListener keeps a single listener, replacing any set before.
        binding.vpTopupCenter.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only two pages exist, so positions 0 and 1 cover every case; page 0 does not
                // re-request its products, page 1 does on every selection.
                switch (position) {
                    case 0:
                        //时长卡
                        binding.llTopupTab2Text.setTextColor(Color.parseColor("#8d8d8d"));
                        binding.llTopupTab2Rect.setVisibility(View.INVISIBLE);
                        binding.llTopupTab1Text.setTextColor(Color.parseColor("#2A2E35"));
                        binding.llTopupTab1Rect.setVisibility(View.VISIBLE);
                        binding.llTopupTab1Rect.setBackgroundColor(Color.parseColor("#2A2E35"));
                        break;
                    case 1:
                        //周期卡
                        viewModel.getProductList(titleModule[1]);
                        binding.llTopupTab1Text.setTextColor(Color.parseColor("#8d8d8d"));
                        binding.llTopupTab1Rect.setVisibility(View.INVISIBLE);
                        binding.llTopupTab2Text.setTextColor(Color.parseColor("#2A2E35"));
                        binding.llTopupTab2Rect.setVisibility(View.VISIBLE);
                        binding.llTopupTab2Rect.setBackgroundColor(Color.parseColor("#2A2E35"));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Tab clicks only move the pager; all styling changes happen in onPageSelected.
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
        binding.ivMineTopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(TopupCenterActivity.this)
                        .hasShadowBg(true)
                        .asCustom(getOrCreateExchangePopup())
                        .show();
            }
        });
    }

    private void initThisData() {


    }

    //初始化用户信息
    private void initUserInfo() {
        // Reads the object cached under "userInfo" with an unchecked cast; when nothing is cached,
        // the avatar, name and phone views keep their layout values.
        userInfo = (DPageBase<UserInfoBean>) SpUtil.readObject("userInfo", "");
        if (userInfo != null) {
            String avatar = userInfo.getAvatar();
            String nickName = userInfo.getNickName();
            String mobile = userInfo.getMobile();
            // A null or empty avatar falls back to the launcher icon, which also serves as Glide's
            // placeholder while a real avatar loads.
            if (avatar != null && !avatar.equals("")) {
                Glide.with(this).load(avatar).placeholder(R.mipmap.ic_launcher).into(binding.cvUserPhoto);
            } else {
                binding.cvUserPhoto.setImageResource(R.mipmap.ic_launcher);
            }
            // Only a null nickname gets the "暂未设置" text; an empty nickname is shown as is.
            if (nickName == null) {
                binding.tvUserName.setText("暂未设置");
            } else {
                binding.tvUserName.setText(nickName);
            }
            binding.tvPhone.setText(mobile);
        }
        // The balance fields come from the library's SPUtils, a different store from SpUtil, and
        // are set whether or not userInfo was found.
        String userTime = SPUtils.getInstance().getString("UserTime");
        binding.tvTimeRem.setText(userTime);
        String freeTime = SPUtils.getInstance().getString("freeTime");
        binding.tvFreeTime.setText(freeTime);
        String durationCard = SPUtils.getInstance().getString("durationCard");
        binding.tvDurationCard.setText(durationCard);
        String periodCard = SPUtils.getInstance().getString("periodCard");
        binding.tvPeriodCard.setText(periodCard);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("wwqq", "onActivityResult" + requestCode + "|" + resultCode);
        // Any request code counts: whichever started activity returns RESULT_OK, this screen
        // closes.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }
}
