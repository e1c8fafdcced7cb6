/*
 * Holds a list of people entries, each with an avatar, nick name, time string, direct count,
 * contribution and order count, all read-only.
 */
package com.brivofen.kuka.data.bean;

import java.io.Serializable;
import java.util.List;

public class PopularizePeopleBean implements Serializable {
    
    private List<ListDTO> list;
    
    public List<ListDTO> getList() {
        return list;
    }
    
    public static class ListDTO {
        private String avatar;
        
        private int childCount; // 	直推
        
        private String nickName;
        
        /**
         * The contribution is a string while the other counts are ints, so it needs parsing before
         * any numeric use.
         */
        private String numberCount; // 	贡献
        
        private int orderCount; // 	订单数量
        
        /**
         * Kept as an unparsed string; formatting and sorting by time are left to the caller.
         */
        private String time;
        
        public String getAvatar() {
            return avatar;
        }
        
        public int getChildCount() {
            return childCount;
        }
        
        public String getNickName() {
            return nickName;
        }
        
        public String getNumberCount() {
            return numberCount;
        }
        
        public int getOrderCount() {
            return orderCount;
        }
        
        public String getTime() {
            return time;
        }
    }
}
