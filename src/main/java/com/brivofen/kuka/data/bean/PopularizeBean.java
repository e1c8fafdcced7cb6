/*
 * Read-only summary figures: for a direct and a secondary tier each, a double amount, an int count
 * and an int people count, plus a string total and three double withdrawal balances.
 */
package com.brivofen.kuka.data.bean;

import java.io.Serializable;

public class PopularizeBean implements Serializable {
    
    private double directPush;
    
    /**
     * The Num and People counts are separate ints, and nothing here relates one to the other.
     */
    private int directPushNum;
    
    private int directPushPeople;
    
    private double secondaryPush;
    
    private int secondaryPushNum;
    
    private int secondaryPushPeople;
    
    /**
     * The total is a string while every other amount here is a double, so it needs parsing before
     * it can be compared or added.
     */
    private String totalAmount;
    
    /**
     * The three withdrawal figures are independent doubles; nothing here checks that they add up
     * to the total.
     */
    private double withdrawn;
    
    private double withdrawnable;
    
    private double withdrawning;
    
    public double getDirectPush() {
        return directPush;
    }
    
    public int getDirectPushNum() {
        return directPushNum;
    }
    
    public int getDirectPushPeople() {
        return directPushPeople;
    }
    
    public double getSecondaryPush() {
        return secondaryPush;
    }
    
    public int getSecondaryPushNum() {
        return secondaryPushNum;
    }
    
    public int getSecondaryPushPeople() {
        return secondaryPushPeople;
    }
    
    public String getTotalAmount() {
        return totalAmount;
    }
    
    public double getWithdrawn() {
        return withdrawn;
    }
    
    public double getWithdrawnable() {
        return withdrawnable;
    }
    
    public double getWithdrawning() {
        return withdrawning;
    }
}
