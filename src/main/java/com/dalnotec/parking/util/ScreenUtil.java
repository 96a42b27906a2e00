/*
 * Reads the screen size in pixels and converts dp to px.
 */
package com.dalnotec.parking.util;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenUtil {

    /**
     * 屏幕尺寸: which 为 1 时返回宽度, 否则返回高度 (px)
     */
    public static int getScreen(Context context, int which) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return which == 1 ? metrics.widthPixels : metrics.heightPixels;
    }

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the cast rounds to the nearest pixel: at density 2.0, 10.3dp is 20.6,
        // plus 0.5 gives 21.1, which casts to 21.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
