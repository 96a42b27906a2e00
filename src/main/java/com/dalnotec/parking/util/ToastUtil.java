/*
 * Shows a short toast through the application context, so no activity is needed.
 */
package com.dalnotec.parking.util;

import android.widget.Toast;

import com.dalnotec.parking.app.App;

public class ToastUtil {

    public static void showMsg(String msg) {
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
