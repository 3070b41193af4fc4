/*
 * Holds a user's profile summary, including id, code, nickname, sex, avatar, balance, invite QR
 * code and invite count, and parcels it for passing between Android components.
 */
package pro.calratra.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AskUserInfoModel implements Parcelable {
    private int userId;//用户id
    private String code;//用户编号
    private String nickname;//昵称
    private int sex;//性别：0女，1男
    private String faceImage;//头像
    /**
     * Kept as text, like inviteNum, so the value is passed through unchanged and never parsed or
     * rounded by this class.
     */
    private String purse;//总金额
    private String qrCode;//邀请二维码地址
    private String inviteNum;//邀请人数

    public String getInviteNum() {
        return inviteNum;
    }

    public void setInviteNum(String inviteNum) {
        this.inviteNum = inviteNum;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getFaceImage() {
        return faceImage;
    }

    public void setFaceImage(String faceImage) {
        this.faceImage = faceImage;
    }

    public String getPurse() {
        return purse;
    }

    public void setPurse(String purse) {
        this.purse = purse;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    /**
     * Leaves userId and sex at 0 and all strings null until the setters run, so an unset sex reads
     * as the value the field comment gives for female.
     */
    public AskUserInfoModel() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is userId, code, nickname, sex, faceImage, purse, qrCode, inviteNum; the
        // Parcel constructor reads the same sequence, and inviteNum, though its accessors come
        // first, is last in both.
        dest.writeInt(this.userId);
        dest.writeString(this.code);
        dest.writeString(this.nickname);
        dest.writeInt(this.sex);
        dest.writeString(this.faceImage);
        dest.writeString(this.purse);
        dest.writeString(this.qrCode);
        dest.writeString(this.inviteNum);
    }

    protected AskUserInfoModel(Parcel in) {
        this.userId = in.readInt();
        this.code = in.readString();
        this.nickname = in.readString();
        this.sex = in.readInt();
        this.faceImage = in.readString();
        this.purse = in.readString();
        this.qrCode = in.readString();
        this.inviteNum = in.readString();
    }

    /**
     * Android reads this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<AskUserInfoModel> CREATOR = new Creator<AskUserInfoModel>() {
        @Override
        public AskUserInfoModel createFromParcel(Parcel source) {
            return new AskUserInfoModel(source);
        }

        @Override
        public AskUserInfoModel[] newArray(int size) {
            return new AskUserInfoModel[size];
        }
    };
}
