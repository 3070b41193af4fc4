/*
 * Holds app-wide constants: the USER_INFO key name, an app ID, key, secret and numeric BUZID for
 * each of five push-service vendors, QQ_APP_ID, WX_APP_ID and an int TUI_KIT_APP_ID. All fields
 * are static final, so they are read directly as Constants.X and never change at run time.
 */
package pro.calratra.utils;

/**
 * 常量管理
 */
public class Constants {
    public static final String USER_INFO = "USER_INFO";
    // 小米推送
    public static final String XM_PUSH_APPID = "YOUR_XM_PUSH_APPID";
    public static final String XM_PUSH_APPKEY = "YOUR_XM_PUSH_APPKEY";
    public static final String XM_PUSH_APPSECRET = "YOUR_XM_PUSH_APPSECRET";
    /**
     * Each vendor block ends with its own BUZID. The five BUZID values are distinct and together
     * cover 20439 to 20443, one per vendor, so a vendor's BUZID tells it apart from the others.
     */
    public static final long XM_PUSH_BUZID = 20440;
    // 华为推送
    public static final String HW_PUSH_APPID = "YOUR_HW_PUSH_APPID";
    public static final String HW_PUSH_APPSECRET = "YOUR_HW_PUSH_APPSECRET";
    public static final long HW_PUSH_BUZID = 20439;
    // OPPO推送
    public static final String OPPO_PUSH_APPID = "YOUR_OPPO_PUSH_APPID";
    public static final String OPPO_PUSH_APPKEY = "YOUR_OPPO_PUSH_APPKEY";
    public static final String OPPO_PUSH_APPSECRET = "YOUR_OPPO_PUSH_APPSECRET";
    public static final long OPPO_PUSH_BUZID = 20443;
    // VIVO推送
    public static final String VIVO_PUSH_APPID = "YOUR_VIVO_PUSH_APPID";
    public static final String VIVO_PUSH_APPKEY = "YOUR_VIVO_PUSH_APPKEY";
    public static final String VIVO_PUSH_APPSECRET = "YOUR_VIVO_PUSH_APPSECRET";
    public static final long VIVO_PUSH_BUZID = 20442;
    // 魅族推送
    public static final String MZ_PUSH_APPID = "YOUR_MZ_PUSH_APPID";
    public static final String MZ_PUSH_APPKEY = "YOUR_MZ_PUSH_APPKEY";
    public static final String MZ_PUSH_APPSECRET = "YOUR_MZ_PUSH_APPSECRET";
    public static final long MZ_PUSH_BUZID = 20441;
    // QQ
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    // 微信
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";

    /**
     * Unlike the string IDs above, this one is an int.
     */
    public static final int TUI_KIT_APP_ID = 0; //腾讯云IM appid

}
