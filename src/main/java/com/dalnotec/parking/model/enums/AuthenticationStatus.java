/*
 * Two plate-authentication states, each pairing an int code with a display label. getNameByCode
 * scans values() in declaration order and returns the label of the first match.
 */
package com.dalnotec.parking.model.enums;

/**
 * 车牌认证状态
 */
public enum AuthenticationStatus {
    STATUS_UNAUTHORIZED(0, "未认证"),
    STATUS_AUTHORIZED(1, "已认证");

    private final int code;
    private final String name;

    AuthenticationStatus(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public static String getNameByCode(int code) {
        for (AuthenticationStatus item : values()) {
            if (item.code == code) {
                return item.name;
            }
        }
        // An unknown code, e.g. 2, yields an empty string rather than null.
        return "";
    }
}
