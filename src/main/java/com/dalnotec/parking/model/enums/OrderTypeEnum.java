/*
 * Maps numeric order-type codes to display names; getNameByCode scans the constants in order and
 * falls back to an empty string when no code matches.
 */
package com.dalnotec.parking.model.enums;

/**
 * 订单类型
 */
public enum OrderTypeEnum {
    TYPE_TEMP(7, "临停订单"),
    TYPE_AGG(100, "聚合订单");

    private final int code;
    private final String name;

    OrderTypeEnum(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public static String getNameByCode(int code) {
        for (OrderTypeEnum item : values()) {
            if (item.code == code) {
                return item.name;
            }
        }
        return "";
    }
}
