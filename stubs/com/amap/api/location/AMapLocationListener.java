package com.amap.api.location;

/**
 * Stand-in for the AMap location SDK's AMapLocationListener (com.amap.api.location), which no
 * registry serves: receives each fix the client reports.
 */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
