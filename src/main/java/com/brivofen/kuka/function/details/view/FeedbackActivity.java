/*
 * Hosts a two-page ViewPager with custom tabs: page 0 is the feedback form (FeedbackFragment) and
 * page 1 is the user's own feedback list (MyFeedbackFragment). initData calls initVp, which builds
 * both pages and the adapter and links the pager and the tabs in both directions. Tapping a tab
 * only moves the pager. The pager's page-selected callback then restyles the tabs, so a swipe and
 * a tap end in the same look.
 */
package com.brivofen.kuka.function.details.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.brivofen.kuka.R;
import com.brivofen.kuka.app.base.AppBaseActivity;
import com.brivofen.kuka.app.base.AppViewModelFactory;
import com.brivofen.kuka.data.bean.ProductListBean;
import com.brivofen.kuka.databinding.ActivityFeedbackBinding;
import com.brivofen.kuka.function.details.adapter.MyPagerAdapter;
import com.brivofen.kuka.function.details.model.FeedbackViewModel;

import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends AppBaseActivity<ActivityFeedbackBinding, FeedbackViewModel> {

    /**
     * Both page fragments are created in initVp and kept here, in the same order as the pager
     * list.
     */
    private FeedbackFragment feedbackFragment;
    private MyFeedbackFragment myFeedbackFragment;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public FeedbackViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(this);
        // The view model is scoped to this activity through the shared factory, so it is kept
        // across configuration changes.
        return ViewModelProviders.of(this, factory).get(FeedbackViewModel.class);
    }

    @Override
    public void initData() {
        // Titles go to the adapter by position, so their order must match the page list built in
        // initVp: form first, then list.
        initVp(new String[]{"反馈问题","我的反馈"});
    }

    @Override
    public void initViewObservable() {
        viewModel.sc_Event.observe(this, new Observer<List<ProductListBean>>() {
            @Override
            public void onChanged(List<ProductListBean> scVOList) {

            }
        });
        viewModel.zq_Event.observe(this, new Observer<List<ProductListBean>>() {
            @Override
            public void onChanged(List<ProductListBean> scVOList) {

            }
        });
    }

    /**
     * The pages and the titles are matched by index. Adding a page means adding a title, a tab
     * view and a case in onPageSelected.
     */
    private void initVp(String[] title_list) {
        ArrayList<Fragment> list = new ArrayList<>();
        feedbackFragment = new FeedbackFragment();
        myFeedbackFragment = new MyFeedbackFragment();
        list.add(feedbackFragment);
        list.add(myFeedbackFragment);

        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager(), list, title_list);
        binding.vpTopupCenter.setAdapter(adapter);
        // Only positions 0 and 1 are handled; any other position leaves the tabs as they are. This
        // listener does not run for the page shown first, so the starting tab look is not set
        // here.
        binding.vpTopupCenter.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    // For example, selecting page 0 greys tab 2 to #ACB5BD and hides its
                    // underline, then makes tab 1 white with a visible white underline. Case 1 is
                    // the mirror image.
                    case 0:
                        binding.llTopupTab2Text.setTextColor(Color.parseColor("#ACB5BD"));
                        binding.llTopupTab2Rect.setVisibility(View.INVISIBLE);
                        binding.llTopupTab1Text.setTextColor(Color.parseColor("#FFFFFF"));
                        binding.llTopupTab1Rect.setVisibility(View.VISIBLE);
                        binding.llTopupTab1Rect.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        break;
                    case 1:
                        binding.llTopupTab1Text.setTextColor(Color.parseColor("#ACB5BD"));
                        binding.llTopupTab1Rect.setVisibility(View.INVISIBLE);
                        binding.llTopupTab2Text.setTextColor(Color.parseColor("#FFFFFF"));
                        binding.llTopupTab2Rect.setVisibility(View.VISIBLE);
                        binding.llTopupTab2Rect.setBackgroundColor(Color.parseColor("#FFFFFF"));
                        break;
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Tab clicks only change the current item. The styling comes from onPageSelected, which
        // runs when the item actually changes.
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
    }

}
