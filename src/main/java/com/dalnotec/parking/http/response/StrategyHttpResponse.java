/*
 * Generic envelope holding an integer status code, a message and a payload of type T. It has only
 * getters, so code here cannot set the fields.
 */
package com.dalnotec.parking.http.response;

/**
 * 服务器返回的统一外层: errcodeType 0 为成功, mess 为提示, data 为内容
 */
public class StrategyHttpResponse<T> {

    private int errcodeType;
    private String mess;
    private T data;

    public int getErrcodeType() {
        return errcodeType;
    }

    public String getMess() {
        return mess;
    }

    public T getData() {
        return data;
    }
}
