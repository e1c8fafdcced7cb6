/*
 * Holds a list of earnings entries, each a commission amount with its creation time string.
 */
package com.brivofen.kuka.data.bean;

import java.io.Serializable;
import java.util.List;

public class EarningsDetailBean implements Serializable {
    
    
    private List<ListDTO> list;
    
    public List<ListDTO> getList() {
        return list;
    }
    
    public static class ListDTO {
    
        /**
         * Stored as a double, so adding many commissions can pick up binary rounding error.
         */
        private double commission;//	收益
    
        private String createTime;
    
        public double getCommission() {
            return commission;
        }
    
        public String getCreateTime() {
            return createTime;
        }
    }
}
