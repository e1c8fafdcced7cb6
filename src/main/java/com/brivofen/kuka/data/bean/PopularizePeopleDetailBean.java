/*
 * Read-only set of three int totals, a direct count, a total and a total level, each 0 when unset.
 */
package com.brivofen.kuka.data.bean;

import java.io.Serializable;

public class PopularizePeopleDetailBean implements Serializable {
    
    private int count; // 		直推
    
    private int total;
    
    private int totalLevel;
    
    public int getCount() {
        return count;
    }
    
    public int getTotal() {
        return total;
    }
    
    public int getTotalLevel() {
        return totalLevel;
    }
}
