/*
 * Describes an order about to be paid by its id, store id, order number and amount, and implements
 * Parcelable so it can be passed between Android components. writeToParcel and the Parcel
 * constructor must handle the four fields in the same order, and CREATOR is what Android uses to
 * rebuild instances and arrays.
 */
package pro.calratra.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 去支付的订单
 */
public class OrderBean implements Parcelable {
    private int id;//订单id
    private int storeId;//商家id
    private String serialNumber;//订单号
    private double price;//金额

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

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public OrderBean() {
    }

    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is id, storeId, serialNumber, price, and the Parcel constructor reads
        // them back in exactly this sequence. Any new field must be added at the same position in
        // both.
        dest.writeInt(this.id);
        dest.writeInt(this.storeId);
        dest.writeString(this.serialNumber);
        dest.writeDouble(this.price);
    }

    protected OrderBean(Parcel in) {
        this.id = in.readInt();
        this.storeId = in.readInt();
        this.serialNumber = in.readString();
        this.price = in.readDouble();
    }

    public static final Parcelable.Creator<OrderBean> CREATOR = new Parcelable.Creator<OrderBean>() {
        @Override
        public OrderBean createFromParcel(Parcel source) {
            return new OrderBean(source);
        }

        @Override
        public OrderBean[] newArray(int size) {
            return new OrderBean[size];
        }
    };
}
