/*
 * Holds four AreaBean levels of an address and moves them between Android components as a
 * Parcelable, writing and reading them in one fixed order.
 */
package pro.calratra.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 所有地址
 */
public class AllAreaBean implements Parcelable {
    private AreaBean area;//区
    private AreaBean privince;//省
    private AreaBean city;//市
    private AreaBean province;//直辖市

    public AreaBean getProvince() {
        return province;
    }

    public void setProvince(AreaBean province) {
        this.province = province;
    }

    public AreaBean getArea() {
        return area;
    }

    public void setArea(AreaBean area) {
        this.area = area;
    }

    public AreaBean getPrivince() {
        return privince;
    }

    public void setPrivince(AreaBean privince) {
        this.privince = privince;
    }

    public AreaBean getCity() {
        return city;
    }

    public void setCity(AreaBean city) {
        this.city = city;
    }

    public AllAreaBean() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here is area, privince, city, province; the Parcel constructor must read in the
        // same order or values land in the wrong fields.
        dest.writeParcelable(this.area, flags);
        dest.writeParcelable(this.privince, flags);
        dest.writeParcelable(this.city, flags);
        dest.writeParcelable(this.province, flags);
    }

    protected AllAreaBean(Parcel in) {
        // Reads each field with AreaBean's class loader so the nested Parcelable can be rebuilt; a
        // field written as null comes back as null.
        this.area = in.readParcelable(AreaBean.class.getClassLoader());
        this.privince = in.readParcelable(AreaBean.class.getClassLoader());
        this.city = in.readParcelable(AreaBean.class.getClassLoader());
        this.province = in.readParcelable(AreaBean.class.getClassLoader());
    }

    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel and to allocate typed
     * arrays.
     */
    public static final Parcelable.Creator<AllAreaBean> CREATOR = new Parcelable.Creator<AllAreaBean>() {
        @Override
        public AllAreaBean createFromParcel(Parcel source) {
            return new AllAreaBean(source);
        }

        @Override
        public AllAreaBean[] newArray(int size) {
            return new AllAreaBean[size];
        }
    };
}
