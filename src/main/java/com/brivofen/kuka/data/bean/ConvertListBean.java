/*
 * Holds a list of ListDTO entries, each describing a goods item with its id, name, creation and
 * code end times, a status and a usage unit, all exposed only through getters.
 */
package com.brivofen.kuka.data.bean;

import java.io.Serializable;
import java.util.List;

public class ConvertListBean implements Serializable {
    
    /**
     * Nothing here initializes the list, so it stays null, not empty, when the data carried none.
     */
    private List<ListDTO> list;
    
    public List<ListDTO> getList() {
        return list;
    }
    
    public static class ListDTO {

        /**
         * Times are kept as unparsed strings, so any formatting or comparison is left to the
         * caller.
         */
        private String codeEndTime;
        
        private String createTime;
        
        private String goodsId;
        
        private String goodsName;
        
        private String id;
        
        private int status;
        
        private int useUnit;//使用单位,  1 天 ,2周
    
        public String getCodeEndTime() {
            return codeEndTime;
        }
    
        public String getCreateTime() {
            return createTime;
        }
    
        public String getGoodsId() {
            return goodsId;
        }
    
        public String getGoodsName() {
            return goodsName;
        }
    
        public String getId() {
            return id;
        }
    
        public int getStatus() {
            return status;
        }
    
        /**
         * Returns the raw unit code; values other than the documented 1 and 2 pass through
         * unchecked.
         */
        public int getUseUnit() {
            return useUnit;
        }
    }
}
