/*
 * Four order states with int codes 0 to 3 and display labels. getNameByCode scans values() in
 * declaration order and returns the matching label.
 */
package com.dalnotec.parking.model.enums;

/**
 * 订单/停车单状态 (tempOrderState: 0 入场停车, 1 出场待交费, 2 已交费)
 */
public enum OrderState {
    STATE_DFK(0, "待付款"),
    STATE_DZF(1, "待支付"),
    STATE_ZFWLC(2, "支付未离场"),
    STATE_YWC(3, "已完成");

    private final int code;
    private final String name;

    OrderState(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public static String getNameByCode(int code) {
        for (OrderState item : values()) {
            if (item.code == code) {
                return item.name;
            }
        }
        // A code outside 0..3, e.g. -1 or 4, returns an empty string, so callers never receive
        // null.
        return "";
    }
}
