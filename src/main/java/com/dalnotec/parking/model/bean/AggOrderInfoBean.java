/*
 * Serializable holder whose field list holds one DataAggOrderInfo object, not a collection.
 */
package com.dalnotec.parking.model.bean;

import java.io.Serializable;

/**
 * 聚合订单
 */
public class AggOrderInfoBean implements Serializable {

    private DataAggOrderInfo list;

    public DataAggOrderInfo getList() {
        return list;
    }

    public void setList(DataAggOrderInfo list) {
        this.list = list;
    }
}
