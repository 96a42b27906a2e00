/*
 * Serializable holder whose field list holds one DataOrderTemp object, not a collection.
 */
package com.dalnotec.parking.model.bean;

import java.io.Serializable;

/**
 * 临停订单详情
 */
public class OrderTempDetailBean implements Serializable {

    private DataOrderTemp list;

    public DataOrderTemp getList() {
        return list;
    }

    public void setList(DataOrderTemp list) {
        this.list = list;
    }
}
