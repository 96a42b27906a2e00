/*
 * Serializable wrapper holding one OrderInfoBean in a field named list; it stays null until set.
 */
package com.dalnotec.parking.model.bean;

import java.io.Serializable;

public class OrderDetailBean implements Serializable {

    private OrderInfoBean list;

    public OrderInfoBean getList() {
        return list;
    }

    public void setList(OrderInfoBean list) {
        this.list = list;
    }



}
