/*
 * One notice entry with title, content, cover image, file URL, creation time and id; only its read
 * flag can be changed, through setRead.
 */
package com.brivofen.kuka.data.bean;

import java.io.Serializable;

public class StyemTipBean implements Serializable {

    private String fileUrl;// url

    private String content;
    
    private String coverImg;//封面图
    
    private String createTime;
    
    private String id;
    
    private boolean isRead;// 已读为true           未读为false

    public String getFileUrl() {
        return fileUrl;
    }

    /**
     * Overwrites this object's flag only; nothing here reports the change anywhere else.
     */
    public void setRead(boolean read) {
        isRead = read;
    }
    
    private String title;

    public String getContent() {
        return content;
    }
    
    public String getCoverImg() {
        return coverImg;
    }
    
    public String getCreateTime() {
        return createTime;
    }
    
    public String getId() {
        return id;
    }
    
    public String getTitle() {
        return title;
    }
}
