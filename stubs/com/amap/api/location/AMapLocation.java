package com.amap.api.location;

import android.location.Location;

/**
 * Stand-in for the AMap location SDK's AMapLocation (com.amap.api.location). The real
 * com.amap.api:location is served, but it locates through the device and AMap's servers, which
 * can't run here. A fix with its address parts. Only the members the app calls.
 */
public class AMapLocation extends Location {
    String country = "";
    String province = "";
    String city = "";
    String district = "";
    String street = "";
    String cityCode = "";
    int errorCode;

    public AMapLocation(String provider) {
        super(provider);
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getCityCode() {
        return cityCode;
    }

    /** 0 for a fix, else why locating failed (the fix then has no place). */
    public int getErrorCode() {
        return errorCode;
    }

    public String getAddress() {
        return province + city + district + street;
    }
}
