/*
 * Computes the great-circle distance in kilometres between two points with the haversine formula
 * and returns it as text with two decimals. The string overload parses two "longitude,latitude"
 * pairs and delegates to the numeric overload.
 */
package pro.calratra.utils;

import java.text.DecimalFormat;

/**
 * 
 * @Description 根据经纬度获取两点之间的距离
 */
public class MapHelper {
    
    private static final double EARTH_RADIUS = 6378.137;

    /**
     * 根据两点坐标计算距离
     * 
     * @param firsLongitude
     * @param firstLatitude
     * @param secondLongitude
     * @param secondLatitude
     */
    public static String distance(double firsLongitude, double firstLatitude, double secondLongitude,
            double secondLatitude) {
        // Longitude comes before latitude here, the reverse of LocationUtils.DistanceOfTwoPoints.
        double radLng1 = radian(firsLongitude);
        double radLat1 = radian(firstLatitude);
        double radLng2 = radian(secondLongitude);
        double radLat2 = radian(secondLatitude);
        double a = radLat1 - radLat2;
        double b = radLng1 - radLng2;
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(radLat1) * Math.cos(radLat2)
                * Math.pow(Math.sin(b / 2), 2)));
        s = s * EARTH_RADIUS;
        s = Math.round(s * 10000) / 10000.0;
        // The value is first rounded to four decimals and then formatted to two; for example,
        // 111.3195 becomes "111.32". DecimalFormat uses the default locale's decimal separator.
        DecimalFormat fnum = new DecimalFormat("0.00");
        return fnum.format(s);
    }

    public static String distance(String firstPoint, String secondPoint) {

        // A point without a comma throws ArrayIndexOutOfBoundsException, a non-numeric part throws
        // NumberFormatException, and a null point throws NullPointerException.
        String[] firstPointArray = firstPoint.split(",");
        String[] secondPointArray = secondPoint.split(",");

        double firsLongitude = Double.valueOf(firstPointArray[0].trim());
        double firstLatitude = Double.valueOf(firstPointArray[1].trim());
        double secondLongitude = Double.valueOf(secondPointArray[0].trim());
        double secondLatitude = Double.valueOf(secondPointArray[1].trim());

        return distance(firsLongitude, firstLatitude, secondLongitude, secondLatitude);
    }

    private static double radian(double d) {
        return d * Math.PI / 180.0;
    }

}
