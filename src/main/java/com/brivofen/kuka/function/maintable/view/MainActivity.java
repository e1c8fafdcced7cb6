/*
 * Hosts three tab screens (home, game center and mine) in one container and switches between them
 * by hiding and showing fragments, so each tab's fragment is created once and then kept. The view
 * model's repleceTabEvent carries 1, 2 or 3 to pick a tab, and replace keeps baseFragment pointing
 * at the fragment on show. initData first requests user info, adopts any fragments restored after
 * recreation, sets checkButton to 1 and shows the home tab.
 */
package com.brivofen.kuka.function.maintable.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.brivofen.kuka.R;
import com.brivofen.kuka.app.base.AppBaseActivity;
import com.brivofen.kuka.app.base.AppBaseFragment;
import com.brivofen.kuka.app.base.AppViewModelFactory;
import com.brivofen.kuka.databinding.ActivityMainBinding;
import com.brivofen.kuka.function.maintable.model.MainViewModel;

public class MainActivity extends AppBaseActivity<ActivityMainBinding, MainViewModel> {
    private final String TAG = MainActivity.class.getSimpleName();
    private HomePageFragment mHomePageFragment;
    private GameCenterFragment gameCenterFragment;
    private MineFragment mMinePageFragment;
    /**
     * The fragment on show, or null before the first replace; replace compares the target with it
     * by reference.
     */
    private AppBaseFragment baseFragment;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public MainViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(this)).get(MainViewModel.class);
    }

    @Override
    public void initData(){
        viewModel.userInfo();
        // After a recreation the restored tab fragments are reused, and the one on show is hidden
        // when the home tab comes back.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored instanceof HomePageFragment) {
                mHomePageFragment = (HomePageFragment) restored;
            } else if (restored instanceof GameCenterFragment) {
                gameCenterFragment = (GameCenterFragment) restored;
            } else if (restored instanceof MineFragment) {
                mMinePageFragment = (MineFragment) restored;
            }
            // A restored fragment that is still visible becomes the current one, so the following
            // replace hides it before showing home.
            if (restored instanceof AppBaseFragment && !restored.isHidden()) {
                baseFragment = (AppBaseFragment) restored;
            }
        }
        viewModel.checkButton.set(1);
        if (mHomePageFragment == null) {
            mHomePageFragment = new HomePageFragment();
        }
        replace(mHomePageFragment);
    }

    @Override
    public void initViewObservable() {
        viewModel.repleceTabEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Each fragment is created the first time its tab is chosen; any value other than
                // 1, 2 or 3 leaves the tabs unchanged.
                switch (integer) {
                    case 1:
                        if (mHomePageFragment == null) {
                            mHomePageFragment = new HomePageFragment();
                        }
                        replace(mHomePageFragment);
                        break;
                    case 2:
                        if (gameCenterFragment == null) {
                            gameCenterFragment = new GameCenterFragment();
                        }
                        replace(gameCenterFragment);
                    break;
                    case 3:
                        if (mMinePageFragment == null) {
                            mMinePageFragment = new MineFragment();
                        }
                        replace(mMinePageFragment);
                        break;
                }
            }
        });
    }

    /**
     * Builds the transaction from whether the target is already added. A first fragment is added
     * and shown. A new fragment is added while the current one is hidden. An added fragment is
     * swapped in by hide and show. For example, with home showing, choosing tab 2 the first time
     * adds the game center and hides home; choosing tab 1 afterwards only hides the game center
     * and shows home.
     */
    private void replace(AppBaseFragment baseFragment) {
        // Choosing the tab already on show returns early, so no transaction is committed.
        if (baseFragment == this.baseFragment) {
            return;
        }

        //开启事务
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        if (!baseFragment.isAdded()) {
            //若该Fragment是没有被添加的
            if (this.baseFragment == null) {
                //初始化baseFragment
                beginTransaction.add(R.id.flContainer, baseFragment).show(baseFragment);
            } else {
                if (this.baseFragment != baseFragment) {
                    //若二者引用不同

                    //隐藏正在展示的baseFragment，添加并展示最新的baseFragment
                    beginTransaction.add(R.id.flContainer,
                            baseFragment).hide(this.baseFragment).show(baseFragment);
                }
            }
        } else {
            //baseFragment已经被添加过

            //隐藏正在展示的baseFragment，将需要展示的baseFragment show出来
            beginTransaction.hide(this.baseFragment).show(baseFragment);
        }

        // Set before commit so the next call knows which fragment to hide.
        this.baseFragment = baseFragment;
        beginTransaction.commit();
    }
}
