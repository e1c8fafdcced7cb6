package com.brivofen.kuka.data.bean;

import java.io.Serializable;

/**
 * The purchase image of the app's sales channel.
 */
public class ChannelNumberBean implements Serializable {

    private int status;// 状态码
    private String message;// 提示信息
    private String data;// 购买地址图片

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
