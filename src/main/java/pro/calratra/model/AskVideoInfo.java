/*
 * Holds one video entry with user profile fields, with getters and setters, and parcels itself so
 * it can travel between Android components. writeToParcel and the Parcel constructor walk the 14
 * fields in the same order. price uses writeDouble, while distance, the one boxed field, goes
 * through writeValue and readValue so that null survives.
 */
package pro.calratra.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 圈子视频（顾问的商品）
 */
public class AskVideoInfo implements Parcelable {
    private int videoId;//视频id
    private int userId;//顾问用户id
    private String identifier;//IM账号
    private String nickname;//昵称
    private String faceImage;//头像
    private String profession;//职业
    private String title;//标题
    private String description;//描述
    private String videoUrl;//视频地址
    /**
     * A primitive double, so it can never be null and reads 0.0 when unset.
     */
    private double price;//价格
    /**
     * An unset isFollowed or isLiked reads 0, which is neither of their two codes.
     */
    private int isFollowed;//1未关注 2已关注
    private int isLiked;//1未点赞 2已点赞
    /**
     * Stored as given; nothing here keeps it in step with isLiked.
     */
    private int likes;//点赞数
    private Double distance;//距离(米)

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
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

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getIsFollowed() {
        return isFollowed;
    }

    public void setIsFollowed(int isFollowed) {
        this.isFollowed = isFollowed;
    }

    public int getIsLiked() {
        return isLiked;
    }

    public void setIsLiked(int isLiked) {
        this.isLiked = isLiked;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    /**
     * The no-argument constructor leaves ints at 0, price at 0.0 and references null.
     */
    public AskVideoInfo() {
    }

    /**
     * Returns 0 because nothing here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.videoId);
        dest.writeInt(this.userId);
        dest.writeString(this.identifier);
        dest.writeString(this.nickname);
        dest.writeString(this.faceImage);
        dest.writeString(this.profession);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.videoUrl);
        dest.writeDouble(this.price);
        dest.writeInt(this.isFollowed);
        dest.writeInt(this.isLiked);
        dest.writeInt(this.likes);
        // writeValue writes a type tag first, so a null distance comes back null instead of 0.
        dest.writeValue(this.distance);
    }

    /**
     * Protected so callers go through CREATOR; its reads mirror the writes one for one.
     */
    protected AskVideoInfo(Parcel in) {
        this.videoId = in.readInt();
        this.userId = in.readInt();
        this.identifier = in.readString();
        this.nickname = in.readString();
        this.faceImage = in.readString();
        this.profession = in.readString();
        this.title = in.readString();
        this.description = in.readString();
        this.videoUrl = in.readString();
        this.price = in.readDouble();
        this.isFollowed = in.readInt();
        this.isLiked = in.readInt();
        this.likes = in.readInt();
        this.distance = (Double) in.readValue(Double.class.getClassLoader());
    }

    /**
     * Android finds this static field by name; newArray just allocates an array of nulls of the
     * given size.
     */
    public static final Parcelable.Creator<AskVideoInfo> CREATOR = new Parcelable.Creator<AskVideoInfo>() {
        @Override
        public AskVideoInfo createFromParcel(Parcel source) {
            return new AskVideoInfo(source);
        }

        @Override
        public AskVideoInfo[] newArray(int size) {
            return new AskVideoInfo[size];
        }
    };
}
