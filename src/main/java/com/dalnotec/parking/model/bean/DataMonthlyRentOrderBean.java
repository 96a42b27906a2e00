/*
 * Serializable data object carrying an order ID string and an integer version number. Both fields
 * only have a getter and a setter, and a version that is never set reads as 0.
 */
package com.dalnotec.parking.model.bean;

import java.io.Serializable;

/**
 * 月租订单
 */
public class DataMonthlyRentOrderBean implements Serializable {

    private String orderID;    //订单ID
    private int version;    //版本号

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
