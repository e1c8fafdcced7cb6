package com.brivofen.kuka.data.bean;

import java.io.Serializable;

/**
 * How many people wait in the queue of one machine type.
 */
public class QueueNumBean implements Serializable {

    private int status;// 状态码
    private String message;// 提示信息
    private Integer data;// 排队人数

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Integer getData() {
        return data;
    }
}
