/*
 * Describes a user shown with videos and comments: id, nickname, avatar, serial number and sex
 * code. It implements Parcelable so a VideoBean can nest it through writeParcelable. writeToParcel
 * and the Parcel constructor handle the five fields in the same order, and CREATOR rebuilds
 * instances and arrays.
 */
package pro.calratra.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 视频作者、评论人
 */
public class UserBean implements Parcelable {
    private int id;//用户id
    private String name;//昵称
    private String headImg;//头像
    private String serialNumber;//编号
    /**
     * Stored as a plain int code rather than an enum, so values other than the documented one pass
     * through unchanged.
     */
    private int sex;//性别:1男

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public UserBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is int, three strings, int. Reading the strings back in a different order
        // would silently put one value, such as the nickname, into another field, such as the
        // avatar, without any error.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.headImg);
        dest.writeString(this.serialNumber);
        dest.writeInt(this.sex);
    }

    protected UserBean(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.headImg = in.readString();
        this.serialNumber = in.readString();
        this.sex = in.readInt();
    }

    public static final Parcelable.Creator<UserBean> CREATOR = new Parcelable.Creator<UserBean>() {
        @Override
        public UserBean createFromParcel(Parcel source) {
            return new UserBean(source);
        }

        @Override
        public UserBean[] newArray(int size) {
            return new UserBean[size];
        }
    };
}
