/*
 * Serializable snapshot of a parking order as it moves from entry to exit and payment: the order's
 * own id, number, status, channel, user and amount, followed by the temporary parking record with
 * its park, entry and exit times, fee rule, free-leave minutes, deduction, prepaid and receivable
 * amounts, and third-party payment references. Every field is a plain getter/setter pair; nothing
 * here computes fees, enforces the order of states or validates codes, so callers must keep
 * related fields consistent themselves.
 */
package com.dalnotec.parking.model.bean;

import java.io.Serializable;

/**
 *  停车订单临时表
 */
public class DataOrderTemp implements Serializable {

    /****************************** 北斗 begin ********************************/

    /****** 订单信息 ********/
    //订单Id
    private String orderId	;
    // 订单单号
    private String orderNo	;
    // 支付状态	 "0，已下单 ，1已支付 。2，未实际离场  3，已离场"
    private int orderStatus	;
    // 渠道id(北斗：1 微信：2 支付宝：3 线下： 11)
    private String channelLocalId	;
    //用户id
    private String userId	;
    //订单实收金额
    private double amount	;

    /****** 临时订单数据 ********/
    private	String tempOrderID	;		//临时订单ID
    /**
     * A second order number, separate from orderNo above; the two are set independently.
     */
    private	String tempOrderNo	;		//订单编号
    /**
     * The bean only carries this number; it is never incremented or compared here.
     */
    private	int  tempOrderVersion	;		//版本号 (乐观锁)
    /**
     * Primitive int, so an unset state reads 0, the first listed state.
     */
    private	int  tempOrderState	;		//停车状态 0：入场停车，1：出场待交费，2：已经出场交费
    private	String parkCode	;		//停车厂编码
    /**
     * parkID and parkLocalID are two separate ids, both held as text and set independently.
     */
    private	String parkID	;					//停车厂ID
    private	String parkLocalID	;					//停车厂本地ID
    private	String parkName	;					//停车厂名称
    private	String enterParkId	;		//入场记录ID
    /**
     * Entry, first-payment, timeout and exit times are all strings; no format is enforced and no
     * durations are computed here.
     */
    private String enterParkTime;					    //入场时间
    private String payTime;					            //订单第一次支付成功时间
    private String timeOutPay;		                   //订单超时到账时间
    private String carNo	;			               //车牌
    /**
     * Fee rule kept as opaque text; this class never reads it.
     */
    private String rules	;					       //规则
    /**
     * A count of minutes; as an int it defaults to 0 when not provided.
     */
    private int freeLeave;                           //免费离场时间  单位分钟
    private double deduction	;					       //抵扣金额
    /**
     * The bean only stores price, receiveExpense and amount. Under the rule beside this field,
     * with price 10 and receiveExpense 5 against 12 already paid, 15 exceeds 12 and the difference
     * of 3 is collected; against 20 paid, the unused 5 goes back.
     */
    private double price	;							       //预付金额,当已经支付过的情况下，预付金额+应收付金额> 已付金额，则补收差额，否则原路返回未使用金额。
    /**
     * Double defaulting to 0.0; no rounding to currency units is done here.
     */
    private double receiveExpense	;					   //应收金额
    /**
     * paymentOrderCode and paymentOrderId are two separate references for the external payment,
     * both plain text.
     */
    private String paymentOrderCode;				  //三方支付流水号
    private String threePartiesModel;				  //支付模式
    private String payMethod;				          //支付方式
    private String paymentOrderId;				     //支付订单id
    /**
     * Primitive int, so an order whose type was never set reads 0, the first listed type.
     */
    private int orderType;                             //订单类型，0，普通订单，1，欠费补提，2，惩罚，3，一次性补缴
    /**
     * Only stored here; the class does not compare it with enterParkTime or compute any fee from
     * it.
     */
    private String exitParkTime	;	               //最后一次的离场时间，用于计算后续费用

    /****************************** 北斗 end ********************************/

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Returns the order status code as stored; it is distinct from tempOrderState, and neither is
     * derived from the other.
     */
    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getChannelLocalId() {
        return channelLocalId;
    }

    public void setChannelLocalId(String channelLocalId) {
        this.channelLocalId = channelLocalId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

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

    public int getTempOrderVersion() {
        return tempOrderVersion;
    }

    public void setTempOrderVersion(int tempOrderVersion) {
        this.tempOrderVersion = tempOrderVersion;
    }

    public int getTempOrderState() {
        return tempOrderState;
    }

    public void setTempOrderState(int tempOrderState) {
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

    public String getParkLocalID() {
        return parkLocalID;
    }

    public void setParkLocalID(String parkLocalID) {
        this.parkLocalID = parkLocalID;
    }

    public String getParkName() {
        return parkName;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public String getEnterParkId() {
        return enterParkId;
    }

    public void setEnterParkId(String enterParkId) {
        this.enterParkId = enterParkId;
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

    public String getTimeOutPay() {
        return timeOutPay;
    }

    public void setTimeOutPay(String timeOutPay) {
        this.timeOutPay = timeOutPay;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getRules() {
        return rules;
    }

    public void setRules(String rules) {
        this.rules = rules;
    }

    public int getFreeLeave() {
        return freeLeave;
    }

    public void setFreeLeave(int freeLeave) {
        this.freeLeave = freeLeave;
    }

    public double getDeduction() {
        return deduction;
    }

    public void setDeduction(double deduction) {
        this.deduction = deduction;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getReceiveExpense() {
        return receiveExpense;
    }

    public void setReceiveExpense(double receiveExpense) {
        this.receiveExpense = receiveExpense;
    }

    public String getPaymentOrderCode() {
        return paymentOrderCode;
    }

    public void setPaymentOrderCode(String paymentOrderCode) {
        this.paymentOrderCode = paymentOrderCode;
    }

    public String getThreePartiesModel() {
        return threePartiesModel;
    }

    public void setThreePartiesModel(String threePartiesModel) {
        this.threePartiesModel = threePartiesModel;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getPaymentOrderId() {
        return paymentOrderId;
    }

    public void setPaymentOrderId(String paymentOrderId) {
        this.paymentOrderId = paymentOrderId;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getExitParkTime() {
        return exitParkTime;
    }

    public void setExitParkTime(String exitParkTime) {
        this.exitParkTime = exitParkTime;
    }
}
