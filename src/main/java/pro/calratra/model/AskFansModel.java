/*
 * Holds one user entry, with a getter and setter for each field, and writes and reads itself
 * through a Parcel so it can pass between Android components. The Parcel constructor reads the
 * fields in exactly the order writeToParcel writes them. Ints and strings use typed calls, while
 * the nullable distance goes through writeValue and readValue. CREATOR rebuilds single instances
 * and arrays.
 */
package pro.calratra.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 粉丝、顾问、搜索到的用户
 */
public class AskFansModel implements Parcelable {
    private int id;//用户id
    private int userId;//用户id
    private int consultantId;//顾问id
    private String code;//用户编号
    private String identifier;//IM账号
    private String nickname;//昵称
    private String faceImage;//头像
    private int type;//顾问类型
    private int identity;//身份:1顾问
    /**
     * An unset model reads 0 here, which is neither of the two codes.
     */
    private int isFollowed;//1未关注 2已关注
    private String profession;//职业
    private String address;//地址
    /**
     * Boxed so an unknown distance can stay null; a primitive double would read 0.
     */
    private Double distance;//距离(米)
    private String description;//简介
    private String shopName;//店铺名称
    private String unitName;//企业名称

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getConsultantId() {
        return consultantId;
    }

    public void setConsultantId(int consultantId) {
        this.consultantId = consultantId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getFaceImage() {
        return faceImage;
    }

    public void setFaceImage(String faceImage) {
        this.faceImage = faceImage;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public int getIsFollowed() {
        return isFollowed;
    }

    public void setIsFollowed(int isFollowed) {
        this.isFollowed = isFollowed;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    /**
     * The public no-argument constructor leaves ints at 0 and references null.
     */
    public AskFansModel() {
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.userId);
        dest.writeInt(this.consultantId);
        // writeString accepts null, so unset strings come back null.
        dest.writeString(this.code);
        dest.writeString(this.identifier);
        dest.writeString(this.nickname);
        dest.writeString(this.faceImage);
        dest.writeInt(this.type);
        dest.writeInt(this.identity);
        dest.writeInt(this.isFollowed);
        dest.writeString(this.profession);
        dest.writeString(this.address);
        // writeValue records a type tag before the value, so null survives; a null distance is
        // read back as null rather than 0.
        dest.writeValue(this.distance);
        dest.writeString(this.description);
        dest.writeString(this.shopName);
        dest.writeString(this.unitName);
    }

    /**
     * Protected so others go through CREATOR; it must mirror writeToParcel field for field, 16
     * reads for 16 writes.
     */
    protected AskFansModel(Parcel in) {
        this.id = in.readInt();
        this.userId = in.readInt();
        this.consultantId = in.readInt();
        this.code = in.readString();
        this.identifier = in.readString();
        this.nickname = in.readString();
        this.faceImage = in.readString();
        this.type = in.readInt();
        this.identity = in.readInt();
        this.isFollowed = in.readInt();
        this.profession = in.readString();
        this.address = in.readString();
        // readValue returns what writeValue stored, either the Double or null, and the cast keeps
        // it.
        this.distance = (Double) in.readValue(Double.class.getClassLoader());
        this.description = in.readString();
        this.shopName = in.readString();
        this.unitName = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild instances; newArray only allocates an
     * array of nulls.
     */
    public static final Parcelable.Creator<AskFansModel> CREATOR = new Parcelable.Creator<AskFansModel>() {
        @Override
        public AskFansModel createFromParcel(Parcel source) {
            return new AskFansModel(source);
        }

        @Override
        public AskFansModel[] newArray(int size) {
            return new AskFansModel[size];
        }
    };
}
