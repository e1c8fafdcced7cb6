package com.brivofen.kuka.data.bean;

import java.io.Serializable;

/**
 * The newest app version on the server and where its APK is.
 */
public class AppVersionBean implements Serializable {

    private String newVersion;// 最新版本号
    private String apkUrl;// 安装包地址

    public String getNewVersion() {
        return newVersion;
    }

    public String getApkUrl() {
        return apkUrl;
    }
}
