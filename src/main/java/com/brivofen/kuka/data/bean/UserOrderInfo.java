package com.brivofen.kuka.data.bean;

import java.io.Serializable;

/**
 * The common reply: status 200 is success, 10009 means the session token is no longer valid, and
 * message says what went wrong otherwise. data carries the payload.
 */
public class UserOrderInfo<T> implements Serializable {
    private int status;// 状态码
    private String message;// 提示信息
    private T data;// 数据

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
