/*
 * Serializable pairing of one plate number with a list of ParkInfoBean entries; the list stays
 * null until setParks is called.
 */
package com.dalnotec.parking.model.bean;

import java.io.Serializable;
import java.util.List;

public class DataMonthlyRentCarInfo implements Serializable {
    /**
     *  车牌号
     */
    private String carNo;

    /**
     * 查询车辆可签约的停车厂列表
     */
    private List<ParkInfoBean> parks;

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public List<ParkInfoBean> getParks() {
        return parks;
    }

    public void setParks(List<ParkInfoBean> parks) {
        this.parks = parks;
    }
}
