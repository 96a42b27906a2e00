/*
 * Serializable holder for DataNearbyParkInfo entries stored in the field list. The list is null
 * until it is set.
 */
package com.dalnotec.parking.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 停车场列表
 */
public class NearbyParkListBean implements Serializable {

    private List<DataNearbyParkInfo> list;

    public List<DataNearbyParkInfo> getList() {
        return list;
    }

    public void setList(List<DataNearbyParkInfo> list) {
        this.list = list;
    }
}
