/*
 * Read-only holder for two strings from an Alipay payment step, a code and an order number.
 */
package com.brivofen.kuka.data.bean;

import java.io.Serializable;

public class ALiPayBean implements Serializable {
    
    private String code;
    
    private String orderNo;//我们生成的订单号
    
    public String getCode() {
        return code;
    }
    
    public String getOrderNo() {
        return orderNo;
    }
    
    
}
