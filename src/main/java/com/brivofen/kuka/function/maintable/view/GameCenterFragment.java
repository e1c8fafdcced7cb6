/*
 * Builds the game center page from lists held by GameCenterViewModel: a banner whose caption
 * follows the current page, a search entry and four RecyclerViews, each with its own adapter and
 * layout. Every click, on a banner page or on a list item, goes through startGameDetailActivity,
 * which opens GameDetailActivity with the id as the "gameId" extra. The banner is started in
 * onStart, stopped in onStop and destroyed in onDestroy, so its auto-scroll follows the fragment's
 * visible lifetime.
 */
package com.brivofen.kuka.function.maintable.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brivofen.kuka.R;
import com.brivofen.kuka.app.base.AppBaseFragment;
import com.brivofen.kuka.app.base.AppViewModelFactory;
import com.brivofen.kuka.databinding.FragmentGamecenterBinding;
import com.brivofen.kuka.function.maintable.adapter.GameBannerAdapter;
import com.brivofen.kuka.function.maintable.adapter.GameCenter1Adapter;
import com.brivofen.kuka.function.maintable.adapter.GameCenter2Adapter;
import com.brivofen.kuka.function.maintable.adapter.GameCenter3Adapter;
import com.brivofen.kuka.function.maintable.adapter.GameCenter4Adapter;
import com.brivofen.kuka.function.maintable.adapter.GridSpacingItemDecoration;
import com.brivofen.kuka.function.maintable.model.GameCenterViewModel;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import me.goldze.mvvmhabit.utils.Utils;

public class GameCenterFragment extends AppBaseFragment<FragmentGamecenterBinding, GameCenterViewModel> implements OnBannerListener, OnPageChangeListener {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_gamecenter;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public GameCenterViewModel initViewModel() {
        // mvvmhabit's Utils is set up with the host activity before the factory and view model are
        // created; both use getActivity(), so this needs the fragment to be attached.
        Utils.init(getActivity());
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity());
        // Passing this scopes the view model to the fragment, not to the activity.
        return ViewModelProviders.of(this, factory).get(GameCenterViewModel.class);
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initData() {
        super.initData();
        // The first entry is read directly, so getBannerBean() must not be empty or an
        // IndexOutOfBoundsException is thrown. These two lines set the caption for page 0 before
        // any page-change callback fires.
        binding.tvGameName.setText(viewModel.getBannerBean().get(0).getName());
        binding.tvGameText.setText(viewModel.getBannerBean().get(0).getDescribe());
        // The images come from getBannerList() while captions and click ids come from
        // getBannerBean(), so both lists must keep the same order and length for a banner position
        // to match its text and game.
        binding.bannerGame.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(new GameBannerAdapter(viewModel.getBannerList())) //设置图片轮播适配器
                .setIndicator(new CircleIndicator(getContext()));
        binding.bannerGame.setOnBannerListener(this);
        binding.bannerGame.addOnPageChangeListener(this);
        binding.bannerGame.setIndicatorRadius(0);
        binding.rlGameSearch.setOnClickListener(v -> {
            startActivity(GameSearchActivity.class);
        });

        //初始化数据
        //界面1
        GameCenter1Adapter gameCenter1Adapter = new GameCenter1Adapter(viewModel.getListData1(), new GameCenter1Adapter.OnItemOclickListeren() {
            @Override
            public void itemOclick(int gameId) {
                startGameDetailActivity(gameId);
            }
        });
        // Block 1 scrolls horizontally, while blocks 2 and 4 use vertical linear lists.
        binding.recyclerViewHorizontal.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerViewHorizontal.setAdapter(gameCenter1Adapter);

        //界面2
        GameCenter2Adapter gameCenter2Adapter = new GameCenter2Adapter(viewModel.getListData2(), new GameCenter2Adapter.OnItemOclickListeren() {
            @Override
            public void itemOclick(int gameId) {
                startGameDetailActivity(gameId);
            }
        });
        binding.recyclerViewVertical1.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerViewVertical1.setAdapter(gameCenter2Adapter);

        //界面3
        GameCenter3Adapter gameCenter3Adapter = new GameCenter3Adapter(viewModel.getListData3(), new GameCenter3Adapter.OnItemOclickListeren() {
            @Override
            public void itemOclick(int gameId) {
                startGameDetailActivity(gameId);
            }
        });
        // The grid has two columns.
        binding.recyclerViewGrid.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The span count 2 passed to GridSpacingItemDecoration must equal the GridLayoutManager's
        // count above; change both together. addItemDecoration adds a decoration and does not
        // replace one.
        binding.recyclerViewGrid.addItemDecoration(new GridSpacingItemDecoration(2, 30, false));
        binding.recyclerViewGrid.setAdapter(gameCenter3Adapter);

        //界面4
        GameCenter4Adapter gameCenter4Adapter = new GameCenter4Adapter(viewModel.getListData4(), new GameCenter4Adapter.OnItemOclickListeren() {
            @Override
            public void itemOclick(int gameId) {
                startGameDetailActivity(gameId);
            }
        });
        binding.recyclerViewVertical2.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerViewVertical2.setAdapter(gameCenter4Adapter);
    }

    @Override
    public void onStart() {
        // Auto-scroll starts and stops with the fragment's visibility through onStart and onStop;
        // destroy in onDestroy ends the banner for good.
        super.onStart();
        // 开始轮播
        binding.bannerGame.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.bannerGame.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.bannerGame.destroy();
    }

    /**
     * 轮播图事件回调
     *
     * @param data     轮播图实体
     * @param position 点击轮播图的index
     */
    @Override
    public void OnBannerClick(Object data, int position) {
        // position -> 轮播图的index
        int gameId = viewModel.getBannerBean().get(position).getId();
        // position is the banner's page index, for example 2 for the third page. The id comes from
        // getBannerBean().get(2), so an out-of-range index throws.
        startGameDetailActivity(gameId);
    }

    /**
     * Every click path ends here, and GameDetailActivity must read the id under the "gameId" key.
     */
    private void startGameDetailActivity(int gameId) {
        Intent intent = new Intent(getActivity(), GameDetailActivity.class);
        intent.putExtra("gameId", gameId);
        startActivity(intent);
    }

    /**
     * banner 滑动监听
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the caption matched to the selected page: selecting page 1 shows
        // getBannerBean().get(1)'s name and description.
        binding.tvGameName.setText(viewModel.getBannerBean().get(position).getName());
        binding.tvGameText.setText(viewModel.getBannerBean().get(position).getDescribe());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
