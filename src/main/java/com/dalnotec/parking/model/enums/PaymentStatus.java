/*
 * Maps payment-status codes to display names, with success as 0 and failure as -1; getNameByCode
 * returns the name of the first constant whose code matches, or an empty string when none does.
 */
package com.dalnotec.parking.model.enums;

/**
 * 支付状态
 */
public enum PaymentStatus {
    STATUS_SUCCESS(0, "支付成功"),
    STATUS_FAIL(-1, "支付失败"),
    STATUS_UNPAID(2, "未支付"),
    STATUS_EXPIRED(3, "已过期");

    private final int code;
    private final String name;

    PaymentStatus(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public static String getNameByCode(int code) {
        for (PaymentStatus item : values()) {
            if (item.code == code) {
                return item.name;
            }
        }
        return "";
    }
}
