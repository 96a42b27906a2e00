/*
 * Serializable wrapper that holds a single DataParkingRecord under the name list, null until
 * setList is called.
 */
package com.dalnotec.parking.model.bean;

import java.io.Serializable;

/**
 *  停车记录详情 数据实体类
 */
public class ParkingRecordDetailBean implements Serializable {

    private DataParkingRecord list;

    public DataParkingRecord getList() {
        return list;
    }

    public void setList(DataParkingRecord list) {
        this.list = list;
    }


}
