/*
 * Holds one store's fee settings, with minimum charge, share percentage, price and free amount as
 * doubles plus ids and creation and update timestamps, and parcels them for Android components in
 * a fixed field order.
 */
package pro.calratra.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商圈设置
 */
public class StoreSettingBean implements Parcelable {
    /**
     * Timestamps stay as strings; this class neither parses nor compares them.
     */
    private String createdAt;
    private double total;//保底费用
    /**
     * Stored as given; no code here divides by 100 or checks the range, so callers decide whether
     * 30 or 0.3 stands for thirty percent.
     */
    private double cut;//分成百分比
    private double price;//收费
    private double freePrice;//免费费用
    private int id;//设置id
    private int storeId;
    private String updatedAt;

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public double getCut() {
        return cut;
    }

    public void setCut(double cut) {
        this.cut = cut;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getFreePrice() {
        return freePrice;
    }

    public void setFreePrice(double freePrice) {
        this.freePrice = freePrice;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public StoreSettingBean() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Values are written as createdAt, total, cut, price, freePrice, id, storeId, updatedAt;
        // reading a double as an int would corrupt every later value, so the Parcel constructor
        // keeps the exact same calls in the same order.
        dest.writeString(this.createdAt);
        dest.writeDouble(this.total);
        dest.writeDouble(this.cut);
        dest.writeDouble(this.price);
        dest.writeDouble(this.freePrice);
        dest.writeInt(this.id);
        dest.writeInt(this.storeId);
        dest.writeString(this.updatedAt);
    }

    protected StoreSettingBean(Parcel in) {
        this.createdAt = in.readString();
        this.total = in.readDouble();
        this.cut = in.readDouble();
        this.price = in.readDouble();
        this.freePrice = in.readDouble();
        this.id = in.readInt();
        this.storeId = in.readInt();
        this.updatedAt = in.readString();
    }

    /**
     * Static CREATOR that Android needs to rebuild a StoreSettingBean or an array of them from a
     * Parcel.
     */
    public static final Creator<StoreSettingBean> CREATOR = new Creator<StoreSettingBean>() {
        @Override
        public StoreSettingBean createFromParcel(Parcel source) {
            return new StoreSettingBean(source);
        }

        @Override
        public StoreSettingBean[] newArray(int size) {
            return new StoreSettingBean[size];
        }
    };
}
