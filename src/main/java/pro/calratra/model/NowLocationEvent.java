/*
 * Carries one chosen place as a mutable holder: province, city and district down to a street
 * address and place name, plus its coordinates. Fields are filled through setters and read through
 * getters, with no checks or conversions in between.
 */
package pro.calratra.model;

/**
 * 选中的位置（EventBus）
 */
public class NowLocationEvent {
    private String province;//省
    private String city;//市
    private String zone;//区
    private String address;//详细地址
    private String name;//地点名称
    /**
     * Latitude and longitude are primitive doubles, so an event whose coordinates were never set
     * reads as 0.0, 0.0 rather than as missing.
     */
    private double lat;//纬度
    private double lng;//经度

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public NowLocationEvent() {
    }
}
