/*
 * Carries one user's profile together with response flags, an order-info list and a time-card list
 * as a single serializable record. Most fields are read-only: only age, gender and nick name have
 * setters, so they are the only values a caller can change after the object is filled. toString
 * renders every field except timeCardVos and surplusTotal.
 */
package com.brivofen.kuka.data.bean;

import java.io.Serializable;
import java.util.List;

public class DPageBase<T> implements Serializable {

    private int age;//  *年龄
    private String avatar;//  *头像
    private String company;//    企业
    private String dept;//  部门
    private String deviceId;//gpu 设备id
    private String devicessType;//    设备类型	string
    private String email;//       邮箱
    private String expireTime;// 到期时间
    private int gender;// 性别 1 男 2女
    private String id;
    private int machineType;
    private String mdev;
    private String mobile;// *登录手机号(登录账号)
    private String nickName;
    private String openid;
    /**
     * The element type is UserInfoBean; getOrderInfoVos returns this same list reference, or null
     * when no list was set.
     */
    private List<UserInfoBean> orderInfoVos;//任务列表

    private String position; //职位
    private String promoCode;//   推广码(唯一)
    private String realName;//  真实姓名
    private String remark;
    /**
     * Held as a string, so the 1 and 2 codes must be compared as the strings "1" and "2", not as
     * ints.
     */
    private String source;// 1业主登录，2 网管登录
    private String spreadUid;// 推荐人Id(上线)
    private int state;// 限制使用   0	允许使用  1	限制使用
    private String userName;// 用户名称
    private int userType; //用户类型(0	自由用户  1	业主    2	园主)
    private String detailMessage;// 错误提示
    /**
     * error and success are independent booleans that both start false, so a response may set
     * both, neither or just one; check the one that matters.
     */
    private boolean error;// 如果有异常，该值为true，否则为false
    private String message;// 错误信息
    private int status;// 错误状态码
    private boolean success;// 获取结果false  提交成功true

    private List<TimeCardVosBean> timeCardVos;//时间卡兑换列表

    /**
     * Held as a string with no parsing, and toString leaves it out.
     */
    private String surplusTotal;

    public List<TimeCardVosBean> getTimeCardVos() {
        return timeCardVos;
    }

    public int getAge() {
        return age;
    }

    /**
     * Plain assignment with no range check; zero or negative ages are stored as given.
     */
    public void setAge(int age) {
        this.age = age;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCompany() {
        return company;
    }

    public String getDept() {
        return dept;
    }


    public int getGender() {
        return gender;
    }

    /**
     * Accepts any int; nothing here enforces the 1 and 2 coding from the field comment.
     */
    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public List<UserInfoBean> getOrderInfoVos() {
        return orderInfoVos;
    }

    public String getPosition() {
        return position;
    }

    public String getSurplusTotal() {
        return surplusTotal;
    }

    @Override
    public String toString() {
        // Concatenation calls toString on orderInfoVos, so each UserInfoBean decides how its
        // entries appear, and a null list or null string prints as null.
        return "DPageBase{" +
                "age=" + age +
                ", avatar='" + avatar + '\'' +
                ", company='" + company + '\'' +
                ", dept='" + dept + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", devicessType='" + devicessType + '\'' +
                ", email='" + email + '\'' +
                ", expireTime='" + expireTime + '\'' +
                ", gender=" + gender +
                ", id='" + id + '\'' +
                ", machineType=" + machineType +
                ", mdev='" + mdev + '\'' +
                ", mobile='" + mobile + '\'' +
                ", nickName='" + nickName + '\'' +
                ", openid='" + openid + '\'' +
                ", orderInfoVos=" + orderInfoVos +
                ", position='" + position + '\'' +
                ", promoCode='" + promoCode + '\'' +
                ", realName='" + realName + '\'' +
                ", remark='" + remark + '\'' +
                ", source='" + source + '\'' +
                ", spreadUid='" + spreadUid + '\'' +
                ", state=" + state +
                ", userName='" + userName + '\'' +
                ", userType=" + userType +
                ", detailMessage='" + detailMessage + '\'' +
                ", error=" + error +
                ", message='" + message + '\'' +
                ", status=" + status +
                ", success=" + success +
                '}';
    }
}
