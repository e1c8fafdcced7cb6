/*
 * Describes one row of the device list. Most fields are read-only after construction, while check
 * and runTime have setters and isSelected is a public field written directly.
 */
package com.brivofen.kuka.data.bean;

import java.io.Serializable;

/**
 * One cloud machine type on the user's device list, with its purchase and queue state.
 */
public class UserInfoBean implements Serializable {
    private String goodsId;// 商品ID
    private String gpuName;// 显卡名称
    private String gpuType;// 显卡类型
    private String id;// 订单ID
    private int type;// 机器类型，排队和开机都按它区分
    private String userId;// 用户ID
    private String check;// 串流服务类型
    private String runTime;// 已运行时长
    private boolean purchase;// 是否已购买
    private int lineUpNum;// 排队人数
    private String waitTime;// 预计等待时间
    /**
     * Public and without accessors, so it is read and written directly; it starts false.
     */
    public boolean isSelected;// 列表中是否选中

    /**
     * Leaves every field at its default: null strings, 0 for type and counts, false for purchase.
     */
    public UserInfoBean() {
    }

    /**
     * Sets only the six values turnOn takes; check, runTime and waitTime stay null, lineUpNum
     * stays 0 and purchase stays false.
     */
    public UserInfoBean(String goodsId, String gpuName, String gpuType, String id, int type, String userId) {
        this.goodsId = goodsId;
        this.gpuName = gpuName;
        this.gpuType = gpuType;
        this.id = id;
        this.type = type;
        this.userId = userId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGpuName() {
        return gpuName;
    }

    public String getGpuType() {
        return gpuType;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getCheck() {
        return check;
    }

    /**
     * check stays writable after construction, unlike the ids.
     */
    public void setCheck(String check) {
        this.check = check;
    }

    public String getRunTime() {
        return runTime;
    }

    public void setRunTime(String runTime) {
        this.runTime = runTime;
    }

    public boolean isPurchase() {
        return purchase;
    }

    public int getLineUpNum() {
        return lineUpNum;
    }

    public String getWaitTime() {
        return waitTime;
    }
}
