/*
 * Holds only the list of StyemTipBean rows; no page counters are kept here.
 */
package com.brivofen.kuka.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of messages.
 */
public class SPageBase implements Serializable {
    private List<StyemTipBean> list;// 消息列表

    public List<StyemTipBean> getList() {
        return list;
    }
}
