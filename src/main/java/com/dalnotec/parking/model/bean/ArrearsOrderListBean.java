/*
 * Serializable wrapper that carries a list of arrears order records; the list stays null until
 * setList is called.
 */
package com.dalnotec.parking.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 欠款订单数据实体类
 */
public class ArrearsOrderListBean implements Serializable {
    private List<DataArrearsOrderInfo> list;

    public List<DataArrearsOrderInfo> getList() {
        return list;
    }

    public void setList(List<DataArrearsOrderInfo> list) {
        this.list = list;
    }
}
