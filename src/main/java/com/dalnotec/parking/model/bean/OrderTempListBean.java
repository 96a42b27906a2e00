/*
 * Serializable holder for DataOrderTemp entries stored in the field list. The list is null until
 * it is set.
 */
package com.dalnotec.parking.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 临停订单列表
 */
public class OrderTempListBean implements Serializable {

    private List<DataOrderTemp> list;

    public List<DataOrderTemp> getList() {
        return list;
    }

    public void setList(List<DataOrderTemp> list) {
        this.list = list;
    }
}
