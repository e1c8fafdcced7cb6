/*
 * Holds a list of withdrawal entries; each entry exposes only its creation time string, and the
 * list is null when unset.
 */
package com.brivofen.kuka.data.bean;

import java.io.Serializable;
import java.util.List;

public class WithdrawDepositBean implements Serializable {
    
    
    private List<ListDTO> list;
    
    public List<ListDTO> getList() {
        return list;
    }
    
    public static class ListDTO {
    
        private String createTime;
    
        public String getCreateTime() {
            return createTime;
        }
    }
}
