/*
 * Requests location fixes through the AMap client, hands each fix to an optional caller listener,
 * and uploads changed coordinates to the server through HttpProxy. The static address and
 * coordinate fields are replaced, and the client stopped, only when that upload succeeds; a fix
 * equal to the stored coordinates also stops the client without uploading. A single client lives
 * in a static field, so each start first tears down the previous one. The class also computes the
 * great-circle distance between two points in kilometres.
 */
package pro.calratra.utils;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import pro.calratra.net.HttpNetListener;
import pro.calratra.net.HttpProxy;

/** 
 * 地理位置定位工具类
 */

public class LocationUtils {

	/**
	 * These fields hold the last position the server accepted; they are written only in the upload
	 * success callback, so until then they keep their initial values.
	 */
	public static String address="";
	public static String country = ""; // 国家
	public static String province="";  // 省信息
	public static String city="";  // 城市信息
	public static String district="";  // 城区信息
	public static String street="";  // 街道信息
	public static String code="";
	  
	/**
	 * Both start at 0.0 and are compared with each new fix to skip uploads of an unchanged
	 * position.
	 */
	public static double latitude;
	public static double longitude;
	/**
	 * Not assigned anywhere in this class.
	 */
	public static String currentCity = "贵阳";

	/**
	 * Equatorial earth radius in kilometres, which makes DistanceOfTwoPoints return kilometres.
	 */
	private static final double EARTH_RADIUS = 6378.137;

	public static void startLocation(Context context) {
		startLocation(context, null);
	}

	public static void startLocation(final Context context, final AMapLocationListener listener) {
		// Stopping and destroying any earlier client keeps exactly one client in mLocationClient.
		stopLocation();
		
		mLocationClient = new AMapLocationClient(context);
		mLocationClient.setLocationListener(new AMapLocationListener() {
			@Override
			public void onLocationChanged(AMapLocation aMapLocation) {
				// The caller's listener runs before locationChanged and also receives failed
				// fixes.
				if (listener != null) {
					listener.onLocationChanged(aMapLocation);
				}
				locationChanged(context, aMapLocation);
			}
		});
		
		AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
		mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
		mLocationOption.setOnceLocationLatest(true);
		mLocationOption.setInterval(5000);
		// The address is requested so that the success callback can fill the country, province,
		// city, district and street fields.
		mLocationOption.setNeedAddress(true);
		mLocationClient.setLocationOption(mLocationOption);
		mLocationClient.stopLocation();
		mLocationClient.startLocation();
	}
		
	/**
	 * Does nothing when no client exists.
	 */
	public static void stopLocation() {
		if (mLocationClient != null) {
			try {
				mLocationClient.stopLocation();
				mLocationClient.onDestroy();
				// The field is cleared only if stopLocation and onDestroy did not throw.
				mLocationClient = null;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	private static AMapLocationClient mLocationClient;
	
	/**
	 * 获取用户地理位置
	 * @param aMapLocation
	 */
	private static void locationChanged(Context context, final AMapLocation aMapLocation){

		// 定位失败（错误码不为0）时没有位置，不上传
		if(aMapLocation == null || aMapLocation.getErrorCode() != 0){
			return ;
		}

		// The context is needed for HttpProxy.getInstance below.
		if(context == null){
			return ;
		}

		double latitude = aMapLocation.getLatitude();
		double longitude = aMapLocation.getLongitude();

		Log.v("userlogin", aMapLocation.getAddress() + "-> latitude:" + latitude + " | longitude:" + longitude);
		
		// Exact double equality: only an identical fix counts as unchanged.
		if(latitude == LocationUtils.latitude && longitude == LocationUtils.longitude){
			Log.v("userlogin", "地理位置没有发生变化！");
			stopLocation();
			return ;
		}
		
		aMapLocation.getAccuracy();

		String city = aMapLocation.getCity();

		// Coordinates are sent as strings by concatenation; for example, 26.58 + "" gives "26.58".
		HttpProxy.getInstance(context).updateUserPosition(latitude + "", longitude + "", city, new HttpNetListener() {

			@Override
			public void netSuccess(String datas, String message) {

				// On a failed or errored request nothing is stored and the client is not stopped,
				// so a later fix can try the upload again.
				LocationUtils.latitude = aMapLocation.getLatitude();
				LocationUtils.longitude = aMapLocation.getLongitude();
				LocationUtils.address = aMapLocation.getAddress();
				LocationUtils.country = aMapLocation.getCountry();
				LocationUtils.province = aMapLocation.getProvince();
				LocationUtils.city = aMapLocation.getCity();
				LocationUtils.district = aMapLocation.getDistrict();
				LocationUtils.street = aMapLocation.getStreet();
				LocationUtils.code = aMapLocation.getCityCode();
				stopLocation();

			}

			@Override
			public void netFail(String message) {

			}

			@Override
			public void onNetError() {

			}
		});
	}

	private static double rad(double d)
	{
		return d * Math.PI / 180.0;
	}
	/**
	 * Haversine formula with latitude first. Example: (0,0) to (0,1) gives a = 0, b ≈ 0.0174533,
	 * and a central angle of about 0.0174533 rad, which times 6378.137 is 111.3195 km.
	 */
	public static double DistanceOfTwoPoints(double lat1, double lng1,
											 double lat2, double lng2) {
		double radLat1 = rad(lat1);
		double radLat2 = rad(lat2);
		double a = radLat1 - radLat2;
		double b = rad(lng1) - rad(lng2);

		double distance = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(radLat1) * Math.cos(radLat2)
				* Math.pow(Math.sin(b / 2), 2)));

		distance = distance * EARTH_RADIUS;
		// Rounds to four decimal places, that is, to the nearest 0.1 m.
		distance = Math.round(distance * 10000) / 10000.0;
		return distance;
	}


}
