/*
 * Serializable holder for DataCarInfo entries stored in the field list. The list is null until it
 * is set.
 */
package com.dalnotec.parking.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 车牌列表
 */
public class CarNoListBean implements Serializable {

    private List<DataCarInfo> list;

    public List<DataCarInfo> getList() {
        return list;
    }

    public void setList(List<DataCarInfo> list) {
        this.list = list;
    }
}
