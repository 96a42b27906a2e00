/*
 * Serializable response holder whose field list holds one PayData rather than a collection.
 * PayData carries an order string and a nested Wechat parameter object side by side.
 */
package com.dalnotec.parking.model.bean;

import java.io.Serializable;

/**
 * 支付信息: 支付宝的订单串和微信的支付参数
 */
public class PayInfoBean implements Serializable {

    private PayData list;

    public PayData getList() {
        return list;
    }

    public void setList(PayData list) {
        this.list = list;
    }

    /**
     * A static nested type. Its two members are independent and either one may be left null; the
     * class does not require that either be set.
     */
    public static class PayData implements Serializable {
        private String orderInfo;    //支付宝订单信息
        /**
         * A Wechat object, which inherits every field and accessor of DataPaymentInfo.
         */
        private Wechat data;    //微信支付参数

        public String getOrderInfo() {
            return orderInfo;
        }

        public void setOrderInfo(String orderInfo) {
            this.orderInfo = orderInfo;
        }

        public Wechat getData() {
            return data;
        }

        public void setData(Wechat data) {
            this.data = data;
        }
    }

    /**
     * 微信支付参数, 即 DataPaymentInfo
     */
    public static class Wechat extends DataPaymentInfo {
    }
}
