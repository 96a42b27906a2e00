/*
 * Serializable holder for OrderInfoBean entries stored in the field list. The list is null until
 * it is set.
 */
package com.dalnotec.parking.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 订单列表
 */
public class OrderListBean implements Serializable {

    private List<OrderInfoBean> list;

    public List<OrderInfoBean> getList() {
        return list;
    }

    public void setList(List<OrderInfoBean> list) {
        this.list = list;
    }
}
