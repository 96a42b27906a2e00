/*
 * Serializable data object for a lot where a monthly-rent car is registered. It holds an id, a
 * version number, a lot name and an expiry string.
 */
package com.dalnotec.parking.model.bean;

import java.io.Serializable;

/**
 * 月租车辆所在停车场
 */
public class ParkInfoBean implements Serializable {

    private String id;    //ID
    /**
     * An unset version reads as 0.
     */
    private int version;    //版本号
    private String parkName;    //停车场名称
    /**
     * The format is fixed-width digits. Two such strings therefore compare in time order with
     * plain String.compareTo, without any parsing.
     */
    private String endTime;    //到期时间 yyyyMMddHHmmss

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getParkName() {
        return parkName;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
