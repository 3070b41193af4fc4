package com.amap.api.location;

/**
 * Stand-in for the AMap location SDK's AMapLocationListener (com.amap.api.location). The real
 * com.amap.api:location is served but can't locate here. It receives each fix the client reports.
 */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
