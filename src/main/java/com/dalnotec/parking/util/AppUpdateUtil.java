/*
 * Starts the download of an update package by binding to DownloadService, with the package URL
 * passed as an intent extra.
 */
package com.dalnotec.parking.util;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import com.dalnotec.parking.component.DownloadService;

public class AppUpdateUtil {

    /**
     * 绑定下载服务, 开始下载安装包
     */
    public static boolean bindService(Context context, String apkUrl, ServiceConnection connection) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.putExtra(DownloadService.INTENT_APK_URL, apkUrl);
        // BIND_AUTO_CREATE creates the service if it is not running; the result is false when the
        // system could not bind.
        return context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }
}
