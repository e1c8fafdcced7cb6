package com.brivofen.kuka.data.bean;

import java.io.Serializable;

/**
 * A plain status reply: 200 is success, otherwise message says why.
 */
public class AppConfigInfo implements Serializable {

    private int status;// 状态码
    private String message;// 提示信息

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
