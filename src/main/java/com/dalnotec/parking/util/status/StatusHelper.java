/*
 * Switches the status bar text between dark and light on Android M and later; older versions are
 * left unchanged.
 */
package com.dalnotec.parking.util.status;

import android.app.Activity;
import android.os.Build;
import android.view.View;

public class StatusHelper {

    /**
     * 状态栏文字颜色: mode 1 为深色文字, 其它为浅色文字
     */
    public static void setStatusBar(Activity activity, int mode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            int flags = decorView.getSystemUiVisibility();
            // Only the light status bar bit changes; every other flag read from the decor view is
            // kept.
            decorView.setSystemUiVisibility(mode == 1 ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
