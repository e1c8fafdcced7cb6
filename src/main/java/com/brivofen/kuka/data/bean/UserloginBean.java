package com.brivofen.kuka.data.bean;

import java.io.Serializable;

/**
 * The reply to a login: data is the session token sent later in the token header.
 */
public class UserloginBean implements Serializable {

    private int status;// 状态码
    private String message;// 提示信息
    private String data;// 登录token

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
