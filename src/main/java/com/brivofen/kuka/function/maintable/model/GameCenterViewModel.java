/*
 * Supplies the game-center screen with banner data and four game lists, all obtained through
 * static GameCenterLocalUtil methods. The two banner lists are fetched on first request and kept
 * in fields, so later calls return the same list object. The four list getters keep nothing and
 * delegate on every call.
 */
package com.brivofen.kuka.function.maintable.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.brivofen.kuka.app.base.Api;
import com.brivofen.kuka.app.base.AppViewMode;
import com.brivofen.kuka.data.AppRepository;
import com.brivofen.kuka.data.bean.GameDetailBean;
import com.brivofen.kuka.utils.GameCenterLocalUtil;

import java.util.List;

public class GameCenterViewModel extends AppViewMode<AppRepository> {
    public GameCenterLocalUtil localUtil = GameCenterLocalUtil.getInstance();
    public GameCenterViewModel(@NonNull Context application, AppRepository model) {
        super(application, model);
        this.api = Api.getInstance(model, this);
    }
    private List<Integer> bannerData;
    private List<GameDetailBean> bannerBean;

    public List<Integer> getBannerList() {
        // The cache counts as filled only once the util returns non-null, so a null result is
        // requested again on the next call rather than stored.
        if (bannerData == null) {
            bannerData = GameCenterLocalUtil.getBannerData();
        }
        return bannerData;
    }
    public List<GameDetailBean> getBannerBean() {
        if (bannerBean == null) {
            bannerBean = GameCenterLocalUtil.getBannerBean();
        }
        return bannerBean;
    }

    /**
     * No field holds this result, so each call goes back to GameCenterLocalUtil.
     */
    public List<GameDetailBean> getListData1() {
        return GameCenterLocalUtil.getListData1();
    }
    public List<GameDetailBean> getListData2() {
        return GameCenterLocalUtil.getListData2();
    }
    public List<GameDetailBean> getListData3() {
        return GameCenterLocalUtil.getListData3();
    }
    public List<GameDetailBean> getListData4() {
        return GameCenterLocalUtil.getListData4();
    }
}
