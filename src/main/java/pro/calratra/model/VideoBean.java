/*
 * Describes one short video: its id, title, video and cover addresses, comment and like counts,
 * the current user's follow and like flags, and the author as a nested UserBean. It implements
 * Parcelable; writeToParcel and the Parcel constructor process the nine fields in one fixed order,
 * and CREATOR rebuilds instances and arrays.
 */
package pro.calratra.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 短视频
 */
public class VideoBean implements Parcelable {
    private int id;//视频id
    private String name;//标题
    private String videoUrl;//视频地址
    private String img;//封面
    /**
     * The counts are boxed Integers, so they can be null when absent, and parcelling keeps that
     * null instead of turning it into 0.
     */
    private Integer commentNum;//评论数
    private Integer thumbup;//点赞数
    private boolean currentLike;//是否已关注作者
    private boolean currentThumb;//是否已点赞
    private UserBean user;//作者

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

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public Integer getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(Integer commentNum) {
        this.commentNum = commentNum;
    }

    public Integer getThumbup() {
        return thumbup;
    }

    public void setThumbup(Integer thumbup) {
        this.thumbup = thumbup;
    }

    public boolean isCurrentLike() {
        return currentLike;
    }

    public void setCurrentLike(boolean currentLike) {
        this.currentLike = currentLike;
    }

    public boolean isCurrentThumb() {
        return currentThumb;
    }

    public void setCurrentThumb(boolean currentThumb) {
        this.currentThumb = currentThumb;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public VideoBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.videoUrl);
        dest.writeString(this.img);
        // writeValue tags each value with its type, which is what lets a null count survive.
        // readValue in the constructor undoes this, and the result is cast back to Integer.
        dest.writeValue(this.commentNum);
        dest.writeValue(this.thumbup);
        // Each flag is stored as one byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.currentLike ? (byte) 1 : (byte) 0);
        dest.writeByte(this.currentThumb ? (byte) 1 : (byte) 0);
        // The author is nested with writeParcelable, and the reader supplies UserBean's class
        // loader so the recorded class can be resolved. A null user is written and read back as
        // null.
        dest.writeParcelable(this.user, flags);
    }

    /**
     * Reads must follow the write order exactly: int, three strings, two values, two bytes, then
     * the parcelable.
     */
    protected VideoBean(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.videoUrl = in.readString();
        this.img = in.readString();
        this.commentNum = (Integer) in.readValue(Integer.class.getClassLoader());
        this.thumbup = (Integer) in.readValue(Integer.class.getClassLoader());
        this.currentLike = in.readByte() != 0;
        this.currentThumb = in.readByte() != 0;
        this.user = in.readParcelable(UserBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<VideoBean> CREATOR = new Parcelable.Creator<VideoBean>() {
        @Override
        public VideoBean createFromParcel(Parcel source) {
            return new VideoBean(source);
        }

        @Override
        public VideoBean[] newArray(int size) {
            return new VideoBean[size];
        }
    };
}
