/*
 * Serializable data object for one aggregated order. It keeps the identifiers and plate as
 * strings, the status and overdue count as ints, and the amount due as a double. The accessors
 * only read and write the fields.
 */
package com.dalnotec.parking.model.bean;

import java.io.Serializable;

/**
 * 聚合订单信息
 */
public class DataAggOrderInfo implements Serializable {

    private String id;    //聚合订单ID
    private String orderNo;    //订单编号
    private String carNo;    //车牌号
    /**
     * This class gives the status codes no meaning; an unset status reads as 0.
     */
    private int status;    //状态
    /**
     * Defaults to 0 when it is never set, and no check prevents a negative value.
     */
    private int arrearsOrderCount;    //欠费订单数
    /**
     * Held as a binary double, so decimal amounts such as 0.1 are stored only approximately.
     */
    private double payAmount;    //应付金额

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getArrearsOrderCount() {
        return arrearsOrderCount;
    }

    public void setArrearsOrderCount(int arrearsOrderCount) {
        this.arrearsOrderCount = arrearsOrderCount;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }
}
