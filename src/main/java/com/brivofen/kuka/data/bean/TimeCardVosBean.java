/*
 * Read-only name and remaining-duration pair; the duration is a string, so callers must parse it
 * before doing arithmetic.
 */
package com.brivofen.kuka.data.bean;

import java.io.Serializable;

public class TimeCardVosBean implements Serializable {
    
    private String name;

    private String remainingDuration;//    剩余时长	string	Y	时间卡剩余时长
    
    public String getName() {
        return name;
    }



    public String getRemainingDuration() {
        return remainingDuration;
    }
}
