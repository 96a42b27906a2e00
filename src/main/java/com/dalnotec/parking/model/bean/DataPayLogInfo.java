/*
 * Serializable payment log entry that links a payment order to its temporary parking order, with
 * park, car, entry, payment and exit times, the amounts, payment method and status codes, an
 * expiry time and a month count. Fields are plain getter/setter pairs with no conversion, so
 * amounts stay as the text they were set with.
 */
package com.dalnotec.parking.model.bean;

import java.io.Serializable;

public class DataPayLogInfo implements Serializable {
    private String payOrderID;	//订单ID
    private String payOrderNo;	//订单编号
    /**
     * tempOrderID and tempOrderNo identify the parking order, while payOrderID and payOrderNo
     * above identify the payment order; all four are set independently.
     */
    private String tempOrderID	;	//订单ID
    private String tempOrderNo;	//临时订单单号
    /**
     * Held as a String here, unlike the int tempOrderState in DataOrderTemp, so comparisons must
     * use text such as "1" rather than the number.
     */
    private String tempOrderState;	//停车单状态  0：入场停车，1：出场待交费，2：已经出场交费
    private String parkCode;	//停车厂编码
    private String parkID	;	//停车厂ID
    private String parkName	;	//停车厂名称
    private String enterParkTime	;	//入场时间
    private String payTime	;	//支付时间
    private String exitParkTime	;	//离场时间
    private String carNo	;	//车牌
    /**
     * deduction, price and receiveExpense are strings; callers must parse them before doing
     * arithmetic, and a null or non-numeric value fails at that point, not here.
     */
    private String deduction	;	//抵扣
    private String price	;	//金额
    private String receiveExpense	;	//实收
    /**
     * payMethod and paymentStatus have no private modifier, so code in the same package can read
     * or write them directly without the accessors.
     */
    int payMethod	;	//支付方式 1本地，2微信，3支付宝
    /**
     * An unset int reads 0, which is the first listed value here, so a never-filled entry cannot
     * be told apart from that status.
     */
    int paymentStatus	;	//支付状态 0成功，-1失败, 2未支付 3过期关闭
    private String endTime;//订单失效时间 (时间到了以后停车订单将被关闭)

    /**
     * A count with no inline note; as an int it reads 0 when not set.
     */
    private int payMonth;

    public String getTempOrderID() {
        return tempOrderID;
    }

    public void setTempOrderID(String tempOrderID) {
        this.tempOrderID = tempOrderID;
    }

    public String getTempOrderNo() {
        return tempOrderNo;
    }

    public void setTempOrderNo(String tempOrderNo) {
        this.tempOrderNo = tempOrderNo;
    }

    public String getPayOrderID() {
        return payOrderID;
    }

    public void setPayOrderID(String payOrderID) {
        this.payOrderID = payOrderID;
    }

    public String getPayOrderNo() {
        return payOrderNo;
    }

    public void setPayOrderNo(String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    public String getTempOrderState() {
        return tempOrderState;
    }

    public void setTempOrderState(String tempOrderState) {
        this.tempOrderState = tempOrderState;
    }

    public String getParkCode() {
        return parkCode;
    }

    public void setParkCode(String parkCode) {
        this.parkCode = parkCode;
    }

    public String getParkID() {
        return parkID;
    }

    public void setParkID(String parkID) {
        this.parkID = parkID;
    }

    public String getParkName() {
        return parkName;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public String getEnterParkTime() {
        return enterParkTime;
    }

    public void setEnterParkTime(String enterParkTime) {
        this.enterParkTime = enterParkTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getExitParkTime() {
        return exitParkTime;
    }

    public void setExitParkTime(String exitParkTime) {
        this.exitParkTime = exitParkTime;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getDeduction() {
        return deduction;
    }

    public void setDeduction(String deduction) {
        this.deduction = deduction;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getReceiveExpense() {
        return receiveExpense;
    }

    public void setReceiveExpense(String receiveExpense) {
        this.receiveExpense = receiveExpense;
    }

    public int getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(int payMethod) {
        this.payMethod = payMethod;
    }

    public int getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(int paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getPayMonth() {
        return payMonth;
    }

    public void setPayMonth(int payMonth) {
        this.payMonth = payMonth;
    }
}
