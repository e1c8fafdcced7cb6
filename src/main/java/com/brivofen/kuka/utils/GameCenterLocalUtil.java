/*
 * Holds one lazily built list of six games and serves fixed selections of it by id. Each list
 * getter and the search go through games(), so the first of them to run builds the catalogue, and
 * that needs the app context from Utils to read base_url. The getters return a new list on each
 * call, but it holds the same shared beans.
 */
package com.brivofen.kuka.utils;

import com.brivofen.kuka.R;
import com.brivofen.kuka.data.bean.GameDetailBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.utils.Utils;

/**
 * The game centre's games, kept in the app: names, descriptions, tags, pictures and APK links. The
 * APKs are served by the app's server (the base_url setting).
 */
public class GameCenterLocalUtil {
    private static final GameCenterLocalUtil INSTANCE = new GameCenterLocalUtil();
    /**
     * Set once, under the class lock, by games(); null until the first lookup.
     */
    private static List<GameDetailBean> games;

    public static GameCenterLocalUtil getInstance() {
        return INSTANCE;
    }

    private static GameDetailBean game(int id, String name, String describe, int icon, int bg, int shot1, int shot2, String... tags) {
        // The APK link is base_url followed by the id, so id 3 gives base_url plus
        // files/games/game-3.apk.
        String apk = Utils.getContext().getString(R.string.base_url) + "files/games/game-" + id + ".apk";
        // The icon fills both icon slots of the bean, and the two screenshots become a two-element
        // list.
        return new GameDetailBean(id, name, describe, icon, icon, bg, Arrays.asList(tags), Arrays.asList(shot1, shot2), apk);
    }

    /**
     * synchronized so two first calls on different threads cannot build two lists.
     */
    private static synchronized List<GameDetailBean> games() {
        if (games == null) {
            // Arrays.asList gives a fixed-size list, so no game can be added or removed at run
            // time.
            games = Arrays.asList(
                    game(1, "掌门江湖路", "执掌一派，行走江湖，与好友共闯武林。", R.drawable.game_icon_1, R.drawable.game_bg_1,
                            R.drawable.game_shot_1_1, R.drawable.game_shot_1_2, "武侠", "角色扮演", "多人"),
                    game(2, "天空之门", "穿过天空之门，在浮空群岛上冒险。", R.drawable.game_icon_2, R.drawable.game_bg_2,
                            R.drawable.game_shot_2_1, R.drawable.game_shot_2_2, "冒险", "奇幻"),
                    game(3, "狂暴传奇", "经典传奇玩法，攻沙夺城，热血重燃。", R.drawable.game_icon_3, R.drawable.game_bg_3,
                            R.drawable.game_shot_3_1, R.drawable.game_shot_3_2, "传奇", "动作", "多人"),
                    game(4, "传奇世界", "再续传奇，组队征战玛法大陆。", R.drawable.game_icon_4, R.drawable.game_bg_4,
                            R.drawable.game_shot_4_1, R.drawable.game_shot_4_2, "传奇", "角色扮演"),
                    game(5, "江湖风云录", "快意恩仇的武侠经营游戏。", R.drawable.game_icon_5, R.drawable.game_bg_5,
                            R.drawable.game_shot_5_1, R.drawable.game_shot_5_2, "武侠", "策略"),
                    game(6, "星际远征", "驾驶舰队探索未知星域。", R.drawable.game_icon_6, R.drawable.game_bg_6,
                            R.drawable.game_shot_6_1, R.drawable.game_shot_6_2, "科幻", "策略"));
        }
        return games;
    }

    private static List<GameDetailBean> pick(int... ids) {
        List<GameDetailBean> list = new ArrayList<>();
        for (int id : ids) {
            // An id with no game adds a null entry rather than being skipped.
            list.add(getGameDetailBeanByID(id));
        }
        return list;
    }

    /** The banner pictures, in the order of getBannerBean. */
    public static List<Integer> getBannerData() {
        List<Integer> pictures = new ArrayList<>();
        for (GameDetailBean bean : getBannerBean()) {
            // One picture per banner game, so the pictures match getBannerBean position by
            // position.
            pictures.add(bean.getTopBgId());
        }
        return pictures;
    }

    public static List<GameDetailBean> getBannerBean() {
        return pick(1, 2, 3);
    }

    public static List<GameDetailBean> getListData1() {
        return pick(1, 2, 3, 4, 5, 6);
    }

    public static List<GameDetailBean> getListData2() {
        return pick(2, 5);
    }

    public static List<GameDetailBean> getListData3() {
        return pick(1, 3, 4, 6);
    }

    public static List<GameDetailBean> getListData4() {
        // Order follows the arguments, so game 3 comes first here.
        return pick(3, 1, 2, 4, 5);
    }

    /** The game with this id, or null when there is none. */
    public static GameDetailBean getGameDetailBeanByID(int id) {
        for (GameDetailBean bean : games()) {
            if (bean.getId() == id) {
                return bean;
            }
        }
        return null;
    }

    /** The games whose name contains the text; none for an empty text. */
    public static List<GameDetailBean> searchGame(String text) {
        List<GameDetailBean> found = new ArrayList<>();
        if (text == null || text.isEmpty()) {
            return found;
        }
        for (GameDetailBean bean : games()) {
            // contains is case-sensitive and matches anywhere in the name.
            if (bean.getName().contains(text)) {
                found.add(bean);
            }
        }
        return found;
    }
}
