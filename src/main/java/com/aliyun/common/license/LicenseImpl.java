/*
 * Keeps this app's licence state in an encrypted cache file, refreshes it from a remote auth
 * service, and answers whether SDK features may be used. checkLicense decides whether a refresh is
 * due; when online, checkLicenseTask sends a signed request and its callbacks pass the response or
 * failure through coverLicenseMessage, which merges it into the shared LicenseMessage singleton
 * before writeJsonFile stores it. checkLicenseFunction and isLicenseCompletion read the file back
 * through getLicenseMessage and gate use on the failed-licence and offline-attempt counters. Reads
 * always come from disk, so a change to the singleton is only seen by the gates after it has been
 * written.
 */
package com.aliyun.common.license;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.aliyun.common.coder.AESCoder;
import com.aliyun.common.utils.DeviceUtils;
import com.aliyun.common.utils.FileUtils;
import com.aliyun.common.utils.JsonFormatUtils;
import com.aliyun.common.utils.MapUtil;
import com.aliyun.common.utils.SignatureUtils;
import com.aliyun.common.utils.StorageUtils;
import com.aliyun.jasonparse.JSONSupportImpl;
import com.aliyun.qupai.license.a;
import com.aliyun.qupaiokhttp.HttpRequest;
import com.aliyun.qupaiokhttp.RequestParams;
import com.aliyun.qupaiokhttp.StringHttpRequestCallback;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Headers;

public class LicenseImpl implements LicenseInterface {

    /**
     * One day in milliseconds: 24 * 60 * 60 * 1000 = 86,400,000. It throttles refreshes in
     * checkLicense.
     */
    private static final long OneDayTimes = 1 * 24 * 60 * 60 * 1000L;

    private static final int SDK_PLATFORM = 0;

    /**
     * Compared in checkLicense with the version stored in the file, while
     * SDK_CLIENT_LICENSE_VERSION is what gets written. A file with any other stored version forces
     * a refresh even within the day.
     */
    private static final int SDK_LICENSE_VERSION = 2;
    private static final int SDK_CLIENT_LICENSE_VERSION = 2;
    private static final String FEATURE_MV = "1";           //MV 模版
    private static final String FEATURE_OVERLAY = "2";      //图片 贴纸
    private static final String FEATURE_PHOTO_MOVIE = "3";  //图片电影合成 动图
    private static final String FEATURE_CROP = "4";         //裁剪
    private static final String FEATURE_FONT = "5";         //字体
    private static final String FEATURE_VIDEO_COMPOSE = "6";//视频合成

    /**
     * Limit on attemptCount, which goes up by one for each offline or failed refresh. From 30 on,
     * both gates return false.
     */
    private static final int NETWORK_ERROR_NUM = 30;
    /**
     * Limit on failedCount, which counts invalid or overdue results and missing features. From 8
     * on, both gates return false.
     */
    private static final int LICENSE_ERROR_NUM = 8;

    /**
     * Key string passed to AESCoder for both writing and reading the cache file. Changing it makes
     * existing files fail to decrypt, so getLicenseMessage returns null for them.
     */
    private static final String password = "duanqu";
    private String mPackageName;
    private String mVersionName;
    private String mSignature;

    private File mCacheDirectory;
    private static LicenseImpl sInstance;
    /**
     * Process-wide instance that coverLicenseMessage mutates and writeJsonFile persists. It is a
     * different object from the fresh copies that getLicenseMessage parses from disk.
     */
    private LicenseMessage licenseMessage = LicenseMessage.getInstance();
    /**
     * Hash string and signature from the latest checkLicenseTask run. They keep their previous
     * values when computing them throws a checked exception.
     */
    private String mHashStr;
    private String mSign;
    private JSONSupportImpl jsonSupport = new JSONSupportImpl();

    /**
     * Only the application context is used, so the singleton never keeps a caller's context. The
     * version name sent to the server is fixed here.
     */
    private LicenseImpl(Context context) {
        mPackageName = context.getApplicationContext().getPackageName();
        mSignature = SignatureUtils.getSingInfo(context.getApplicationContext()).toString();
        mCacheDirectory = StorageUtils.getCacheDirectory(context.getApplicationContext());
        mVersionName = "3.16.1";
    }

    /**
     * The context is used only on the first call. Later calls return the existing instance and
     * ignore their argument.
     */
    public static LicenseImpl getInstance(Context context) {
        if (sInstance == null) {
            synchronized (LicenseImpl.class) {
                if (sInstance == null) {
                    sInstance = new LicenseImpl(context);
                }
            }
        }
        return sInstance;
    }


    @Override
    public void checkLicense(Context context) {

        // Skips the refresh when the last validation is under a day old and the stored file is
        // absent or has version 2. When no file exists, getLastTime gives 0, so the elapsed time
        // exceeds a day and the early return is not taken. Example: the last check was 10 hours
        // ago and the stored version is 2, so the method returns.
        LicenseMessage licenseMessage = getLicenseMessage();
        //验证时间为一天
        if (System.currentTimeMillis() - getLastTime() <= OneDayTimes && (licenseMessage == null || licenseMessage.getSdkClientLicenseVersion() == SDK_LICENSE_VERSION)) {
            return;
        }

        if (DeviceUtils.isOnline(context.getApplicationContext())) {//有网
            // The singleton is stamped before the request. Clearing failedCountAdded lets this
            // round count one licence failure.
            this.licenseMessage.setValidateTime(System.currentTimeMillis());
            this.licenseMessage.setFailedCountAdded(false);
            checkLicenseTask();
        } else if(System.currentTimeMillis() - getLastTime() > OneDayTimes){
            //无网
            int code = this.licenseMessage.getLicenseType() == null ? 200 : this.licenseMessage.getLicenseCode();
            String message = this.licenseMessage.getFeature() == null ? null : this.licenseMessage.getFeature();

            // Offline with a stale result. It keeps the singleton's last code (200 when no type is
            // set yet) and its feature list. coverLicenseMessage then adds one to the stored
            // attemptCount before the write.
            writeJsonFile(coverLicenseMessage(code, message, false));
        }
    }

    /**
     * Returns 0 when the file is missing or unreadable, which always makes a refresh due.
     */
    private long getLastTime() {
        LicenseMessage licenseMessage = getLicenseMessage();
        if (licenseMessage == null) {
            return 0;
        }

        return licenseMessage.getValidateTime();
    }

    @Override
    public boolean checkLicenseFunction(int type) {

        // Checks run in this order: no readable state allows use; 8 or more failures deny; offline
        // or a server error denies at 30 attempts and otherwise allows. A missing feature only
        // counts a failure and still returns true, so denial follows on a later call once
        // failedCount reaches 8.
        LicenseMessage licenseMessage = getLicenseMessage();

        //没有文件 读不出来信息
        if (licenseMessage == null) {
            return true;
        }

        //非法次数达到八次
        if (licenseMessage.getFailedCount() >= LICENSE_ERROR_NUM) {
            return false;
        }

        if (!licenseMessage.isHasNetWork() && licenseMessage.getAttemptCount() > NETWORK_ERROR_NUM) {
            return false;
        }

        if (!licenseMessage.isHasNetWork() || licenseMessage.getLicenseType() == LicenseType.ServerError) {
            if (licenseMessage.getAttemptCount() >= NETWORK_ERROR_NUM) {
                return false;
            } else {
                Log.e("AliYunLog", "License无网络，还能使用"+ (NETWORK_ERROR_NUM - licenseMessage.getAttemptCount()) +"天");
                return true;
            }
        }

        if (!checkFeatureType(type, licenseMessage)) {
            if (licenseMessage.getFailedCount() > 0) {
                Log.e("AliYunLog", licenseMessage.getFailedCount() >= LICENSE_ERROR_NUM? "License非法，请联系商务进行授权。" : ("license非法，SDK将在" + (LICENSE_ERROR_NUM - licenseMessage.getFailedCount()) + "日后被禁用，请联系商务进行授权。"));
            }
            // failedCountAdded limits counting to one per refresh round; checkLicense clears it on
            // the singleton before each online request. The flag is saved with the disk copy, so
            // later calls in the same round see it as set.
            if (!licenseMessage.isFailedCountAdded()) {
                licenseMessage.setFailedCountAdded(true);
                licenseMessage.setFailedCount(licenseMessage.getFailedCount() + 1);
                writeJsonFile(licenseMessage);
            }
        }

        return true;
    }

    /**
     * Maps caller type codes to stored flags: 1–6 match the FEATURE_ constants and 10–14 are
     * editor flags. Any other code is allowed. coverLicenseMessage never sets the flags for 10 and
     * 14.
     */
    private boolean checkFeatureType(int type, LicenseMessage licenseMessage) {
        switch (type) {
            case 1:
                return licenseMessage.isFeatureMv();
            case 2:
                return licenseMessage.isFeatureOverLay();
            case 5:
                return licenseMessage.isFeatureFont();
            case 6:
                return licenseMessage.isFeatureVideoCompose();
            case 4:
                return licenseMessage.isFeatureCrop();
            case 3:
                return licenseMessage.isFeaturePhotoMovie();
            case 11:
                return licenseMessage.isFeatureEditorMv();
            case 13:
                return licenseMessage.isFeatureEditorText();
            case 12:
                return licenseMessage.isFeatureEditorPaster();
            case 10:
                return licenseMessage.isFeatureEditorFilter();
            case 14:
                return licenseMessage.isFeatureEditorMusic();
            default:
                break;
        }

        return true;
    }

    /**
     * Builds the request fields, then copies them into a sorted map, with each field falling back
     * to its LicenseConfig default. It signs the encoded string of that map with the nonce and
     * posts the map plus the signature as JSON. The callbacks run later, so the caller returns
     * before any result is written.
     */
    public void checkLicenseTask() {
        Map<String, Object> param = new HashMap<>();
        param.put(LicenseConfig.SDKVERSIONCODE, a.a);
        param.put(LicenseConfig.SDKVERSION, "deprecatedAndroid/" + mVersionName);
        param.put(LicenseConfig.PLATFORM, SDK_PLATFORM);
        param.put(LicenseConfig.SDKLICENSEVERSION, SDK_CLIENT_LICENSE_VERSION);
        param.put(LicenseConfig.PACKAGENAME, mPackageName);
        param.put(LicenseConfig.SIGNATURE, mSignature);
        param.put(LicenseConfig.NONCE, UUID.randomUUID().toString());
        param.put(LicenseConfig.TIME, System.currentTimeMillis());
        // A TreeMap fixes the key order, so the signed string is the same for the same values
        // whatever the HashMap order.
        Map<String, Object> treeMap = new TreeMap<>();
        treeMap.put(LicenseConfig.SDKVERSIONCODE, MapUtil.parseMapValue(param, LicenseConfig.SDKVERSIONCODE, LicenseConfig.DEFAULT_SDKVERSIONCODE));
        treeMap.put(LicenseConfig.SDKVERSION, MapUtil.parseMapValue(param, LicenseConfig.SDKVERSION, LicenseConfig.DEFAULT_SDKVERSION));
        treeMap.put(LicenseConfig.PLATFORM, MapUtil.parseMapValue(param, LicenseConfig.PLATFORM, LicenseConfig.DEFAULT_PLATFORM));
        treeMap.put(LicenseConfig.SDKLICENSEVERSION, MapUtil.parseMapValue(param, LicenseConfig.SDKLICENSEVERSION, LicenseConfig.DEFAULT_SDKLICENSEVERSION));
        treeMap.put(LicenseConfig.NONCE, MapUtil.parseMapValue(param, LicenseConfig.NONCE, LicenseConfig.DEFAULT_NONCE));
        treeMap.put(LicenseConfig.TIME, MapUtil.parseMapValue(param, LicenseConfig.TIME, LicenseConfig.DEFAULT_TIME));
        treeMap.put(LicenseConfig.PACKAGENAME, MapUtil.parseMapValue(param, LicenseConfig.PACKAGENAME, LicenseConfig.DEFAULT_PACKAGENAME));
        treeMap.put(LicenseConfig.SIGNATURE, MapUtil.parseMapValue(param, LicenseConfig.SIGNATURE, LicenseConfig.DEFAULT_SIGNATURE));

        try {
            mHashStr = getHashUrl(treeMap);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            // The signature is Base64, without line breaks, of the HMAC over "k1=v1&k2=v2..."
            // keyed by the nonce. The nonce is a fresh UUID, so every request carries a different
            // signature.
            mSign = Base64.encodeToString(calculateRFC2104HMAC2Bytes(String.valueOf(treeMap.get(LicenseConfig.NONCE)), mHashStr), Base64.NO_WRAP);

        } catch (SignatureException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        }
        // The signature is added after hashing, so it is not part of the signed string.
        treeMap.put(LicenseConfig.SIGN, mSign);

        /**
         * Make request record and http properties
         */
        RequestParams params = new RequestParams();
        params.addHeader("Content-type", "application/json");
        try {
            params.setRequestBodyString(jsonSupport.writeValue(treeMap));
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpRequest.post("https://vod-license.cn-shanghai.aliyuncs.com/auth", params, new StringHttpRequestCallback() {

            @Override
            public void onFailure(int code, String error) {
                super.onFailure(code, error);
                // Both branches do the same thing. Any failure, with or without network, is
                // recorded as an offline attempt that keeps the last known code and features.
                if (code == 1003) {//无网络
                    int errorCode = licenseMessage.getLicenseType() == null ? 200 : licenseMessage.getLicenseCode();
                    String feature = licenseMessage.getFeature() == null ? null : licenseMessage.getFeature();
                    writeJsonFile(coverLicenseMessage(errorCode, feature, false));
                } else {
                    try {
                        int errorCode = licenseMessage.getLicenseType() == null ? 200 : licenseMessage.getLicenseCode();
                        String feature = licenseMessage.getFeature() == null ? null : licenseMessage.getFeature();
                        writeJsonFile(coverLicenseMessage(errorCode, feature, false));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            protected void onSuccess(Headers headers, String responseString) {
                super.onSuccess(headers, responseString);
                try {
                    Log.d("AliYunLog", "licenseMessage is " + responseString);
                    LicenseResponse response = jsonSupport.readValue(responseString, LicenseResponse.class);
                    // A server answer resets attemptCount. If the result differs from the stored
                    // one in features or type, failedCount is reset to 0. Example: the stored
                    // result is invalid with 3 failures and the server now says normal, so the
                    // types differ and 0 is written.
                    LicenseMessage licenseMessage = coverLicenseMessage(response.getCode(), response.getFeature(), true);
                    boolean compare = compareLicense(licenseMessage);
                    if(!compare){
                        licenseMessage.setFailedCount(0);
                    }
                    writeJsonFile(licenseMessage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }

    /**
     * Merges a code and feature list into the singleton and returns it. Example: feature "1,4"
     * sets featureMv, featureCrop and featureEditorMv, and clears the other flags it sets.
     * failedCount becomes the stored count plus one for an invalid or overdue result not yet
     * counted this round (stored 3 with code 102 gives 4). Otherwise the stored count is copied.
     */
    private LicenseMessage coverLicenseMessage(int code, String feature, boolean hasNetWork) {
        LicenseType type = checkLicenseType(code);

        if(hasNetWork){
            //有网络时重置尝试次数
            licenseMessage.setAttemptCount(0);
        } else {
            // Adds one to the stored attempt count. For example, a stored 29 becomes 30, and from
            // then on both gates deny.
            int num = getCheckLicenseNum();
            licenseMessage.setAttemptCount(num + 1);
        }
        // A null feature list leaves every flag set here false.
        String[] strings = feature == null ? null : feature.split(",");
        licenseMessage.setFeatureMv(checkFeatureType(strings, FEATURE_MV));
        licenseMessage.setFeatureOverLay(checkFeatureType(strings, FEATURE_OVERLAY));
        licenseMessage.setFeaturePhotoMovie(checkFeatureType(strings, FEATURE_PHOTO_MOVIE));
        licenseMessage.setFeatureCrop(checkFeatureType(strings, FEATURE_CROP));
        licenseMessage.setFeatureFont(checkFeatureType(strings, FEATURE_FONT));
        licenseMessage.setFeatureVideoCompose(checkFeatureType(strings, FEATURE_VIDEO_COMPOSE));
        licenseMessage.setFeatureEditorMv(checkFeatureType(strings, FEATURE_MV));
        licenseMessage.setFeatureEditorPaster(checkFeatureType(strings, FEATURE_OVERLAY));
        licenseMessage.setFeatureEditorText(checkFeatureType(strings, FEATURE_FONT));
        licenseMessage.setLicenseType(type);
        licenseMessage.setLicenseCode(code);

        if((type == LicenseType.invalid || type == LicenseType.overdue) && !licenseMessage.isFailedCountAdded()){
            LicenseMessage message = getLicenseMessage();//服务器多次返回非法
            int count = message != null ? getLicenseMessage().getFailedCount() : 0;
            licenseMessage.setFailedCount(count + 1);
            licenseMessage.setFailedCountAdded(true);
        } else {
            licenseMessage.setFailedCount(getLicenseMessage() != null ? getLicenseMessage().getFailedCount() : 0);
        }

        // Stamping the time here pushes the next refresh a full day out, even after a failure.
        licenseMessage.setValidateTime(System.currentTimeMillis());
        licenseMessage.setFeature(feature);
        licenseMessage.setHasNetWork(hasNetWork);//有网络进行写入
        licenseMessage.setSdkClientLicenseVersion(SDK_CLIENT_LICENSE_VERSION);
        return licenseMessage;
    }

    private int getCheckLicenseNum() {
        if(getLicenseMessage() == null){
            return 0;
        } else {
            return getLicenseMessage().getAttemptCount();
        }
    }

    /**
     * Returns true when nothing is stored, so the first successful result keeps the failedCount
     * computed for it.
     */
    private boolean compareLicense(LicenseMessage licenseMessage) {

        LicenseMessage message = getLicenseMessage();
        if(message == null){
            return true;
        }
        return message.equals(licenseMessage);
    }

    /**
     * Matches whole tokens only. For "1, 4" the token " 4" does not equal "4", so that flag stays
     * false.
     */
    private boolean checkFeatureType(String[] strings, String feature) {
        if(strings == null){
            return false;
        }
        for(int i = 0; i < strings.length; i++){
            if(feature.equals(strings[i])){
                return true;
            }
        }
        return false;
    }

    /**
     * Maps codes as follows: 200 normal, 101 overdue, 102 invalid, 202–299 PopNews, 300–399
     * ServerError, 10002 CloseNetWork. Anything else, such as 201 or 500, maps to ServerError.
     */
    private LicenseType checkLicenseType(int code) {
        if (code == 200) {
            return LicenseType.normal;
        }
        if (code == 101) {
            return LicenseType.overdue;
        }

        if (code == 102) {
            return LicenseType.invalid;
        }

        if (code > 201 && code < 300) {
            return LicenseType.PopNews;
        }

        if (code >= 300 && code < 400) {
            return LicenseType.ServerError;
        }

        if (code == 10002) {
            return LicenseType.CloseNetWork;
        }

        return LicenseType.ServerError;
    }

    /**
     * Serializes the message to JSON, formats it, encrypts it with password and writes it to
     * ".license" in the cache directory. A GeneralSecurityException is dropped without a trace,
     * and no file content is written in that case.
     */
    private void writeJsonFile(LicenseMessage licenseMessage) {
        try {
            File file = new File(mCacheDirectory.getAbsoluteFile() + "/" + ".license");
            if(!file.exists()){
                file.createNewFile();
            }
            try {
                FileUtils.write(file, AESCoder.encrypt(password, JsonFormatUtils.formatJson(jsonSupport.writeValue(licenseMessage))));
            } catch (GeneralSecurityException e) {
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public LicenseMessage getLicenseMessage() {
        try {
            File file = new File(mCacheDirectory.getAbsoluteFile() + "/" + ".license");
            if(!file.exists()){
                file.createNewFile();
            }

            String string = FileUtils.readFileToString(file);
            LicenseMessage licenseMessage = null;
            try {
                if (TextUtils.isEmpty(string)) {
                    return licenseMessage;
                }
                String decrypt = AESCoder.decrypt(password, string);
                licenseMessage = jsonSupport.readValue(decrypt, LicenseMessage.class);
            } catch (GeneralSecurityException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return licenseMessage;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public boolean isLicenseCompletion() {

        // Applies the same counter gates as checkLicenseFunction but checks no feature and never
        // changes a counter. It only logs when the last result came from the server with a
        // non-normal type and failures were counted.
        LicenseMessage licenseMessage = getLicenseMessage();

        //没有文件 读不出来信息
        if (licenseMessage == null) {
            return true;
        }

        //非法次数达到八次
        if (licenseMessage.getFailedCount() >= LICENSE_ERROR_NUM) {
            return false;
        }

        if (!licenseMessage.isHasNetWork() && licenseMessage.getAttemptCount() > NETWORK_ERROR_NUM) {
            return false;
        }

        if (!licenseMessage.isHasNetWork() || licenseMessage.getLicenseType() == LicenseType.ServerError) {
            if(licenseMessage.getAttemptCount() >= NETWORK_ERROR_NUM) {
                return false;
            }
        } else {
            if (licenseMessage.getLicenseType() != LicenseType.normal && licenseMessage.getFailedCount() > 0) {
                Log.e("AliYunLog", licenseMessage.getFailedCount() >= LICENSE_ERROR_NUM? "license非法，请联系商务进行授权。" : ("license非法，SDK将在" + (LICENSE_ERROR_NUM - licenseMessage.getFailedCount()) + "日后被禁用，请联系商务进行授权。"));
            }
        }

        return true;
    }

    /**
     * The key is the nonce's bytes in the platform default charset, and the algorithm comes from
     * HMAC_SHA1_ALGORITHM.
     */
    public static byte[] calculateRFC2104HMAC2Bytes(String nonce, String baseString) throws SignatureException, NoSuchAlgorithmException, InvalidKeyException {
        SecretKeySpec signingKey = new SecretKeySpec(nonce.getBytes(), HMAC_SHA1_ALGORITHM);

        // get an HmacMD5 Mac instance and initialize with the signing key
        Mac mac = Mac.getInstance(HMAC_SHA1_ALGORITHM);
        mac.init(signingKey);

        // compute the hmac on input data bytes
        byte[] rawHmac = mac.doFinal(baseString.getBytes());
        return rawHmac;
    }

    private static final String HMAC_SHA1_ALGORITHM = "HmacMD5";

    /**
     * Joins the entries in the map's own iteration order. Example: {a=1, b="x y"} gives
     * "a=1&b=x+y", because URLEncoder turns a space into "+". An empty map throws
     * StringIndexOutOfBoundsException when the last "&" is trimmed.
     */
    public static String getHashUrl(Map<String, Object> param) throws UnsupportedEncodingException {
        StringBuilder stringBuilder = new StringBuilder();
        Set<Map.Entry<String, Object>> entries = param.entrySet();
        for(Map.Entry<String, Object> entry : entries){

            stringBuilder.append(urlEncode(entry.getKey()));
            stringBuilder.append("=");
            stringBuilder.append(urlEncode(entry.getValue()));
            stringBuilder.append("&");
        }
        String key = stringBuilder.substring(0, stringBuilder.length() - 1);
        return key;
    }

    /**
     * A null value encodes as an empty string, so key k with a null value yields "k=".
     */
    public static String urlEncode(Object value) throws UnsupportedEncodingException {
        if (value == null) {
            return "";
        }
        return URLEncoder.encode(String.valueOf(value), "utf8");
    }
}
