/*
 * Serializable holder for DataParkingPlaceInfo entries, the same type used for booking records.
 * The list is null until it is set.
 */
package com.dalnotec.parking.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 月租产品列表
 */
public class MonthlyProInfoBean implements Serializable {

    private List<DataParkingPlaceInfo> list;

    public List<DataParkingPlaceInfo> getList() {
        return list;
    }

    public void setList(List<DataParkingPlaceInfo> list) {
        this.list = list;
    }
}
