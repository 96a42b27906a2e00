/*
 * Integer status codes for API responses; the converter compares errcodeType only against SUCCESS.
 */
package com.dalnotec.parking.http;

public interface HttpCode {
    int SUCCESS = 0;

    int NORMAL_ERROR = 1001;

    int LOGIN_API_ERROR = 404;

    int REFRESH_TOKEN = 7000;

    int SINGLE_LOGIN = 1098;//被其他设备登录

    int FORCE_LOGIN = 1099;

    int GET_ORDER_ERROR = 6002;//获取订单详情错误
}
