/*
 * Writes info logs under the tag parking, but only when the build's SHOW_LOG flag is true.
 */
package com.dalnotec.parking.util;

import android.util.Log;

import com.dalnotec.parking.BuildConfig;

public class LogUtil {
    private static final String TAG = "parking";

    public static void i(String msg) {
        if (BuildConfig.SHOW_LOG) {
            Log.i(TAG, msg);
        }
    }
}
