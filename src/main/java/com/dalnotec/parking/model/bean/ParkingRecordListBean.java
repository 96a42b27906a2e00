/*
 * Serializable holder for DataParkingRecord entries stored in the field list. The list is null
 * until it is set.
 */
package com.dalnotec.parking.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 停车记录列表
 */
public class ParkingRecordListBean implements Serializable {

    private List<DataParkingRecord> list;

    public List<DataParkingRecord> getList() {
        return list;
    }

    public void setList(List<DataParkingRecord> list) {
        this.list = list;
    }
}
