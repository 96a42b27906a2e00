/*
 * Exception carrying a numeric error code beside the message, read back through getCode.
 */
package com.dalnotec.parking.http;

/**
 * 服务器返回的错误: errcodeType 非 0
 */
public class ApiException extends Exception {
    private final int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
