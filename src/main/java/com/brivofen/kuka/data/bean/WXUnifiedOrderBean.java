/*
 * Holds the parameters of a WeChat Pay unified-order response, namely app id, partner id, prepay
 * id, package, nonce, timestamp and sign type, plus the order number generated on our side. All
 * are read-only strings with plain getters.
 */
package com.brivofen.kuka.data.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WXUnifiedOrderBean implements Serializable {

    @Override
    public String toString() {
        // Lists all eight fields, with orderSn first.
        return "WXUnifiedOrderBean{" +
                ", orderSn='" + orderSn + '\'' +
                "timeStamp='" + timeStamp + '\'' +
                ", packageX='" + packageX + '\'' +
                ", appId='" + appId + '\'' +
                ", signType='" + signType + '\'' +
                ", nonceStr='" + nonceStr + '\'' +
                ", prepayId='" + prepayId + '\'' +
                ", partnerId='" + partnerId + '\'' +
                '}';
    }

    private String orderSn;//我们的订单号

    private String partnerId;

    private String timeStamp;

    /**
     * Gson maps the JSON key package onto this field because package is a reserved word in Java
     * and cannot be used as a field name.
     */
    @SerializedName("package")
    private String packageX;

    private String appId;

    private String signType;

    private String nonceStr;

    private String prepayId;

    public String getOrderSn() {
        return orderSn;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getAppId() {
        return appId;
    }

    public String getSignType() {
        return signType;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getPrepayId() {
        return prepayId;
    }
    
}
