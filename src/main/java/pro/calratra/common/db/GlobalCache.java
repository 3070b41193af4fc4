/*
 * Keeps small per-user values, such as tokens, the login phone, the serialized user record and the
 * latest video and notice ids, in an ACache obtained from an Android Context, each under a fixed
 * string key. One shared instance is handed out by getInstance, and every accessor goes through
 * the aCache field set in the constructor. The save methods for credentials, phone and profile
 * skip the write on input that BaseUtility.isNull flags, so an earlier value stays. removeUser
 * clears the user record together with the video and notice keys.
 */
package pro.calratra.common.db;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;

import pro.calratra.model.AskUserModel;
import pro.calratra.utils.BaseUtility;

/**
 * 缓存
 */
public class GlobalCache {
    private Context context;

    private static GlobalCache instance;
    private ACache aCache;

    public GlobalCache(Context context) {
        this.context = context;
        aCache = ACache.get(context);
    }

    /**
     * Checks and creates under the class lock, so two threads calling at once share one instance;
     * the Context of the first caller is the one kept and later ones are ignored.
     */
    public static GlobalCache getInstance(Context context) {
        synchronized (GlobalCache.class) {
            if (instance == null) {
                instance = new GlobalCache(context);
            }
        }
        return instance;
    }

    public void saveNeedShowGuide() {
        aCache.put("needShowGuide", "1");
    }
    /**
     * Gives true until saveNeedShowGuide has stored "1"; a missing key or any other stored value
     * also gives true.
     */
    public boolean needShowGuide() {
        return !"1".equals(aCache.getAsString("needShowGuide"));
    }

    /**
     *  保存用户token
     */
    public void saveUserToken(String token) {
        if (BaseUtility.isNull(token)) {
            return;
        }
        aCache.put("token", token);
    }
    public void saveUserSig(String usersig) {
        if (BaseUtility.isNull(usersig)) {
            return;
        }
        aCache.put("user_sig", usersig);
    }
    public String getUserToken() {
        return aCache.getAsString("token");
    }
    public String getUserSig(){
        return aCache.getAsString("user_sig");
    }

    /**
     *  保存用户apptoken
     */
    public void saveAppToken(String apptoken) {
        if (BaseUtility.isNull(apptoken)) {
            return;
        }
        aCache.put("apptoken", apptoken);
    }
    public String getAppToken() {
        return aCache.getAsString("apptoken");
    }

    /**
     *  保存用户信息
     */
    public void saveUserMsg(AskUserModel user) {
        if (BaseUtility.isNull(user)) {
            return;
        }
        // Stores the model as a JSON string, which getUserMsg turns back into an AskUserModel with
        // fastjson.
        aCache.put("USER_INFO", JSONObject.toJSONString(user));
    }
    public AskUserModel getUserMsg() {
        return JSONObject.parseObject(aCache.getAsString("USER_INFO"), AskUserModel.class);
    }
    /**
     * Leaves token, user_sig, apptoken and phone in place; only the user record, the latest video
     * id and both notice keys are removed.
     */
    public void removeUser(){
        aCache.remove("USER_INFO");
        removeNewVideoId();
        removeNewNotice();
    }

    /**
     * 存取登录手机号
     */
    public void savePhone(String phone) {
        if (BaseUtility.isNull(phone)) {
            return;
        }
        aCache.put("phone", phone);
    }
    public String getPhone() {
        return aCache.getAsString("phone");
    }
    public void removePhone() {
        aCache.remove("phone");
    }

    /**
     * 存取最新视频id
     */
    public void saveNewVideoId(String id){
        aCache.put("newVid",id);
    }
    public String getNewVideoId(){
        return aCache.getAsString("newVid");
    }
    public void removeNewVideoId(){
        aCache.remove("newVid");
    }
    /**
     * 是否有最新的通告
     */
    public void setHasNewNotice(String is){
        aCache.put("hasNewNotice",is);
    }
    public String getHasNewNotice(){
        return aCache.getAsString("hasNewNotice");
    }
    /**
     * 存取最新的通告id
     */
    public void saveNewNoticeId(String id){
        aCache.put("newNotice",id);
    }
    public String getNewNoticeId(){
        return aCache.getAsString("newNotice");
    }
    public void removeNewNotice(){
        aCache.remove("newNotice");
        aCache.remove("hasNewNotice");
    }
}
