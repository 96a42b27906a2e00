/*
 * Parses an Alipay authorization result map by copying resultStatus as is, then splitting the
 * result string on '&' to pull out the result_code value.
 */
package com.dalnotec.parking.service;

import java.util.Map;

/**
 * 支付宝授权结果: result 为 key=value&key=value, 其中 result_code 为授权结果码
 */
public class AuthResult {
    private final String resultStatus;
    private String resultCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
        String result = rawResult == null ? null : rawResult.get("result");
        // With no map, or no result entry, resultCode stays null.
        if (result == null) {
            return;
        }
        for (String pair : result.split("&")) {
            // A later result_code pair overwrites an earlier one.
            if (pair.startsWith("result_code=")) {
                resultCode = pair.substring("result_code=".length());
                // Quotes are stripped only on request and only when both ends are quotes, so
                // "\"200\"" becomes 200; the length check leaves a lone quote character unchanged.
                if (removeBrackets && resultCode.startsWith("\"") && resultCode.endsWith("\"") && resultCode.length() > 1) {
                    resultCode = resultCode.substring(1, resultCode.length() - 1);
                }
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }
}
