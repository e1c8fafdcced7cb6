/*
 * One product entry with an id, label, original and sale prices as strings, a time-limit flag, a
 * total time and a type.
 */
package com.brivofen.kuka.data.bean;

import java.io.Serializable;

public class ProductListBean implements Serializable {
    
    private String id;
    
    private String label;
    
    private String originalPrice;
    
    private String payAmount;   //售价
    
    /**
     * Only 0 and 1 are documented; getTimeLimit returns any other value unchanged.
     */
    private int timeLimit;    // 1是每周租赁（限时卡），0是每天（时间卡）,
    
    /**
     * Boxed Integer, so getTotalTime can return null, and unboxing it unchecked throws.
     */
    private Integer totalTime;
    
    private String type;

    
    public String getId() {
        return id;
    }
    
    public int getTimeLimit() {
        return timeLimit;
    }
    
    public Integer getTotalTime() {
        return totalTime;
    }
    
    public String getOriginalPrice() {
        return originalPrice;
    }
    
    public String getPayAmount() {
        return payAmount;
    }
    
    public String getLabel() {
        return label;
    }
    
    public String getType() {
        return type;
    }
}
