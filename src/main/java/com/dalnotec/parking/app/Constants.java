/*
 * Mutable static holder: other code may read or reassign the download address at runtime.
 */
package com.dalnotec.parking.app;

public class Constants {

    /**
     * 新版本安装包地址
     */
    public static String APK_DOWNLOAD_URL = "";
}
