package com.brivofen.kuka.data.bean;

import java.io.Serializable;

/**
 * Whether the cloud machine accepted the pairing PIN.
 */
public class MoonlightBean implements Serializable {

    private int status;// 状态码
    private String message;// 提示信息

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
