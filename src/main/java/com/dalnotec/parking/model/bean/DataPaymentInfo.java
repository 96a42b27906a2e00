/*
 * Serializable holder for the string parameters of a payment request: app and partner IDs, two
 * package values, a nonce, a timestamp and a signature type. PayInfoBean.Wechat extends this class
 * without adding fields, so both types share these accessors and fields.
 */
package com.dalnotec.parking.model.bean;

import java.io.Serializable;

/**
 * 微信支付参数
 */
public class DataPaymentInfo implements Serializable {

    private String appId;
    private String partnerId;
    /**
     * packageValue and packageStr are two independent fields. Setting one leaves the other
     * unchanged, so the caller must fill whichever one the payment step reads.
     */
    private String packageValue;
    private String nonceStr;
    /**
     * The timestamp is kept as a string and passes through without any numeric conversion or
     * check.
     */
    private String timeStamp;
    private String packageStr;
    private String signType;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getPackageStr() {
        return packageStr;
    }

    public void setPackageStr(String packageStr) {
        this.packageStr = packageStr;
    }

    public String getSignType() {
        return signType;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }
}
