/*
 * Serializable wrapper whose list field holds a single DataMonthlyRentOrderBean, not a collection;
 * it is null until set.
 */
package com.dalnotec.parking.model.bean;

import java.io.Serializable;

/**
 * 月租订单信息
 */
public class MonthlyOrderInfoBean implements Serializable {

    private DataMonthlyRentOrderBean list;

    public DataMonthlyRentOrderBean getList() {
        return list;
    }

    public void setList(DataMonthlyRentOrderBean list) {
        this.list = list;
    }

}
