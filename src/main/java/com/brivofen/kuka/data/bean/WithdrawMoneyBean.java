package com.brivofen.kuka.data.bean;

import java.io.Serializable;

/**
 * Whether a withdrawal request was accepted.
 */
public class WithdrawMoneyBean implements Serializable {

    private int status;// 状态码
    private String message;// 提示信息
    private boolean data;// 是否提交成功

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public boolean isData() {
        return data;
    }
}
