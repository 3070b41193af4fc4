/*
 * Holds one delivery address: the recipient, phone, street address, coordinates, a state flag, and
 * the province, city and district in a nested AllAreaBean. It implements Parcelable so it can be
 * put in an Intent or Bundle and rebuilt by CREATOR. writeToParcel and the Parcel constructor walk
 * the eight fields in one fixed order.
 */
package pro.calratra.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 收货地址
 */
public class UserAddress implements Parcelable {
    /**
     * Every scalar field here, including id, lat, lng and state, is a String. Coordinates and the
     * default flag are therefore kept as text and must be parsed by whoever needs a number or a
     * boolean.
     */
    private String id;//地址id
    private String name;//收货人
    private String phone;//电话
    private String address;//地址
    private String lat;//纬度
    private String lng;//经度
    private String state;//默认地址
    private AllAreaBean areaMap;//省市区

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public AllAreaBean getAreaMap() {
        return areaMap;
    }

    public void setAreaMap(AllAreaBean areaMap) {
        this.areaMap = areaMap;
    }

    public UserAddress() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.address);
        dest.writeString(this.lat);
        dest.writeString(this.lng);
        dest.writeString(this.state);
        // The nested area is written with writeParcelable, which records its class as well as its
        // contents. The reader passes AllAreaBean's class loader so that class can be found when
        // unparcelling.
        dest.writeParcelable(this.areaMap, flags);
    }

    /**
     * Fields are read in the same order writeToParcel wrote them; a mismatch would shift every
     * later value into the wrong field.
     */
    protected UserAddress(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.phone = in.readString();
        this.address = in.readString();
        this.lat = in.readString();
        this.lng = in.readString();
        this.state = in.readString();
        this.areaMap = in.readParcelable(AllAreaBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<UserAddress> CREATOR = new Parcelable.Creator<UserAddress>() {
        @Override
        public UserAddress createFromParcel(Parcel source) {
            return new UserAddress(source);
        }

        @Override
        public UserAddress[] newArray(int size) {
            return new UserAddress[size];
        }
    };
}
