/*
 * Signs out by removing every key from the file_user_info preferences file; apply() writes the
 * change asynchronously.
 */
package com.dalnotec.parking.util;

import android.content.Context;

import com.dalnotec.parking.app.App;

public class UserInfoUtil {

    /**
     * 退出登录: 清除保存的用户信息
     */
    public static void doLogOut() {
        App.getInstance().getSharedPreferences("file_user_info", Context.MODE_PRIVATE).edit().clear().apply();
    }
}
