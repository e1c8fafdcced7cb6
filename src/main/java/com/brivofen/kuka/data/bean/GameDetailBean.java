/*
 * Holds one game's details, fixed at construction: all fields are final and there are no setters,
 * so a changed game needs a new object.
 */
package com.brivofen.kuka.data.bean;

import java.util.List;

/**
 * One game of the local game centre: its texts, its pictures as drawable ids and its APK link.
 */
public class GameDetailBean {
    private final int id;
    private final String name;
    private final String describe;
    private final int iconId;// 方形图标
    private final int iconId_2;// 横向列表图标
    private final int topBgId;// 详情页顶部背景
    private final List<String> tags;
    private final List<Integer> detailImgIds;// 游戏截图
    /**
     * Kept as a plain string; nothing here checks that it is a valid link.
     */
    private final String downloadUrl;

    /**
     * Stores the tags and screenshot lists as given, without copying, so later changes the caller
     * makes to those lists show through the getters.
     */
    public GameDetailBean(int id, String name, String describe, int iconId, int iconId_2, int topBgId,
                          List<String> tags, List<Integer> detailImgIds, String downloadUrl) {
        this.id = id;
        this.name = name;
        this.describe = describe;
        this.iconId = iconId;
        this.iconId_2 = iconId_2;
        this.topBgId = topBgId;
        this.tags = tags;
        this.detailImgIds = detailImgIds;
        this.downloadUrl = downloadUrl;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescribe() {
        return describe;
    }

    public int getIconId() {
        return iconId;
    }

    public int getIconId_2() {
        return iconId_2;
    }

    public int getTopBgId() {
        return topBgId;
    }

    public List<String> getTags() {
        return tags;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this game's screenshots.
     */
    public List<Integer> getDetailImgIds() {
        return detailImgIds;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
