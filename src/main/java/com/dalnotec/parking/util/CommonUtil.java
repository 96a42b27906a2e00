/*
 * Compares dotted version strings part by part, and checks phone numbers, showing a toast when one
 * is wrong.
 */
package com.dalnotec.parking.util;

public class CommonUtil {

    /**
     * 比较版本号, 小于0表示 remote 更新
     */
    public static int compareVersion(String local, String remote) {
        String[] localParts = local.split("\\.");
        String[] remoteParts = remote.split("\\.");
        for (int i = 0; i < Math.max(localParts.length, remoteParts.length); i++) {
            // A missing part counts as 0, so 1.0 equals 1. Parts compare as numbers, so 1.2
            // against 1.10 gives 2 < 10 and returns -1. A non-numeric part makes Integer.parseInt
            // throw NumberFormatException.
            int l = i < localParts.length ? Integer.parseInt(localParts[i]) : 0;
            int r = i < remoteParts.length ? Integer.parseInt(remoteParts[i]) : 0;
            if (l != r) {
                return l < r ? -1 : 1;
            }
        }
        return 0;
    }

    /**
     * 手机号校验, 有误时提示
     */
    public static boolean isCorrectPhone(String phone) {
        // Accepts exactly 11 digits starting with 1; null is rejected without throwing.
        boolean correct = phone != null && phone.matches("^1\\d{10}$");
        if (!correct) {
            ToastUtil.showMsg("请输入正确的手机号");
        }
        return correct;
    }
}
