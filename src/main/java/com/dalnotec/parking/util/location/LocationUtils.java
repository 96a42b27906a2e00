/*
 * Gets one location fix through the AMap location client and passes a successful result to the
 * listener.
 */
package com.dalnotec.parking.util.location;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

/**
 * 单次定位: 成功时回调定位结果
 */
public class LocationUtils {

    public interface onLocationListener {
        void getData(AMapLocation location);
    }

    public static void start(Context context, onLocationListener listener) {
        AMapLocationClient client = new AMapLocationClient(context);
        client.setLocationOption(new AMapLocationClientOption().setOnceLocation(true));
        client.setLocationListener(location -> {
            // Each client is destroyed in its first callback. A null location or a nonzero error
            // code never reaches the listener, which then gets no call at all.
            client.onDestroy();
            if (location != null && location.getErrorCode() == 0) {
                listener.getData(location);
            }
        });
        client.startLocation();
    }
}
