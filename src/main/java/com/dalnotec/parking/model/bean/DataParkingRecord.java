/*
 * Serializable data object for one parking event. It holds an id, plate, time string and lot name,
 * plus a type code that marks entry or exit.
 */
package com.dalnotec.parking.model.bean;

import java.io.Serializable;

/**
 * 停车记录
 */
public class DataParkingRecord implements Serializable {

    private String id;    //记录ID
    /**
     * Only 1 and 2 carry meaning per the field comment. An unset type reads as 0, which matches
     * neither, and the setter accepts any int.
     */
    private int type;    //类型 1入场 2出场
    private String carNo;    //车牌号
    /**
     * The time is an unparsed string; this class neither checks its format nor converts it.
     */
    private String time;    //时间
    private String parkName;    //停车场名称

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getParkName() {
        return parkName;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }
}
