/*
 * Stand-in for the AMap location SDK's client (com.amap.api.location, not served here; it needs a
 * device): reports the location that Android's LocationManager has, with the city and address
 * that Android's Geocoder gives for it; error code 12 when there is none or no permission.
 */
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class AMapLocationClient {
    /**
     * This stub repeats at a fixed 2000 ms whatever the option says, while the AMap SDK repeats at
     * the interval set on AMapLocationClientOption.
     */
    private static final long INTERVAL = 2000;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            if (listener != null) {
                listener.onLocationChanged(locate());
            }
            if (option.onceLocation) {
                started = false;
            } else {
                handler.postDelayed(this, INTERVAL);
            }
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        if (!started) {
            started = true;
            handler.post(report);
        }
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation locate() {
        Location known = null;
        if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (known == null || location.getTime() > known.getTime())) {
                    known = location;
                }
            }
        }
        if (known == null) {
            AMapLocation none = new AMapLocation("lbs");
            // In the AMap SDK, code 12 means the location permission is missing. This stub also
            // gives 12 when permission is granted but no last known fix exists.
            none.setErrorCode(12);
            return none;
        }
        AMapLocation location = new AMapLocation(known);
        try {
            List<Address> addresses = new Geocoder(context, Locale.CHINA).getFromLocation(known.getLatitude(), known.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                location.setCity(addresses.get(0).getLocality() == null ? "" : addresses.get(0).getLocality());
                location.setAddress(addresses.get(0).getAddressLine(0) == null ? "" : addresses.get(0).getAddressLine(0));
            }
        } catch (IOException | IllegalArgumentException e) {
            location.setAddress("");
        }
        return location;
    }
}
