/*
 * Holds a list of feedback entries, each with content text, a creation time, an error URL and a
 * type.
 */
package com.brivofen.kuka.data.bean;

import java.io.Serializable;
import java.util.List;

public class FeedbackListBean implements Serializable {
    
    private List<ListDTO> list;
    
    public List<ListDTO> getList() {
        return list;
    }
    
    public static class ListDTO {
    
        private String content;
    
        private String createTime;
    
        private String errorUrl;
    
        /**
         * Boxed Integer rather than int, so getType can return null, and unboxing it without a
         * check throws.
         */
        private Integer type;
    
        public String getContent() {
            return content;
        }
    
        public String getCreateTime() {
            return createTime;
        }
    
        public String getErrorUrl() {
            return errorUrl;
        }
    
        public Integer getType() {
            return type;
        }
    }
}
