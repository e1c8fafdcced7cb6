package com.brivofen.kuka.data.bean;

import java.io.Serializable;

/**
 * Where a started cloud machine can be reached. Each port field maps a standard port to the one opened for it, as "standard#opened".
 */
public class StartConnectBean implements Serializable {

    private String wip;// 外网IP
    private String wtpcport;// 外网TCP端口
    private String ntpcport;// 内网TCP端口
    private String wudpport;// 外网UDP端口
    private String nudpport;// 内网UDP端口
    private String vmName;// 云机名称

    public String getWip() {
        return wip;
    }

    public String getWtpcport() {
        return wtpcport;
    }

    public String getNtpcport() {
        return ntpcport;
    }

    public String getWudpport() {
        return wudpport;
    }

    public String getNudpport() {
        return nudpport;
    }

    public String getVmName() {
        return vmName;
    }
}
