package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the AMap location SDK's AMapLocationClient (com.amap.api.location). The real
 * com.amap.api:location is served, but there is no positioning device here: each startLocation
 * reports, on the main thread, the place given by the system property app.location
 * ("lat,lng,province,city,district", e.g. "26.58,106.71,贵州省,贵阳市,云岩区"), or a failed fix
 * with its error code for "error:N" (e.g. "error:12"); without it, nothing.
 */
public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            String setting = System.getProperty("app.location");
            if (setting == null || setting.isEmpty() || listener == null) {
                return;
            }
            String[] parts = (setting + ",,,,").split(",", -1);
            AMapLocation location = new AMapLocation("app.location");
            if (setting.startsWith("error:")) {
                location.errorCode = Integer.parseInt(setting.substring("error:".length()));
                listener.onLocationChanged(location);
                return;
            }
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
            location.province = parts[2].trim();
            location.city = parts[3].trim();
            location.district = parts[4].trim();
            listener.onLocationChanged(location);
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        handler.post(report);
    }

    public void stopLocation() {
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
