/*
 * Read-only holder for a trade state string, exposed through getTradeState.
 */
package com.brivofen.kuka.data.bean;

import java.io.Serializable;

public class TrackOrderBean implements Serializable {
    
    private String trade_state;
    
    public String getTradeState() {
        return trade_state;
    }
  
    
}
