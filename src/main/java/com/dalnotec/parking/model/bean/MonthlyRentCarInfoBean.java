/*
 * Serializable holder for DataMonthlyRentCarInfo entries stored in the field list. The list stays
 * null until it is set.
 */
package com.dalnotec.parking.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 月租车辆列表
 */
public class MonthlyRentCarInfoBean implements Serializable {

    private List<DataMonthlyRentCarInfo> list;

    public List<DataMonthlyRentCarInfo> getList() {
        return list;
    }

    public void setList(List<DataMonthlyRentCarInfo> list) {
        this.list = list;
    }
}
