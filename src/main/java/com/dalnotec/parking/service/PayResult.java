/*
 * Holds the resultStatus and result entries of an Alipay pay result map without parsing them; a
 * null map leaves both fields null.
 */
package com.dalnotec.parking.service;

import java.util.Map;

/**
 * 支付宝支付结果: payV2 返回的 resultStatus / result
 */
public class PayResult {
    private final String resultStatus;
    private final String result;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
        result = rawResult == null ? null : rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
