/*
 * Places a call at once with ACTION_CALL, appending phoneNum unchanged to a tel: URI, with no
 * dialer step.
 */
package com.dalnotec.parking.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class PhoneUtil {

    /**
     * 拨打电话 (需要 CALL_PHONE 权限)
     */
    public static void callPhone(Context context, String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNum));
        context.startActivity(intent);
    }
}
