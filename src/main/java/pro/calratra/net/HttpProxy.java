/*
 * Sends the app's requests to its backend through Retrofit over OkHttp, with 600-second timeouts,
 * FastJson conversion and RxJava 2 call adapters. Most public methods put their arguments into a
 * parameter map and pass it to getObservable, which adds a session-token header and picks a
 * service call by a numeric request type. They then hand the result to getNetObserver, which runs
 * it on the io scheduler and reports back on the main thread through HttpNetListener. Image and
 * video uploads build multipart parts instead. uploadFile turns an image Uri into base64 and
 * returns an Observable without subscribing to it.
 */
package pro.calratra.net;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import pro.calratra.common.db.GlobalCache;
import pro.calratra.model.AskUserModel;
import pro.calratra.utils.BaseUtility;
import pro.calratra.utils.LocationUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.fastjson.FastJsonConverterFactory;

public class HttpProxy {

    /**
     * Built once per instance in the constructor, and used only to create apiService; it is kept
     * so the configured client and converters stay together.
     */
    private Retrofit retrofit;
    /**
     * Generated implementation of AppApiService; every getXxxObservable helper ends in one of its
     * methods, so all requests share this instance's base URL and timeouts.
     */
    private AppApiService apiService;
    /**
     * Passed to GlobalCache.getInstance each time a request is built, to read the cached user and
     * session token; the no-argument constructor leaves it null.
     */
    private Context context;
    /**
     * Lazily created shared instance returned by both getInstance overloads; whichever overload
     * runs first decides whether a context is stored.
     */
    private static HttpProxy instance;
    /**
     * Base URL given to Retrofit by the two default constructors, and also the prefix of the URL
     * that getObservable writes to the log.
     */
    public static final String IP_URL = ServerSetting.url("http://app-server.example/api/");
    /**
     * In seconds, so connect, read and write may each wait up to 600 s (ten minutes), which leaves
     * room for large video and base64 uploads.
     */
    private final static int TIME_OUT = 600;

    /**
     * Default setup: all three timeouts are set, and createAsync makes Retrofit enqueue calls on
     * OkHttp's own dispatcher rather than blocking the subscribing thread.
     */
    public HttpProxy(){
        OkHttpClient client=new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(IP_URL)
                .client(client)
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
                .build();
        apiService = retrofit.create(AppApiService.class);
    }

    /**
     * Runs the default setup first, then stores the context so later requests can look up the
     * session token.
     */
    public HttpProxy(Context context){
        this();
        this.context = context;
    }

    /**
     * Targets a caller-supplied base URL. Only the connect timeout is raised here; read and write
     * keep OkHttp's defaults. The synchronous create() adapter runs each call on the subscribing
     * thread, which getNetObserver makes the io scheduler. Instances built this way are never
     * stored in the shared instance field.
     */
    public HttpProxy(Context context, String baseUrl){
        this.context = context;
        OkHttpClient client = new OkHttpClient();
        // newBuilder copies the fresh client's defaults, so only the connect timeout differs from
        // a plain OkHttpClient.
        client = client.newBuilder().connectTimeout(TIME_OUT, TimeUnit.SECONDS).build();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        apiService = retrofit.create(AppApiService.class);
    }

    /**
     * Locks on the class so two threads cannot both see null and build two clients. The check and
     * the assignment happen inside the lock; the read for the return happens after it.
     */
    public static HttpProxy getInstance() {
        synchronized (HttpProxy.class) {
            if (instance == null) instance = new HttpProxy();
        }
        return instance;
    }

    /**
     * The context is used only when no instance exists yet. Once any getInstance call has created
     * it, later calls return that same object with its original context, or with a null context if
     * the no-argument overload came first.
     */
    public static HttpProxy getInstance(Context context) {
        synchronized (HttpProxy.class) {
            if (instance == null) instance = new HttpProxy(context);
        }
        return instance;
    }

    /**
     * Wraps a plain string as a text/plain multipart part; publishVideoByFormdata uses it for the
     * title, price and description fields next to the file part.
     */
    private RequestBody convertToRequestBody(String param) {
        return RequestBody.create(MediaType.parse("text/plain"), param);
    }

    // requestType picks the service call; the URL built here is only logged, with the values
    // masked (passwords and codes stay out of the log)
    private Observable<RequestData> getObservable(int requestType, String pathname, String sername, Map<String, Object> querymap){
        // The logged URL is IP_URL, then pathname, a slash, then sername; for example "user" and
        // "login" give IP_URL + "user/login". The first map key is appended as "?key=***" and each
        // later one as "&key=***". After the first entry, keys containing "param" are left out.
        // Key order follows HashMap iteration, so it may differ between runs.
        String url = IP_URL+pathname+"/"+sername;
        for (Map.Entry<String, Object> entry : querymap.entrySet()) {
            if(!url.contains("?")){
                url +="?"+entry.getKey()+"=***";
            }else{
                if(entry.getKey().contains("param")){
                    continue;
                }
                url += "&"+entry.getKey()+"=***";
            }
        }
        Log.v("userlogin",url);
        // Headers are built anew for every request. session-token is added only when
        // BaseUtility.isNull reports a cached user model, so calls made before login go out
        // without it.
        Map<String, String> map = new HashMap<>();
        AskUserModel askUserModel = GlobalCache.getInstance(context).getUserMsg();
        if(!BaseUtility.isNull(askUserModel)){
            map.put("session-token",askUserModel.getSessionToken());
        }
        // JSON is the default Content-Type. Types 2, 4 and 6 overwrite it with form encoding; type
        // 5 sets JSON again.
        map.put("Content-Type", "application/json");
        // Routing by requestType: 1 getNetService, 2 netService, 3 netBodyService, 4
        // netPutService, 5 netPutBodyService, 6 netDeleteService. Any other number also uses
        // netService, but keeps the JSON Content-Type because the form override at type 2 is not
        // applied.
        if(requestType==1) {
            return apiService.getNetService(map,pathname, sername, querymap);
        }else if(requestType==2){
            map.put("Content-Type", "application/x-www-form-urlencoded");
            return apiService.netService(map,pathname, sername, querymap);
        }else if(requestType==3){
            return apiService.netBodyService(map,pathname, sername, querymap);
        }else if(requestType==4){
            map.put("Content-Type", "application/x-www-form-urlencoded");
            return apiService.netPutService(map,pathname, sername, querymap);
        }else if(requestType==5){
            map.put("Content-Type", "application/json");
            return apiService.netPutBodyService(map,pathname, sername, querymap);
        }else if(requestType==6){
            map.put("Content-Type", "application/x-www-form-urlencoded");
            // Type 6 passes only the path parts. Anything put in querymap is written to the log
            // but never sent.
            return apiService.netDeleteService(map,pathname, sername);
        }else {
            return apiService.netService(map,pathname, sername, querymap);
        }
    }

    /**
     * Multipart variant with no parameter map: only the session-token header is added, and no
     * Content-Type entry is put into the header map.
     */
    private Observable<RequestData> getFileObservable(String pathname, String sername, MultipartBody.Part file){
        Map<String, String> map = new HashMap<>();
        AskUserModel askUserModel = GlobalCache.getInstance(context).getUserMsg();
        if(!BaseUtility.isNull(askUserModel)){
            map.put("session-token",askUserModel.getSessionToken());
        }

        return apiService.postFileService(map,pathname, sername, file);
    }

    /**
     * Same header handling as getFileObservable, plus named text parts that are sent next to the
     * file part.
     */
    private Observable<RequestData> getMapFileObservable(String pathname,
                                                           String sername,
                                                           Map<String, RequestBody> params,
                                                           MultipartBody.Part file){
        Map<String, String> map = new HashMap<>();
        AskUserModel askUserModel = GlobalCache.getInstance(context).getUserMsg();
        if(!BaseUtility.isNull(askUserModel)){
            map.put("session-token",askUserModel.getSessionToken());
        }
        return apiService.postFileMapService(map,pathname, sername, params, file);
    }

    /**
     * 调用网络接口
     */
    public void getNetObserver(Observable<RequestData> observable, final HttpNetListener listener){

        // Work and disposal run on the io scheduler, and results are observed on the Android main
        // thread, so HttpNetListener callbacks can touch views directly.
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RequestData>() {
                    // The Disposable is not kept, so nothing in this class can cancel a request
                    // once it has started; the listener is called whenever the response arrives.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RequestData requestData) {
                        // Writes the whole response, converted to JSON, to verbose log under the
                        // "userlogin" tag, the same tag getObservable uses for the masked URL.
                        Log.v("userlogin", JSONObject.toJSONString(requestData));
                        // Success is decided by the text of msg alone and is case-sensitive:
                        // exactly "success" delivers data and msg to netSuccess, and any other
                        // text goes to netFail with that msg.
                        if(requestData.getMsg().equals("success")){
                            listener.netSuccess(requestData.getData(),requestData.getMsg());
                        }else {
                            listener.netFail(requestData.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network, HTTP and parsing failures all reach the listener as onNetError
                        // with no details; the exception is only logged, after the listener has
                        // been called.
                        listener.onNetError();
                        Log.v("userlogin", JSONObject.toJSONString(e));
                    }

                    // Nothing happens on completion; listeners learn the outcome only from onNext
                    // or onError.
                    @Override
                    public void onComplete() {

                    }

                });
    }

    public void getGifCode(String mobilePhone, HttpNetListener httpNetListener) {
        Map<String, Object> map = new HashMap<>(1);
        map.put("phone", mobilePhone);
        // Type 2 sends the phone number as form data with the JSON header replaced by the
        // form-urlencoded one.
        getNetObserver(getObservable(2, "app/frontUser/", "getGifCode", map), httpNetListener);
    }


    public void setPwd(String password, HttpNetListener httpNetListener) {
        Map<String, Object> map = new HashMap<>(1);
        map.put("password", password);
        getNetObserver(getObservable(2, "app/frontUser/", "setPwd", map), httpNetListener);
    }

    public void bindPhone(String phone, String code, HttpNetListener httpNetListener) {
        Map<String, Object> map = new HashMap<>(1);
        map.put("phone", phone);
        map.put("code", code);
        getNetObserver(getObservable(2, "app/frontUser/", "bindPhone", map), httpNetListener);
    }

    public void getUserAddress(HttpNetListener httpNetListener) {
        Map<String, Object> map = new HashMap<>(1);
        // Type 1 with an empty map fetches the list using only the session-token header.
        getNetObserver(getObservable(1, "app/address/", "list", map), httpNetListener);
    }

    public void addUserAddress(String address, String area, String city, String lat, String lng, String name, String phone,
                               String province, HttpNetListener httpNetListener) {
        Map<String, Object> map = new HashMap<>(1);
        map.put("address", address);
        map.put("city", city);
        map.put("lat", lat);
        map.put("area", area);
        map.put("lng", lng);
        map.put("name", name);
        map.put("phone", phone);
        map.put("province", province);
        // Type 3 sends the eight address fields in one netBodyService call with a JSON
        // Content-Type; a null argument is still put into the map under its key.
        getNetObserver(getObservable(3, "app/address/", "add", map), httpNetListener);
    }

    public void getStoreDetail(String id, HttpNetListener httpNetListener) {
        Map<String, Object> map = new HashMap<>(1);
        // The store id is used as the service segment, so it becomes part of the path and the
        // query map stays empty.
        getNetObserver(getObservable(1, "app/store/", id, map), httpNetListener);
    }

    public void payOrder(String orderId, String payTrade, HttpNetListener httpNetListener) {
        Map<String, Object> map = new HashMap<>(3);
        // orderId and payTrade are joined with "/" into the service segment, giving two path
        // levels after "app/orders/payOrder"; the body map is empty.
        getNetObserver(getObservable(3, "app/orders/payOrder", orderId + "/" + payTrade, map), httpNetListener);
    }

    public void aliPay(String serialNumber, HttpNetListener httpNetListener) {
        Map<String, Object> map = new HashMap<>(1);
        map.put("serialNumber", serialNumber);
        // The serial number is the only parameter, sent through the type 1 call.
        getNetObserver(getObservable(1, "app/aliPay/", "pay", map), httpNetListener);
    }

    public void wechatPay(String orderNo, HttpNetListener httpNetListener) {
        Map<String, Object> map = new HashMap<>(1);
        map.put("orderNo", orderNo);
        getNetObserver(getObservable(1, "app/wxPay/", "unifiedOrder", map), httpNetListener);
    }

    public void getCurrent(HttpNetListener httpNetListener) {
        Map<String, Object> map = new HashMap<>(1);
        // Type 2 with no fields: the request carries only headers.
        getNetObserver(getObservable(2, "app/frontUser/", "getCurrent", map), httpNetListener);
    }


    public void upload(File file, HttpNetListener httpNetListener) {
        // The file is streamed as the part body under form field "file", with file.getName() as
        // the upload file name.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        //Multipart实际上就是RequestBody，使用它的主要目的是满足HTTP协议的消息实体。
        MultipartBody.Part imgPart = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        // 单文件上传，不带其他参数
        getNetObserver(getFileObservable("app/imagesController/", "upload", imgPart), httpNetListener);
    }

    public void getUserOrderList(String pageNum, String pageSize, String status, HttpNetListener httpNetListener) {
        Map<String, Object> map = new HashMap<>(1);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("status", status);
        // Paging values and status are passed as strings exactly as the caller gives them; nothing
        // here checks their range.
        getNetObserver(getObservable(1, "app/orders/","list", map), httpNetListener);
    }


    public void getUserOrderDetail(String orderId, HttpNetListener httpNetListener) {
        Map<String, Object> map = new HashMap<>(1);
        getNetObserver(getObservable(1, "app/orders/",orderId, map), httpNetListener);
    }


    public void cancelOrder(String orderId, HttpNetListener httpNetListener) {
        Map<String, Object> map = new HashMap<>(1);
        // The order id becomes the last path segment, and the form call carries no fields.
        getNetObserver(getObservable(2, "app/orders/cancelOrder",orderId, map), httpNetListener);
    }

    public void updateUserAddress(String addressid,String address, String area, String city, String lat, String lng, String name, String phone,
                               String province, HttpNetListener httpNetListener) {
        Map<String, Object> map = new HashMap<>(1);
        map.put("address", address);
        map.put("city", city);
        map.put("lat", lat);
        map.put("area", area);
        map.put("lng", lng);
        map.put("name", name);
        map.put("phone", phone);
        map.put("province", province);
        // The address id goes into the path, not the map. Type 5 sends the remaining fields
        // through netPutBodyService with a JSON Content-Type.
        getNetObserver(getObservable(5, "app/address/changeUserInfo",addressid, map), httpNetListener);
    }

    public void deleteAddress(String addressid, HttpNetListener httpNetListener) {
        Map<String, Object> map = new HashMap<>(1);
        // Type 6 sends only the address id in the path; the empty map is not passed on.
        getNetObserver(getObservable(6, "app/address/",addressid, map), httpNetListener);
    }

    public void getTextList(HttpNetListener httpNetListener) {
        Map<String, Object> map = new HashMap<>(1);
        getNetObserver(getObservable(1, "app/text/","get", map), httpNetListener);
    }

    public void wxCallBack(String code, HttpNetListener httpNetListener) {
        Map<String, Object> map = new HashMap<>(1);
        map.put("code", code);
        // Forwards the authorization code received from the WeChat OAuth flow to the backend as a
        // query parameter.
        getNetObserver(getObservable(1, "app/wxOauth/", "callBack", map), httpNetListener);
    }

    public void qqLogin(String openId, HttpNetListener httpNetListener) {
        Map<String, Object> map = new HashMap<>(1);
        map.put("openId", openId);
        // The openId is the only credential sent; the server is left to resolve it to an account.
        getNetObserver(getObservable(1, "app/qqLogin/", "login", map), httpNetListener);
    }


    public void addVideo(String videoUrl, String img, String name, HttpNetListener httpNetListener) {
        Map<String, Object> map = new HashMap<>(1);
        map.put("videoUrl", videoUrl);
        map.put("img", img);
        map.put("name", name);
        // Type 3 sends the already-uploaded video URL, cover image and name through netBodyService
        // with a JSON Content-Type; no file is transferred here.
        getNetObserver(getObservable(3, "app/video/", "add", map), httpNetListener);
    }

    public void videoList(String pageNum, String pageSize, String keywords, HttpNetListener httpNetListener) {
        Map<String, Object> map = new HashMap<>(1);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("keywords", keywords);
        getNetObserver(getObservable(1, "app/video/", "list", map), httpNetListener);
    }

    /**
     * Same request as the three-argument overload, with customerId added to narrow the list.
     */
    public void videoList(String pageNum, String pageSize, String keywords, String customerId, HttpNetListener httpNetListener) {
        Map<String, Object> map = new HashMap<>(1);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("keywords", keywords);
        map.put("customerId", customerId);
        // Both videoList overloads reach the same "app/video/" list service; they differ only in
        // the customerId key.
        getNetObserver(getObservable(1, "app/video/", "list", map), httpNetListener);
    }
    public void getByName(String province, String city, String area, HttpNetListener httpNetListener) {
        Map<String, Object> map = new HashMap<>(1);
        map.put("province", province);
        map.put("city", city);
        map.put("area", area);
        // Looks up an area by its province, city and district names rather than by id.
        getNetObserver(getObservable(1, "app/area/", "getByName", map), httpNetListener);
    }

    public void getAreaById(String id, HttpNetListener httpNetListener) {
        Map<String, Object> map = new HashMap<>(1);
        getNetObserver(getObservable(1, "app/area/", id, map), httpNetListener);
    }

    public void addComment(String videoId, String content, HttpNetListener httpNetListener) {
        Map<String, Object> map = new HashMap<>(1);
        map.put("videoId", videoId);
        map.put("content", content);
        // videoId ties the comment to a video; the text goes in "content" through the JSON-typed
        // type 3 call.
        getNetObserver(getObservable(3, "app/comment/", "add", map), httpNetListener);
    }

    public void getCommentList(String pageNum, String pageSize, String videoId, HttpNetListener httpNetListener) {
        Map<String, Object> map = new HashMap<>(1);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("videoId", videoId);
        getNetObserver(getObservable(1, "app/comment/","list", map), httpNetListener);
    }

    public void myVideo(String pageNum, String pageSize, HttpNetListener httpNetListener) {
        Map<String, Object> map = new HashMap<>(1);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        getNetObserver(getObservable(1, "app/video/", "myVideo", map), httpNetListener);
    }

    public void videoDetail(String videoId, HttpNetListener httpNetListener) {
        Map<String, Object> map = new HashMap<>(1);
        // The video id is the path segment, as in getStoreDetail and getUserOrderDetail.
        getNetObserver(getObservable(1, "app/video/", videoId, map), httpNetListener);
    }

    public void verifyCode(String phone, String code, HttpNetListener httpNetListener) {
        Map<String, Object> map = new HashMap<>(2);
        map.put("code", code);
        map.put("phone", phone);
        // Sends the phone number and code as form data; the outcome comes back only through the
        // msg check in getNetObserver.
        getNetObserver(getObservable(2, "app/frontUser/", "verifyCode", map), httpNetListener);
    }

    public void likeUser(String customerId, HttpNetListener httpNetListener) {
        Map<String, Object> map = new HashMap<>(1);
        // The customer id is appended to "app/video/likeUser" as a path segment.
        getNetObserver(getObservable(1, "app/video/likeUser", customerId, map), httpNetListener);
    }

    public void getFollow(String pageNum, String pageSize, HttpNetListener httpNetListener) {
        Map<String, Object> map = new HashMap<>(1);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        getNetObserver(getObservable(1, "app/video/","getLike", map), httpNetListener);
    }

    public void videoFollow(String videoId, HttpNetListener httpNetListener) {
        Map<String, Object> map = new HashMap<>(1);
        // Same path-segment pattern as likeUser, applied under "app/video/follow".
        getNetObserver(getObservable(1, "app/video/follow", videoId, map), httpNetListener);
    }

    /**
     * 音频列表
     * @param pageNum
     * @param pageSize
     * @param httpNetListener
     */
    public void getAudioList(String pageNum, String pageSize, HttpNetListener httpNetListener) {
        Map<String, Object> map = new HashMap<>(1);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // Paged list request; both paging values are strings here, while getVideoList takes ints.
        getNetObserver(getObservable(1, "app/audio/", "list", map), httpNetListener);
    }

    /**确认完成
     * @param orderId
     * @param httpNetListener
     */
    public void confirmOrder(String orderId, HttpNetListener httpNetListener) {
        Map<String, Object> map = new HashMap<>(1);
        // Type 2 with the order id in the path, following the same pattern as cancelOrder.
        getNetObserver(getObservable(2, "app/orders/confirmOrder", orderId, map), httpNetListener);
    }

    /**签名
     * @param httpNetListener
     */
    public void signature(HttpNetListener httpNetListener) {
        Map<String, Object> map = new HashMap<>(1);
        // Requests a signature from the server with only the session header; the result is handed
        // to the listener.
        getNetObserver(getObservable(2, "app/video/", "signature", map), httpNetListener);
    }


    /**
     * 注册
     * @param faceImage
     * @param nickname
     * @param mobile
     * @param code
     * @param password
     * @param sex
     * @param latitude
     * @param longitude
     * @param city
     * @param inviteCode 邀请码
     * @param httpNetListener
     */
    public void userRegister(String faceImage,String nickname,String mobile,String code,
                             String password,String sex,String latitude,String longitude,String city,String inviteCode,
                             HttpNetListener httpNetListener) {
        // All ten fields are put even when null, so the server receives every key; inviteCode may
        // be whatever the caller passes.
        Map<String, Object> map = new HashMap<>(9);
        map.put("faceImage",faceImage);
        map.put("nickname",nickname);
        map.put("mobile",mobile);
        map.put("code",code);
        map.put("password",password);
        map.put("sex",sex);
        map.put("latitude",latitude);
        map.put("longitude",longitude);
        map.put("city",city);
        map.put("inviteCode",inviteCode);
        getNetObserver(getObservable(2, "user", "register", map), httpNetListener);
    }

    /**
     * 获取验证码
     * @param mobile 手机号
     * @param type 1 注册  2登录 3修改密码 4绑定手机号 5修改手机号 6重置密码
     * @param httpNetListener
     */
    public void sendMessage(String mobile,String type,HttpNetListener httpNetListener) {
        Map<String, Object> map = new HashMap<>(2);
        map.put("mobile",mobile);
        map.put("type",type);
        // type selects the SMS purpose as listed in the doc comment (1 register to 6 reset
        // password) and is sent as a query parameter through the type 1 call.
        getNetObserver(getObservable(1, "user", "sendMessage", map), httpNetListener);
    }

    /**登录
     * @param mobilePhone 手机号
     * @param code 授权码
     * @param password 密码
     * @param httpNetListener
     */
    public void login(String mobilePhone,String code,String password,HttpNetListener httpNetListener) {
        Map<String, Object> map = new HashMap<>(1);
        map.put("mobile",mobilePhone);
        map.put("code",code);
        map.put("password",password);
        // Location keys are always present in the login form, but set to empty strings rather than
        // taken from LocationUtils as in getVideoList.
        map.put("latitude","");
        map.put("longitude","");
        map.put("city","");
        getNetObserver(getObservable(2, "user", "login", map), httpNetListener);
    }

    /**用户详情
     * @param httpNetListener
     */
    public void getUserInfo(HttpNetListener httpNetListener) {
        Map<String, Object> map = new HashMap<>(1);
        getNetObserver(getObservable(1, "user", "getUserInfo", map), httpNetListener);
    }

    /**修改用户信息
     * @param headImg
     * @param name
     * @param sex
     * @param httpNetListener
     */
    public void updateUser(String headImg, String name, String sex, HttpNetListener httpNetListener) {
        Map<String, Object> map = new HashMap<>(4);
        // Only the fields that BaseUtility.isNull accepts as present are sent, so a caller can
        // change one field at a time. If all three are missing, the request still goes out with an
        // empty form.
        if(!BaseUtility.isNull(headImg)) {
            map.put("faceImage", headImg);
        }
        if(!BaseUtility.isNull(name)) {
            map.put("nickname", name);
        }
        if(!BaseUtility.isNull(sex)) {
            map.put("sex", sex);
        }
        getNetObserver(getObservable(2, "user", "changeUserInfo", map), httpNetListener);
    }

    /**修改位置
     * @param latitude
     * @param longitude
     * @param city
     * @param httpNetListener
     */
    public void updateUserPosition(String latitude, String longitude, String city, HttpNetListener httpNetListener) {
        Map<String, Object> map = new HashMap<>(4);
        map.put("latitude",latitude);
        map.put("longitude",longitude);
        map.put("city",city);
        // Sends the coordinates as given; they are strings, so formatting and precision are the
        // caller's concern.
        getNetObserver(getObservable(2, "user", "updateUserPosition", map), httpNetListener);
    }

    /**申请咨询顾问
     * @param name
     * @param profession
     * @param address
     * @param tag
     * @param desc
     * @param type
     * @param identityCard
     * @param headImage
     * @param license
     * @param organization
     * @param unitName
     * @param shopName
     * @param wxpayImage
     * @param alipayImage
     * @param httpNetListener
     */
    public void applyForConsultant(String name,String profession,String address,String tag,String desc,String type,String identityCard,String headImage,
                                   String license,String organization,String unitName,String shopName,String wxpayImage,String alipayImage,
                                   HttpNetListener httpNetListener) {
        Map<String, Object> map = new HashMap<>(4);
        map.put("name",name);
        map.put("profession",profession);
        map.put("address",address);
        map.put("tag",tag);
        // The desc argument is sent under the key "description", not "desc".
        map.put("description",desc);
        map.put("type",type);
        map.put("identityCard",identityCard);
        map.put("headImage",headImage);
        map.put("license",license);
        map.put("organization",organization);
        map.put("unitName",unitName);
        map.put("shopName",shopName);
        map.put("wxpayImage",wxpayImage);
        map.put("alipayImage",alipayImage);
        getNetObserver(getObservable(2, "consultant", "applyForConsultant", map), httpNetListener);
    }

    /**获取顾问信息
     * @param httpNetListener
     */
    public void getConsultantInfo(HttpNetListener httpNetListener) {
        Map<String, Object> map = new HashMap<>(1);
        getNetObserver(getObservable(1, "consultant", "getConsultantInfo", map), httpNetListener);
    }

    /**获取专家资质审核状态
     * @param httpNetListener
     */
    public void getConsultantApproveStatus(HttpNetListener httpNetListener) {
        Map<String, Object> map = new HashMap<>(1);
        getNetObserver(getObservable(1, "consultant", "getConsultantApproveStatus", map), httpNetListener);
    }

    /**申请开通与关闭咨询功能
     * @param openStatus 1打开 0关闭
     * @param httpNetListener
     */
    public void setUpConsultant(int openStatus, HttpNetListener httpNetListener) {
        Map<String, Object> map = new HashMap<>(1);
        // openStatus stays an int in the map, unlike most fields in this class, which are strings.
        map.put("openStatus",openStatus);
        getNetObserver(getObservable(2, "consultant", "setUpConsultant", map), httpNetListener);
    }

    /**修改顾问信息
     * @param id
     * @param name
     * @param profession
     * @param address
     * @param tag
     * @param desc
     * @param type
     * @param identityCard
     * @param headImage
     * @param license
     * @param organization
     * @param unitName
     * @param shopName
     * @param wxpayImage
     * @param alipayImage
     * @param httpNetListener
     */
    public void updateConsultantInfo(String id,String name,String profession,String address,String tag,String desc,String type,String identityCard,String headImage,
                                   String license,String organization,String unitName,String shopName,String wxpayImage,String alipayImage,
                                   HttpNetListener httpNetListener) {
        Map<String, Object> map = new HashMap<>(4);
        // Same fields as applyForConsultant, with the record id added so the server knows which
        // entry to update.
        map.put("id",id);
        map.put("name",name);
        map.put("profession",profession);
        map.put("address",address);
        map.put("tag",tag);
        map.put("description",desc);
        map.put("type",type);
        map.put("identityCard",identityCard);
        map.put("headImage",headImage);
        map.put("license",license);
        map.put("organization",organization);
        map.put("unitName",unitName);
        map.put("shopName",shopName);
        map.put("wxpayImage",wxpayImage);
        map.put("alipayImage",alipayImage);
        getNetObserver(getObservable(2, "consultant", "updateConsultantInfo", map), httpNetListener);
    }

    /**获取视频列表
     * @param pageNum 当前页数
     * @param pageSize 每页条数
     * @param httpNetListener
     */
    public void getVideoList(int pageNum,int pageSize,HttpNetListener httpNetListener) {
        Map<String, Object> map = new HashMap<>(1);
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        // City and coordinates are read from LocationUtils' static fields at call time and added
        // only when set, so results depend on the last location fix stored there.
        if(!BaseUtility.isNull(LocationUtils.city)) {
            map.put("city", LocationUtils.city);
        }
        if(!BaseUtility.isNull(LocationUtils.latitude)) {
            map.put("latitude", LocationUtils.latitude);
        }
        if(!BaseUtility.isNull(LocationUtils.longitude)) {
            map.put("longitude", LocationUtils.longitude);
        }
        getNetObserver(getObservable(1, "video", "getVideoList", map), httpNetListener);
    }

    public void publishVideoByFormdata(File file, String title, String price, String description, HttpNetListener httpNetListener) {
        // Builds a file part named "file" plus three text/plain parts, and sends them together
        // through getMapFileObservable.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        //Multipart实际上就是RequestBody，使用它的主要目的是满足HTTP协议的消息实体。
        MultipartBody.Part imgPart = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        Map<String, RequestBody> map = new HashMap<>();
        map.put("title", convertToRequestBody(title));
        map.put("price", convertToRequestBody(price));
        map.put("description", convertToRequestBody(description));
        getNetObserver(getMapFileObservable("video","publishVideoByFormdata", map, imgPart), httpNetListener);
    }

    /**以base64发布视频
     * @param video base64视频
     * @param title
     * @param price
     * @param description
     * @param httpNetListener
     */
    public void publishVideoByBase64(String video, String title, String price, String description, HttpNetListener httpNetListener) {
        Map<String, Object> map = new HashMap<>(4);
        map.put("title", title);
        map.put("price", price);
        map.put("description", description);
        map.put("video", video);
        // The whole base64 video travels in the form body. getObservable masks its value in the
        // logged URL, but the response log in getNetObserver is unaffected.
        getNetObserver(getObservable(2, "video", "publishVideoByBase64", map), httpNetListener);
    }

    /**收藏视频(有条件的收藏)
     * @param videoId 视频ID
     * @param type 1收藏 0取消收藏
     * @param httpNetListener
     */
    public void likeVideo(String videoId, String type, HttpNetListener httpNetListener) {
        Map<String, Object> map = new HashMap<>(1);
        map.put("videoId",videoId);
        map.put("type",type);
        // type is sent as given; per the doc comment, 1 adds the favourite and 0 removes it.
        getNetObserver(getObservable(2, "video", "likeVideo", map), httpNetListener);
    }

    /**
     * 是否是新的视频
     * @param httpNetListener
     */
    public void isNewVideo(HttpNetListener httpNetListener) {
        Map<String, Object> map = new HashMap<>(1);
        getNetObserver(getObservable(1, "video", "isNewVideo", map), httpNetListener);
    }

    /**获取我的粉丝列表
     * @param pageNum
     * @param pageSize
     * @param httpNetListener
     */
    public void getFanList(String pageNum,String pageSize,HttpNetListener httpNetListener) {
        Map<String, Object> map = new HashMap<>(1);
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        getNetObserver(getObservable(1, "follow", "getFanList", map), httpNetListener);
    }

    /**获取我的粉丝列表
     * @param pageNum
     * @param pageSize
     * @param httpNetListener
     */
    public void getFanList(String name,String pageNum,String pageSize,HttpNetListener httpNetListener) {
        Map<String, Object> map = new HashMap<>(1);
        map.put("pageNum",pageNum);
        map.put("name",name);
        map.put("pageSize",pageSize);
        // Same service as the two-argument overload, with a name filter added.
        getNetObserver(getObservable(1, "follow", "getFanList", map), httpNetListener);
    }

    /**获取我的关注列表
     * @param pageNum
     * @param pageSize
     * @param httpNetListener
     */
    public void getConsultantList(String pageNum,String pageSize,HttpNetListener httpNetListener) {
        Map<String, Object> map = new HashMap<>(1);
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        getNetObserver(getObservable(1, "follow", "getConsultantList", map), httpNetListener);
    }

    /**获取我的关注列表
     * @param pageNum
     * @param pageSize
     * @param httpNetListener
     */
    public void getConsultantList(String name,String pageNum,String pageSize,HttpNetListener httpNetListener) {
        Map<String, Object> map = new HashMap<>(1);
        map.put("pageNum",pageNum);
        map.put("name",name);
        map.put("pageSize",pageSize);
        // Same service as the two-argument overload, with a name filter added.
        getNetObserver(getObservable(1, "follow", "getConsultantList", map), httpNetListener);
    }

    /**关注/取消关注
     * @param goalUserId
     * @param type 1关注 0取消关注
     * @param httpNetListener
     */
    public void followUser(String goalUserId,String type,HttpNetListener httpNetListener) {
        Map<String, Object> map = new HashMap<>(1);
        map.put("goalUserId",goalUserId);
        map.put("type",type);
        // type is passed through unchanged; per the doc comment, 1 follows and 0 unfollows
        // goalUserId.
        getNetObserver(getObservable(2, "follow", "followUser", map), httpNetListener);
    }

    /**
     * @param identifier
     * @param method
     * @param httpNetListener
     */
    public void reward(String identifier,String method,HttpNetListener httpNetListener) {
        Map<String, Object> map = new HashMap<>(1);
        map.put("identifier",identifier);
        map.put("method",method);
        getNetObserver(getObservable(2, "pay", "reward", map), httpNetListener);
    }

    /**支付
     * @param identifier
     * @param method 1微信 2ali
     * @param title 商品标题
     * @param price 商品价格
     * @param httpNetListener
     */
    public void toPay(String identifier,String method,String title,String price,HttpNetListener httpNetListener) {
        Map<String, Object> map = new HashMap<>(1);
        map.put("identifier",identifier);
        map.put("method",method);
        map.put("title",title);
        map.put("price",price);
        // identifier, method, title and price go as form fields; method follows the doc comment's
        // 1 or 2 choice.
        getNetObserver(getObservable(2, "pay", "toPay", map), httpNetListener);
    }

    public void searchSuitableConsultant(String tagName, String pageNum,String pageSize, HttpNetListener httpNetListener) {
        Map<String, Object> map = new HashMap<>(1);
        map.put("tagName",tagName);
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        // Adds the stored location in the same way as getVideoList, so the consultant search can
        // take the user's position into account.
        if(!BaseUtility.isNull(LocationUtils.city)) {
            map.put("city", LocationUtils.city);
        }
        if(!BaseUtility.isNull(LocationUtils.latitude)) {
            map.put("latitude", LocationUtils.latitude);
        }
        if(!BaseUtility.isNull(LocationUtils.longitude)) {
            map.put("longitude", LocationUtils.longitude);
        }
        getNetObserver(getObservable(1, "im", "searchSuitableConsultant", map), httpNetListener);
    }

    /**重置密码
     * @param mobile 手机号
     * @param password 密码
     * @param code 验证码
     * @param httpNetListener
     */
    public void resetPassword(String mobile,String password,String code,HttpNetListener httpNetListener) {
        Map<String, Object> map = new HashMap<>(1);
        map.put("mobile",mobile);
        map.put("code",code);
        map.put("password",password);
        // Form fields mobile, code and password; they appear only masked in the logged URL.
        getNetObserver(getObservable(2, "user", "resetPassword", map), httpNetListener);
    }

    /**修改密码
     * @param mobile 手机号
     * @param password 新密码
     * @param oldPassword 老密码
     * @param code 授权码
     * @param httpNetListener
     */
    public void updatePassword(String mobile,String password,String oldPassword,String code,HttpNetListener httpNetListener) {
        Map<String, Object> map = new HashMap<>(1);
        map.put("mobile",mobile);
        map.put("code",code);
        map.put("password",password);
        map.put("oldPassword",oldPassword);
        // Sends both the old and new passwords together with the mobile number and the code as
        // form fields.
        getNetObserver(getObservable(2, "user", "updatePassword", map), httpNetListener);
    }

    /**获取自己的咨询信息
     * @param httpNetListener
     */
    public void getUserBusinessDetail(HttpNetListener httpNetListener) {
        Map<String, Object> map = new HashMap<>(1);
        getNetObserver(getObservable(1, "user", "getUserBusinessDetail", map), httpNetListener);
    }

    /**修改手机号
     * @param mobile
     * @param code
     * @param httpNetListener
     */
    public void updateMobile(String mobile,String code,HttpNetListener httpNetListener) {
        Map<String, Object> map = new HashMap<>(1);
        map.put("mobile",mobile);
        map.put("code",code);
        // Type 2 form request carrying the new mobile number and its verification code.
        getNetObserver(getObservable(2, "user", "updateMobile", map), httpNetListener);
    }

    /**获取我的投稿 我发布的视频
     * @param userId 用户id
     * @param httpNetListener
     */
    public void getUserVideoList(String userId,HttpNetListener httpNetListener) {
        Map<String, Object> map = new HashMap<>(1);
        map.put("userId",userId);
        // userId is sent as a query value, not as a path segment.
        getNetObserver(getObservable(1, "video", "getUserVideoList", map), httpNetListener);
    }

    /**我的收藏视频列表
     * @param pageNum
     * @param pageSize
     * @param httpNetListener
     */
    public void getMyLikeVideoList(int pageNum,int pageSize,HttpNetListener httpNetListener){
        Map<String, Object> map = new HashMap<>(1);
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        getNetObserver(getObservable(1, "video", "getMyLikeVideoList", map), httpNetListener);
    }

    /**我的视频
     * @param pageNum
     * @param pageSize
     * @param httpNetListener
     */
    public void getMyVideoList(int pageNum,int pageSize,HttpNetListener httpNetListener){
        Map<String, Object> map = new HashMap<>(1);
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        getNetObserver(getObservable(1, "video", "getMyVideoList", map), httpNetListener);
    }

    /**求阅列表
     * @param pageNum
     * @param pageSize
     * @param httpNetListener
     */
    public void getMyWantVideoList(int pageNum,int pageSize,HttpNetListener httpNetListener){
        Map<String, Object> map = new HashMap<>(1);
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        getNetObserver(getObservable(1, "video", "getMyWantVideoList", map), httpNetListener);
    }

    /**获取通知信息列表
     * @param pageNum
     * @param pageSize
     * @param httpNetListener
     */
    public void getNoticeList(int pageNum,int pageSize,HttpNetListener httpNetListener){
        Map<String, Object> map = new HashMap<>(1);
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        getNetObserver(getObservable(1, "notice", "getNoticeList", map), httpNetListener);
    }

    /**获取用户资质的详细
     * @param userId
     * @param httpNetListener
     */
    public void getUserIndex(String userId,HttpNetListener httpNetListener){
        Map<String, Object> map = new HashMap<>(1);
        map.put("userId",userId);
        getNetObserver(getObservable(1, "user", "getUserIndex", map), httpNetListener);
    }

    /**获取用户资质
     * @param userId
     * @param httpNetListener
     */
    public void getConsultantInfoByUserId(String userId,HttpNetListener httpNetListener){
        Map<String, Object> map = new HashMap<>(1);
        // The server key here is spelled "userid" in lower case, unlike the "userId" used in
        // getUserIndex and getUserVideoList.
        map.put("userid",userId);
        getNetObserver(getObservable(1, "consultant", "getConsultantInfoByUserId", map), httpNetListener);
    }

    /**邀请人用户和信息
     * @param code
     * @param httpNetListener
     */
    public void getUserByCode(String code,HttpNetListener httpNetListener){
        Map<String, Object> map = new HashMap<>(1);
        map.put("code",code);
        getNetObserver(getObservable(1, "user", "getUserByCode", map), httpNetListener);
    }

    /**搜索用户
     * @param keyword
     * @param pageNum
     * @param pageSize
     * @param httpNetListener
     */
    public void searchUser(String keyword,int pageNum,int pageSize,HttpNetListener httpNetListener){
        Map<String, Object> map = new HashMap<>(1);
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        map.put("keyword",keyword);
        // Paged user search; the keyword is sent as a query value alongside the int paging fields.
        getNetObserver(getObservable(1, "im", "searchUser", map), httpNetListener);
    }

    /**获取STS凭证
     * @param httpNetListener
     */
    public void getSts(HttpNetListener httpNetListener){
        Map<String, Object> map = new HashMap<>(1);
        // No parameters; the credentials come back in the response data passed to netSuccess.
        getNetObserver(getObservable(1, "quVideo", "getSts", map), httpNetListener);
    }

    /**发布视频
     * @param videoId
     * @param title
     * @param price
     * @param httpNetListener
     */
    public void publishVideo(String videoId,String title,String price,String description,HttpNetListener httpNetListener){
        Map<String, Object> map = new HashMap<>(1);
        map.put("description",description);
        map.put("videoId",videoId);
        map.put("title",title);
        map.put("price",price);
        // Publishes a video already uploaded elsewhere, identified by videoId, with its metadata
        // as form fields.
        getNetObserver(getObservable(2, "video", "publishVideo", map), httpNetListener);
    }

    /**观看视频
     * @param videoId
     * @param httpNetListener
     */
    public void watchVideo(String videoId,HttpNetListener httpNetListener){
        Map<String, Object> map = new HashMap<>(1);
        map.put("videoId",videoId);
        getNetObserver(getObservable(2, "video", "watchVideo", map), httpNetListener);
    }

    /**选择视频 想看和不想看
     * @param videoId
     * @param type
     * @param httpNetListener
     */
    public void wantVideo(String videoId,String type,HttpNetListener httpNetListener){
        Map<String, Object> map = new HashMap<>(1);
        map.put("videoId",videoId);
        map.put("type",type);
        getNetObserver(getObservable(2, "video", "wantVideo", map), httpNetListener);
    }

    /**删除视频
     * @param videoId
     * @param httpNetListener
     */
    public void deleteVideo(String videoId,HttpNetListener httpNetListener){
        Map<String, Object> map = new HashMap<>(1);
        map.put("videoId",videoId);
        getNetObserver(getObservable(2, "video", "deleteVideo", map), httpNetListener);
    }

    /**申请开通聊天通道
     * @param consultantId
     * @param httpNetListener
     */
    public void addRelation(String consultantId,HttpNetListener httpNetListener){
        Map<String, Object> map = new HashMap<>(1);
        map.put("consultantId",consultantId);
        getNetObserver(getObservable(2, "im", "addRelation", map), httpNetListener);
    }

    /**意见反馈
     * @param content
     * @param httpNetListener
     */
    public void addMessage(String content,HttpNetListener httpNetListener){
        Map<String, Object> map = new HashMap<>(1);
        map.put("content",content);
        getNetObserver(getObservable(2, "user", "feedback", map), httpNetListener);
    }

    /**上传文件
     * @param context
     * @param uri 文件Uri
     */
    public Observable<RequestData> uploadFile(final Context context, final Uri uri) {
        // Nothing runs until the caller subscribes to the returned Observable. The first stage
        // yields either a base64 string or an empty string, and the flatMap stage turns that into
        // a server call or a local failure result.
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                if (uri != null) {
                    Bitmap originMap;
                    // try-with-resources closes the stream even if decoding throws. If
                    // openInputStream throws, Observable.create passes the exception to the
                    // subscriber's onError.
                    try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
                        originMap = BitmapFactory.decodeStream(inputStream);
                    }
                    // decodeStream returns null when the content is not a decodable image; the
                    // empty string emitted then sends the flatMap stage down its failure branch.
                    if (originMap == null) {
                        Log.e("userlogin", "获取bitmap失败");
                        emitter.onNext("");
                        emitter.onComplete();
                        return;
                    }
                    String strBase64 = bitmapToBase64(originMap);
                    emitter.onNext(strBase64);
                    emitter.onComplete();
                } else {
                    // A null Uri is handled the same way as an undecodable image: an empty string
                    // reaches flatMap.
                    emitter.onNext("");
                    emitter.onComplete();
                }
            }
        }).flatMap(new Function<String, ObservableSource<RequestData>>() {
            @Override
            public ObservableSource<RequestData> apply(String s) throws Exception {
                // An empty string skips the network and yields a local RequestData whose msg is
                // "fail". Passed to getNetObserver, it would reach netFail because msg is not
                // "success".
                if (TextUtils.isEmpty(s)){
                    final RequestData requestData = new RequestData();
                    requestData.setMsg("fail");
                    requestData.setMessage("图片地址为空！");
                    return Observable.create(new ObservableOnSubscribe<RequestData>() {
                        @Override
                        public void subscribe(ObservableEmitter<RequestData> emitter) throws Exception {
                            emitter.onNext(requestData);
                            emitter.onComplete();
                        }
                    });
                }else {
                    // The encoded image is sent as form field base64File through the type 2 call.
                    Map<String, Object> map = new HashMap<>(1);
                    map.put("base64File", s);
                    return getObservable(2, "upload", "uploadFile", map);
                }
            }
        }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //图片转base64
    private String bitmapToBase64(Bitmap bitmap) {
        // Returns null when the bitmap is null, or when compressing or encoding throws an
        // Exception or an OutOfMemoryError; otherwise the JPEG bytes as Base64 text.
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                // JPEG at quality 80 keeps the upload smaller than the decoded pixels. Any alpha
                // channel is lost, because JPEG has none.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
                baos.flush();
                // Closing a ByteArrayOutputStream has no effect, so toByteArray still returns the
                // full buffer afterwards.
                baos.close();
                byte[] bitmapBytes = baos.toByteArray();
                // Base64.DEFAULT inserts line breaks into long output, so the string sent in
                // base64File contains newlines.
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (baos != null) {
                try {
                    baos.flush();
                    baos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            if (baos != null) {
                try {
                    baos.flush();
                    baos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        } finally {
            // The finally block closes the stream again on every path; repeated closes of a
            // ByteArrayOutputStream are harmless.
            if (baos != null) {
                try {
                    baos.flush();
                    baos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
        return result;
    }
}
