/*
 * Serializable record for one order that still has money owing: the order and car, the park and
 * space, entry and exit times and photos, the amounts due, received and outstanding, and status
 * codes for the order and its make-up payment. It is a plain field holder; no amounts are computed
 * or checked here, so any relation between them is up to whoever fills it.
 */
package com.dalnotec.parking.model.bean;

import java.io.Serializable;

/**
 *  欠款订单
 */
public class DataArrearsOrderInfo implements Serializable {

    /**
     * All identifiers, including the order and park ids, are kept as text.
     */
    private String id;
    private String orderInfoId;
    private String orderInfoNo;
    private String carNo;
    /**
     * parkCode, parkId and parkName are separate fields, and nothing here checks that they
     * describe the same park.
     */
    private String parkCode;
    private String parkId;
    private String parkName;
    private String parkSpaceNo;
    /**
     * Entry and exit times and the two image fields are strings; this class neither parses the
     * times nor loads the images.
     */
    private String driveInTime;
    private String driveOutTime;
    private String driveInImage;
    private String driveOutImage;
    /**
     * Amounts are doubles defaulting to 0.0. Nothing here derives arrearsAmount from the other
     * two: if the source sends payAmount 20 and receivedAmount 15, arrearsAmount is 5 only if the
     * source also sends 5.
     */
    private double payAmount;
    private double receivedAmount;
    private double arrearsAmount;
    /**
     * Status code with no listed meaning; as an int it reads 0 when absent.
     */
    private int aggregateStatus;

    private int orderStatus;//支付状态


    /**
     * Id kept alongside arrearsAggregateOrderStatus; the two are set independently.
     */
    private String arrearsAggregateOrderId;
    private String orderLocalId;
    /**
     * Primitive int, so an unset value reads 0, the same as the first listed state.
     */
    private int arrearsAggregateOrderStatus;//欠费补缴 支付状态  0，等待支付 ，1已支付 。2 已失效。

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderInfoId() {
        return orderInfoId;
    }

    public void setOrderInfoId(String orderInfoId) {
        this.orderInfoId = orderInfoId;
    }

    public String getOrderInfoNo() {
        return orderInfoNo;
    }

    public void setOrderInfoNo(String orderInfoNo) {
        this.orderInfoNo = orderInfoNo;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getParkCode() {
        return parkCode;
    }

    public void setParkCode(String parkCode) {
        this.parkCode = parkCode;
    }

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

    public String getParkSpaceNo() {
        return parkSpaceNo;
    }

    public void setParkSpaceNo(String parkSpaceNo) {
        this.parkSpaceNo = parkSpaceNo;
    }

    public String getDriveInTime() {
        return driveInTime;
    }

    public void setDriveInTime(String driveInTime) {
        this.driveInTime = driveInTime;
    }

    public String getDriveOutTime() {
        return driveOutTime;
    }

    public void setDriveOutTime(String driveOutTime) {
        this.driveOutTime = driveOutTime;
    }

    public String getDriveInImage() {
        return driveInImage;
    }

    public void setDriveInImage(String driveInImage) {
        this.driveInImage = driveInImage;
    }

    public String getDriveOutImage() {
        return driveOutImage;
    }

    public void setDriveOutImage(String driveOutImage) {
        this.driveOutImage = driveOutImage;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public double getReceivedAmount() {
        return receivedAmount;
    }

    public void setReceivedAmount(double receivedAmount) {
        this.receivedAmount = receivedAmount;
    }

    public double getArrearsAmount() {
        return arrearsAmount;
    }

    public void setArrearsAmount(double arrearsAmount) {
        this.arrearsAmount = arrearsAmount;
    }

    public int getAggregateStatus() {
        return aggregateStatus;
    }

    public void setAggregateStatus(int aggregateStatus) {
        this.aggregateStatus = aggregateStatus;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getArrearsAggregateOrderId() {
        return arrearsAggregateOrderId;
    }

    public void setArrearsAggregateOrderId(String arrearsAggregateOrderId) {
        this.arrearsAggregateOrderId = arrearsAggregateOrderId;
    }

    public String getOrderLocalId() {
        return orderLocalId;
    }

    public void setOrderLocalId(String orderLocalId) {
        this.orderLocalId = orderLocalId;
    }

    public int getArrearsAggregateOrderStatus() {
        return arrearsAggregateOrderStatus;
    }

    public void setArrearsAggregateOrderStatus(int arrearsAggregateOrderStatus) {
        this.arrearsAggregateOrderStatus = arrearsAggregateOrderStatus;
    }
}
