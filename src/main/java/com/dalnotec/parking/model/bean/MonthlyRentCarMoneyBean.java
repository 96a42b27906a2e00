/*
 * Serializable wrapper whose field list holds one nested Data object rather than a collection.
 * That object carries a fee note, a unit price, a slot count and a total amount.
 */
package com.dalnotec.parking.model.bean;

import java.io.Serializable;

/**
 * 月租金额
 */
public class MonthlyRentCarMoneyBean implements Serializable {

    private Data list;

    public Data getList() {
        return list;
    }

    public void setList(Data list) {
        this.list = list;
    }

    /**
     * A static nested type, so it can be created and serialized without an outer
     * MonthlyRentCarMoneyBean instance.
     */
    public static class Data implements Serializable {
        private String note;    //收费说明
        /**
         * Stored independently of amount and carportNum. This class neither computes the total nor
         * checks it against their product, e.g. 200.0 x 2 = 400.0.
         */
        private double totalAmount;    //总金额
        /**
         * An unset slot count reads as 0, and the setter accepts any int.
         */
        private int carportNum;    //车位数
        private double amount;    //月租单价

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public int getCarportNum() {
            return carportNum;
        }

        public void setCarportNum(int carportNum) {
            this.carportNum = carportNum;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }
    }
}
