/*
 * Carries one counsellor application, covering applicant details, document and payment-code image
 * URLs, the answer count and the review outcome, and passes it between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor walk the seventeen fields in the same
 * order, so the two must change together.
 */
package pro.calratra.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *咨询师申请信息
 */
public class AskCounselorInfo implements Parcelable {
    /**
     * Ints here default to 0; for type that matches neither listed kind, while for askStatus it is
     * the first listed state.
     */
    private int id;
    private String name;//申请人姓名
    private String profession;//职业
    private String address;//居住地
    private String tag;//标签，x,x,x
    private int type;//申请类型:1个人 2机构
    private String identityCardUrl;//身份证证明
    private String headUrl;//头像
    private String licenseUrl;//营业执照照片
    private String organizationUrl;//组织机构代码证
    private String unitName;//企业名称
    private String shopName;//店铺名称
    private String wxpayUrl;//微信收款码
    private String alipayUrl;//支付宝收款码
    private int dialogueNum;//问答总数
    private int askStatus;//申请状态:0审核,1成功,2失败
    private String description;//失败原因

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

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getIdentityCardUrl() {
        return identityCardUrl;
    }

    public void setIdentityCardUrl(String identityCardUrl) {
        this.identityCardUrl = identityCardUrl;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getLicenseUrl() {
        return licenseUrl;
    }

    public void setLicenseUrl(String licenseUrl) {
        this.licenseUrl = licenseUrl;
    }

    public String getOrganizationUrl() {
        return organizationUrl;
    }

    public void setOrganizationUrl(String organizationUrl) {
        this.organizationUrl = organizationUrl;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getWxpayUrl() {
        return wxpayUrl;
    }

    public void setWxpayUrl(String wxpayUrl) {
        this.wxpayUrl = wxpayUrl;
    }

    public String getAlipayUrl() {
        return alipayUrl;
    }

    public void setAlipayUrl(String alipayUrl) {
        this.alipayUrl = alipayUrl;
    }

    public int getDialogueNum() {
        return dialogueNum;
    }

    public void setDialogueNum(int dialogueNum) {
        this.dialogueNum = dialogueNum;
    }

    public int getAskStatus() {
        return askStatus;
    }

    public void setAskStatus(int askStatus) {
        this.askStatus = askStatus;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Leaves every field at its default, null for strings and 0 for ints, for the setters to fill.
     */
    public AskCounselorInfo() {

    }

    /**
     * Returns 0 because no field is a file descriptor needing special handling in the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each value goes out with the write call for its Java type; a writeInt/readString
        // mismatch or a swapped pair would shift every later field, for example reading
        // dialogueNum into askStatus.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.profession);
        dest.writeString(this.address);
        dest.writeString(this.tag);
        dest.writeInt(this.type);
        // Image and payment-code URLs travel as plain strings, and a null URL is written as null
        // rather than skipped.
        dest.writeString(this.identityCardUrl);
        dest.writeString(this.headUrl);
        dest.writeString(this.licenseUrl);
        dest.writeString(this.organizationUrl);
        dest.writeString(this.unitName);
        dest.writeString(this.shopName);
        dest.writeString(this.wxpayUrl);
        dest.writeString(this.alipayUrl);
        dest.writeInt(this.dialogueNum);
        // askStatus is read back right after dialogueNum; a new field belongs at the same position
        // in both methods.
        dest.writeInt(this.askStatus);
        dest.writeString(this.description);
    }

    /**
     * Mirrors writeToParcel call for call: id, name, profession, address, tag, type, then the
     * eight string fields from identityCardUrl to alipayUrl, then dialogueNum, askStatus and
     * description.
     */
    protected AskCounselorInfo(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.profession = in.readString();
        this.address = in.readString();
        this.tag = in.readString();
        this.type = in.readInt();
        this.identityCardUrl = in.readString();
        this.headUrl = in.readString();
        this.licenseUrl = in.readString();
        this.organizationUrl = in.readString();
        this.unitName = in.readString();
        this.shopName = in.readString();
        this.wxpayUrl = in.readString();
        this.alipayUrl = in.readString();
        this.dialogueNum = in.readInt();
        this.askStatus = in.readInt();
        this.description = in.readString();
    }

    /**
     * Static CREATOR that Android looks up to build an AskCounselorInfo from a Parcel through the
     * protected constructor and to allocate arrays of it.
     */
    public static final Creator<AskCounselorInfo> CREATOR = new Creator<AskCounselorInfo>() {
        @Override
        public AskCounselorInfo createFromParcel(Parcel source) {
            return new AskCounselorInfo(source);
        }

        @Override
        public AskCounselorInfo[] newArray(int size) {
            return new AskCounselorInfo[size];
        }
    };
}
