/*
 * Serializable holder for DataAdvertisingInfo entries kept in the field list. The list is null
 * until setList is called.
 */
package com.dalnotec.parking.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 广告列表
 */
public class AdvertisingInfo implements Serializable {

    private List<DataAdvertisingInfo> list;

    public List<DataAdvertisingInfo> getList() {
        return list;
    }

    public void setList(List<DataAdvertisingInfo> list) {
        this.list = list;
    }
}
