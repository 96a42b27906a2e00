/*
 * Hands navigation to one of two external map apps. Each open method builds that app's URI-scheme
 * link, with an optional start, the destination and encoded place names. start() then fires an
 * ACTION_VIEW intent limited to that app's package. isInstalled looks up the same package names
 * through the package manager, so callers can check before opening.
 */
package com.dalnotec.parking.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.dalnotec.parking.app.App;

/**
 * 调起第三方地图导航; 起点为 0,0 时由地图应用使用当前位置
 */
public class MapUtil {
    public static final String PN_GAODE_MAP = "com.autonavi.minimap";
    public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";

    public static boolean isGdMapInstalled() {
        return isInstalled(PN_GAODE_MAP);
    }

    public static boolean isBaiduMapInstalled() {
        return isInstalled(PN_BAIDU_MAP);
    }

    /**
     * Installed means getPackageInfo finds the package; NameNotFoundException means it is not
     * installed.
     */
    private static boolean isInstalled(String packageName) {
        try {
            App.getInstance().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Only the exact point 0,0 counts as no start; a start with just one zero coordinate is still
     * sent.
     */
    private static boolean hasStart(double sLat, double sLng) {
        return sLat != 0 || sLng != 0;
    }

    public static void openGaoDeNavi(Context context, double sLat, double sLng, String sName,
                                     double dLat, double dLng, String dName) {
        StringBuilder uri = new StringBuilder("amapuri://route/plan/?sourceApplication=parking");
        if (hasStart(sLat, sLng)) {
            // A null start name is sent as an empty name rather than passed to Uri.encode.
            uri.append("&slat=").append(sLat).append("&slon=").append(sLng).append("&sname=").append(Uri.encode(sName == null ? "" : sName));
        }
        uri.append("&dlat=").append(dLat).append("&dlon=").append(dLng).append("&dname=").append(Uri.encode(dName))
                .append("&dev=0&t=0");
        start(context, PN_GAODE_MAP, uri.toString());
    }

    public static void openBaiDuNavi(Context context, double sLat, double sLng, String sName,
                                     double dLat, double dLng, String dName) {
        StringBuilder uri = new StringBuilder("baidumap://map/direction?");
        if (hasStart(sLat, sLng)) {
            // The trailing & joins the origin to the destination parameter appended next.
            uri.append("origin=latlng:").append(sLat).append(",").append(sLng).append("|name:").append(Uri.encode(sName == null ? "" : sName)).append("&");
        }
        uri.append("destination=latlng:").append(dLat).append(",").append(dLng).append("|name:").append(Uri.encode(dName))
                .append("&coord_type=gcj02&mode=driving&src=").append(context.getPackageName());
        start(context, PN_BAIDU_MAP, uri.toString());
    }

    /**
     * Callers should check the matching isInstalled first: with the package set and no such app
     * present, startActivity throws ActivityNotFoundException.
     */
    private static void start(Context context, String packageName, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(packageName);
        context.startActivity(intent);
    }
}
