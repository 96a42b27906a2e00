/*
 * Serializable data object for one order in an order list. It combines identifiers, plate, lot
 * name, entry and exit time strings, the amount, and two integer codes for type and state. The
 * accessors only read and write the fields.
 */
package com.dalnotec.parking.model.bean;

import java.io.Serializable;

/**
 * 订单信息
 */
public class OrderInfoBean implements Serializable {

    private String orderId;    //订单ID
    private String orderNo;    //订单编号
    /**
     * Only 7 and 100 are described. Other values pass through unchanged, and an unset type reads
     * as 0.
     */
    private int orderType;    //订单类型 7普通 100聚合
    /**
     * These codes can be turned into a label with OrderState.getNameByCode, which returns an empty
     * string for any code outside 0..3.
     */
    private int orderState;    //订单状态
    private String carNo;    //车牌号
    private String parkCodeName;    //停车场名称
    private String enterTime;    //入场时间
    /**
     * Nothing here checks that exitTime follows enterTime, or that it is set at all; both are
     * unparsed strings.
     */
    private String exitTime;    //出场时间
    /**
     * A binary double, so decimal amounts are held only approximately.
     */
    private double amount;    //金额

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getOrderState() {
        return orderState;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getParkCodeName() {
        return parkCodeName;
    }

    public void setParkCodeName(String parkCodeName) {
        this.parkCodeName = parkCodeName;
    }

    public String getEnterTime() {
        return enterTime;
    }

    public void setEnterTime(String enterTime) {
        this.enterTime = enterTime;
    }

    public String getExitTime() {
        return exitTime;
    }

    public void setExitTime(String exitTime) {
        this.exitTime = exitTime;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}
