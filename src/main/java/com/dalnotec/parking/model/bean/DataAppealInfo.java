/*
 * Serializable record for one appeal: its identifiers, the linked payment order, contact details,
 * type and status codes with their display texts, and who created and handled it and when. It
 * holds plain fields behind getters and setters and does no checking, conversion or derivation of
 * its own.
 */
package com.dalnotec.parking.model.bean;

import java.io.Serializable;

public class DataAppealInfo implements Serializable {
    private String ap_Id;
    private String ap_appealNo;//  申诉单号
    private String ap_userId;//  用户Id
    private String ap_orderNo;//  支付订单号
    /**
     * Name and mobile number are set only through their own accessors, and no format check is made
     * on the number.
     */
    private String ap_name ;
    private String ap_mobile ;//手机号码
    /**
     * As a primitive int this reads 0 when never set, so an unset value cannot be told apart from
     * an explicit 0.
     */
    private int ap_appealType;//  申诉类型 （1:欠费补缴、 2:超驻车费用余额、 3:信息变更、 4:其他）
    /**
     * Display text for ap_appealType; the two are set separately and nothing here keeps them in
     * step.
     */
    private String appealTypeTxt;//  申诉类型内容
    private String ap_appealDesc;//  申诉描述
    private String ap_remark;//  备注
    /**
     * Primitive int, so a record whose status was never set reads 0, the same as the first listed
     * state.
     */
    private int ap_status;//  状态 0，刚提交，1已处理 。2，已关闭
    /**
     * Display text for ap_status, set independently of the numeric code.
     */
    private String statusTxt;//  状态描述
    private String ap_createId;//  申诉提交用户
    /**
     * Times are held as strings in whatever format the source supplies; no parsing happens in this
     * class.
     */
    private String ap_createTime;//  申诉提交时间
    private String ap_updateId;//  申诉处理人
    private String ap_updateTime;//  申诉处理时间


    public String getAp_name() {
        return ap_name;
    }

    public void setAp_name(String ap_name) {
        this.ap_name = ap_name;
    }

    public String getAp_mobile() {
        return ap_mobile;
    }

    public void setAp_mobile(String ap_mobile) {
        this.ap_mobile = ap_mobile;
    }

    public String getAp_Id() {
        return ap_Id;
    }

    public void setAp_Id(String ap_Id) {
        this.ap_Id = ap_Id;
    }

    public String getAp_appealNo() {
        return ap_appealNo;
    }

    public void setAp_appealNo(String ap_appealNo) {
        this.ap_appealNo = ap_appealNo;
    }

    public String getAp_userId() {
        return ap_userId;
    }

    public void setAp_userId(String ap_userId) {
        this.ap_userId = ap_userId;
    }

    public String getAp_orderNo() {
        return ap_orderNo;
    }

    public void setAp_orderNo(String ap_orderNo) {
        this.ap_orderNo = ap_orderNo;
    }

    public int getAp_appealType() {
        return ap_appealType;
    }

    public void setAp_appealType(int ap_appealType) {
        this.ap_appealType = ap_appealType;
    }

    public String getAppealTypeTxt() {
        return appealTypeTxt;
    }

    public void setAppealTypeTxt(String appealTypeTxt) {
        this.appealTypeTxt = appealTypeTxt;
    }

    public String getAp_appealDesc() {
        return ap_appealDesc;
    }

    public void setAp_appealDesc(String ap_appealDesc) {
        this.ap_appealDesc = ap_appealDesc;
    }

    public String getAp_remark() {
        return ap_remark;
    }

    public void setAp_remark(String ap_remark) {
        this.ap_remark = ap_remark;
    }

    public int getAp_status() {
        return ap_status;
    }

    public void setAp_status(int ap_status) {
        this.ap_status = ap_status;
    }

    public String getStatusTxt() {
        return statusTxt;
    }

    public void setStatusTxt(String statusTxt) {
        this.statusTxt = statusTxt;
    }

    public String getAp_createId() {
        return ap_createId;
    }

    public void setAp_createId(String ap_createId) {
        this.ap_createId = ap_createId;
    }

    public String getAp_createTime() {
        return ap_createTime;
    }

    public void setAp_createTime(String ap_createTime) {
        this.ap_createTime = ap_createTime;
    }

    public String getAp_updateId() {
        return ap_updateId;
    }

    public void setAp_updateId(String ap_updateId) {
        this.ap_updateId = ap_updateId;
    }

    public String getAp_updateTime() {
        return ap_updateTime;
    }

    public void setAp_updateTime(String ap_updateTime) {
        this.ap_updateTime = ap_updateTime;
    }
}
