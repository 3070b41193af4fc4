/*
 * Carries a single area id and moves it through a Parcel as one int.
 */
package pro.calratra.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 地区（省、市、区）
 */
public class AreaBean implements Parcelable {
    private int id;//地区id

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public AreaBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeToParcel and the Parcel constructor must keep the same order; here there is one int
        // each way.
        dest.writeInt(this.id);
    }

    protected AreaBean(Parcel in) {
        this.id = in.readInt();
    }

    /**
     * Android looks up this static field to rebuild an AreaBean from a Parcel.
     */
    public static final Parcelable.Creator<AreaBean> CREATOR = new Parcelable.Creator<AreaBean>() {
        @Override
        public AreaBean createFromParcel(Parcel source) {
            return new AreaBean(source);
        }

        @Override
        public AreaBean[] newArray(int size) {
            return new AreaBean[size];
        }
    };
}
