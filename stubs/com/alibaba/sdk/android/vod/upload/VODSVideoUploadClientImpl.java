/*
 * Unlike the Aliyun SDK, which uploads both the cover image and the video to its cloud storage and
 * signs each request with the STS secret, this stub sends only the video file and drops the
 * secret.
 */
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.vod.upload.session.VodHttpClientConfig;
import com.alibaba.sdk.android.vod.upload.session.VodSessionCreateInfo;

import pro.calratra.net.ServerSetting;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * Stand-in for the Aliyun VOD short-video upload client (com.alibaba.sdk.android.vod.upload),
 * which no registry serves. The video cloud is the app-server stand-in here: the video file's
 * bytes are POSTed to {app.server}/api/vod/upload (system property app.server, default
 * http://app-server.example) with the STS accessKeyId and securityToken in the headers
 * X-Access-Key-Id and X-Security-Token. The server answers
 * {"msg":"success","data":{"videoId":..,"imageUrl":..}} and makes the cover itself, so the image
 * path is not sent. Progress is reported after each part. Only the members the app calls.
 */
public class VODSVideoUploadClientImpl implements VODSVideoUploadClient {

    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile String accessKeyId;
    private volatile String securityToken;

    public VODSVideoUploadClientImpl(Context context) {
    }

    @Override
    public void init() {
    }

    @Override
    public void uploadWithVideoAndImg(final VodSessionCreateInfo info, final VODSVideoUploadCallback callback) {
        accessKeyId = info.getAccessKeyId();
        securityToken = info.getSecurityToken();
        new Thread(() -> upload(info, callback)).start();
    }

    /**
     * This stub keeps only the key id and token and drops the secret and expiry. The new pair is
     * used by any upload that has not yet built its request, because upload() reads the fields
     * only when it builds the headers.
     */
    @Override
    public void refreshSTSToken(String accessKeyId, String accessKeySecret, String securityToken, String expriedTime) {
        this.accessKeyId = accessKeyId;
        this.securityToken = securityToken;
    }

    private void upload(final VodSessionCreateInfo info, final VODSVideoUploadCallback callback) {
        try {
            VodHttpClientConfig config = info.getVodHttpClientConfig();
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(config.getConnectionTimeout(), TimeUnit.MILLISECONDS)
                    .readTimeout(config.getSocketTimeout(), TimeUnit.MILLISECONDS)
                    .writeTimeout(config.getSocketTimeout(), TimeUnit.MILLISECONDS)
                    .build();
            final File video = new File(info.getVideoPath());
            RequestBody body = new RequestBody() {
                @Override
                public MediaType contentType() {
                    return MediaType.parse("application/octet-stream");
                }

                @Override
                public long contentLength() {
                    return video.length();
                }

                @Override
                public void writeTo(BufferedSink sink) throws IOException {
                    long total = video.length();
                    try (Source source = Okio.source(video)) {
                        for (long done = 0; done < total; ) {
                            long n = Math.min(info.getPartSize(), total - done);
                            sink.write(source, n);
                            sink.flush();
                            final long uploaded = done += n;
                            main.post(() -> callback.onUploadProgress(uploaded, total));
                        }
                    }
                }
            };
            Request request = new Request.Builder()
                    .url(ServerSetting.url("http://app-server.example/api/vod/upload"))
                    .header("X-Access-Key-Id", String.valueOf(accessKeyId))
                    .header("X-Security-Token", String.valueOf(securityToken))
                    .post(body)
                    .build();
            try (Response response = client.newCall(request).execute()) {
                JSONObject json = JSON.parseObject(response.body().string());
                if (response.isSuccessful() && json != null && "success".equals(json.getString("msg"))) {
                    JSONObject data = json.getJSONObject("data");
                    main.post(() -> callback.onUploadSucceed(data.getString("videoId"), data.getString("imageUrl")));
                } else {
                    String message = json == null ? response.message() : json.getString("msg");
                    main.post(() -> callback.onUploadFailed(String.valueOf(response.code()), message));
                }
            }
        } catch (Exception e) {
            main.post(() -> callback.onUploadFailed("-1", String.valueOf(e)));
        }
    }
}
