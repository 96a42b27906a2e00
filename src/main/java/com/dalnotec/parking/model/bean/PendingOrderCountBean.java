/*
 * Serializable holder whose int field list carries a count. When it is never set it reads as 0.
 */
package com.dalnotec.parking.model.bean;

import java.io.Serializable;

/**
 * 未支付订单数
 */
public class PendingOrderCountBean implements Serializable {

    private int list;

    public int getList() {
        return list;
    }

    public void setList(int list) {
        this.list = list;
    }
}
