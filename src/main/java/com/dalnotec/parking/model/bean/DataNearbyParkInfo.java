/*
 * Serializable data object for one parking lot in a nearby-lot result. It combines identity and
 * address strings, slot counts, a type code, a distance and a coordinate pair. The accessors only
 * store and return values. Nothing here checks that the remaining count stays within the total, or
 * that the coordinates are in range.
 */
package com.dalnotec.parking.model.bean;

import java.io.Serializable;

/**
 * 附近停车场
 */
public class DataNearbyParkInfo implements Serializable {

    private String parkId;    //停车场ID
    private String parkName;    //停车场名称
    private String address;    //地址
    /**
     * The setter accepts any int, not only the four values named in the field comment, and an
     * unset type reads as 0.
     */
    private int parkType;    //停车场类型 1,2,3,4
    private int parkingLotNum;    //总车位数
    /**
     * Nothing ties this count to parkingLotNum. Occupied slots computed as total minus remaining,
     * e.g. 50 - 12 = 38, can still turn out negative if the two disagree.
     */
    private int surplusParkingLotNum;    //剩余车位数
    /**
     * The distance is stored as given, not computed from lat and lng; 1.5 means 1500 m.
     */
    private double distance;    //距离 单位km
    /**
     * Latitude and longitude are separate doubles with no range check. By convention latitude lies
     * in -90..90 and longitude in -180..180.
     */
    private double lat;    //纬度
    private double lng;    //经度

    public String getParkId() {
        return parkId;
    }

    public void setParkId(String parkId) {
        this.parkId = parkId;
    }

    public String getParkName() {
        return parkName;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getParkType() {
        return parkType;
    }

    public void setParkType(int parkType) {
        this.parkType = parkType;
    }

    public int getParkingLotNum() {
        return parkingLotNum;
    }

    public void setParkingLotNum(int parkingLotNum) {
        this.parkingLotNum = parkingLotNum;
    }

    public int getSurplusParkingLotNum() {
        return surplusParkingLotNum;
    }

    public void setSurplusParkingLotNum(int surplusParkingLotNum) {
        this.surplusParkingLotNum = surplusParkingLotNum;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
