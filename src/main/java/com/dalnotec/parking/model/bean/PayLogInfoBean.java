/*
 * Serializable holder for DataPayLogInfo entries stored in the field list. The list is null until
 * it is set.
 */
package com.dalnotec.parking.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 支付记录列表
 */
public class PayLogInfoBean implements Serializable {

    private List<DataPayLogInfo> list;

    public List<DataPayLogInfo> getList() {
        return list;
    }

    public void setList(List<DataPayLogInfo> list) {
        this.list = list;
    }
}
