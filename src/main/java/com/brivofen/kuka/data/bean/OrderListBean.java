/*
 * Holds a list of order entries, each with an order id, pay amount, pay and creation times,
 * payment type, product name and status, exposed only through getters.
 */
package com.brivofen.kuka.data.bean;

import java.io.Serializable;
import java.util.List;

public class OrderListBean implements Serializable {
    
    private List<ListDTO> list;
    
    public List<ListDTO> getList() {
        return list;
    }
    
    public static class ListDTO {
    
        private String orderId;
    
        /**
         * The amount is a string, so it must be parsed before any arithmetic or comparison.
         */
        private String payAmount;
    
        private String payTime;
    
        private String createTime;
    
        private int payType;   // 支付方式      0	支付宝     1	微信
    
        private String productName;
    
        private int status;
    
        public String getOrderId() {
            return orderId;
        }
    
        public String getPayAmount() {
            return payAmount;
        }
    
        public String getPayTime() {
            return payTime;
        }
    
        public String getCreateTime() {
            return createTime;
        }
    
        /**
         * Returns the raw code; 0 and 1 are the documented values, and any other number passes
         * through unchanged.
         */
        public int getPayType() {
            return payType;
        }
    
        public String getProductName() {
            return productName;
        }
    
        public int getStatus() {
            return status;
        }
    }
}
