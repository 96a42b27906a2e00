/*
 * Serializable data object shared by monthly-rent parking products and booking records, so an
 * instance may have only some of its fields filled. The product fields describe the lot, price,
 * time window, images, location and slot counts. The booking fields describe the applicant, plate,
 * state, requested window, month count and validity dates. Getters and setters only read and write
 * fields; nothing is validated or derived, and no field is recomputed when another one changes.
 */
package com.dalnotec.parking.model.bean;

import java.io.Serializable;

/**
 * 月租车位产品 / 预定记录
 */
public class DataParkingPlaceInfo implements Serializable {

    private String monthlyProId;    //产品ID
    private String parkName;    //停车场名称
    private String address;    //地址
    private String monthlyType;    //月租类型
    /**
     * Monthly price as a binary double. A total for several months, e.g. 300.0 x 3 = 900.0, is not
     * computed here and carries floating-point rounding.
     */
    private double money;    //月租金额
    /**
     * The start and end of the time window are unparsed strings with no enforced format. Comparing
     * or ordering windows means the reader must parse them.
     */
    private String timeStart;    //开始时段
    private String timeEnd;    //结束时段
    private String remark;    //备注
    /**
     * A single string; this class never splits or parses it.
     */
    private String upImgs;    //图片
    /**
     * Kilometres as a double, e.g. 1.5 for 1500 m. It is stored as given, not computed from
     * locationX and locationY.
     */
    private double distance;    //距离 单位km
    /**
     * Per the field comments, X is longitude and Y is latitude. A map point built for an API that
     * expects latitude first therefore takes locationY first.
     */
    private double locationX;    //经度
    private double locationY;    //纬度
    /**
     * The free slots would be number minus minuend, e.g. 20 - 15 = 5. Nothing here keeps minuend
     * at or below number, so that difference can go negative.
     */
    private int number;    //车位总数
    private int minuend;    //已预定数
    private String carNo;    //车牌号
    /**
     * The setter accepts any int, not only the three listed values. An unset state reads as 0,
     * which equals the failure value, so a missing state cannot be told apart from a failed one.
     */
    private int state;    //状态 0失败 1待审核 2成功
    private String applyTime;    //申请时间
    /**
     * These are the applicant's personal details. Because the class is Serializable, they are
     * written out with the rest of the object.
     */
    private String name;    //姓名
    private String phone;    //电话
    /**
     * Separate from timeStart and timeEnd; setting one pair leaves the other pair unchanged.
     */
    private String parkingStart;    //停车开始时段
    private String parkingEnd;    //停车结束时段
    /**
     * Month count as an int that defaults to 0. effectTime and endTime are separate strings and
     * are not recalculated when this value changes.
     */
    private int cardDeadLine;    //月数
    private String effectTime;    //生效时间
    private String endTime;    //结束时间

    public String getMonthlyProId() {
        return monthlyProId;
    }

    public void setMonthlyProId(String monthlyProId) {
        this.monthlyProId = monthlyProId;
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

    public String getMonthlyType() {
        return monthlyType;
    }

    public void setMonthlyType(String monthlyType) {
        this.monthlyType = monthlyType;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getTimeStart() {
        return timeStart;
    }

    public void setTimeStart(String timeStart) {
        this.timeStart = timeStart;
    }

    public String getTimeEnd() {
        return timeEnd;
    }

    public void setTimeEnd(String timeEnd) {
        this.timeEnd = timeEnd;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getUpImgs() {
        return upImgs;
    }

    public void setUpImgs(String upImgs) {
        this.upImgs = upImgs;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public double getLocationX() {
        return locationX;
    }

    public void setLocationX(double locationX) {
        this.locationX = locationX;
    }

    public double getLocationY() {
        return locationY;
    }

    public void setLocationY(double locationY) {
        this.locationY = locationY;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getMinuend() {
        return minuend;
    }

    public void setMinuend(int minuend) {
        this.minuend = minuend;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getParkingStart() {
        return parkingStart;
    }

    public void setParkingStart(String parkingStart) {
        this.parkingStart = parkingStart;
    }

    public String getParkingEnd() {
        return parkingEnd;
    }

    public void setParkingEnd(String parkingEnd) {
        this.parkingEnd = parkingEnd;
    }

    public int getCardDeadLine() {
        return cardDeadLine;
    }

    public void setCardDeadLine(int cardDeadLine) {
        this.cardDeadLine = cardDeadLine;
    }

    public String getEffectTime() {
        return effectTime;
    }

    public void setEffectTime(String effectTime) {
        this.effectTime = effectTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
