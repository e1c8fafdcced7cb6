package com.brivofen.kuka.data.bean;

import java.io.Serializable;

/**
 * One message of the message centre; content is HTML.
 */
public class DetailsBean implements Serializable {

    private String title;// 标题
    private String content;// 内容

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
