package com.aliyun.qupaiokhttp;

import android.os.Handler;
import android.os.Looper;

import com.aliyun.vodlicense.LicenseServer;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Stand-in for HttpRequest of the Aliyun SDK's HTTP client (com.aliyun.qupaiokhttp), which no
 * registry serves: sends the request with OkHttp in the background and tells the callback on the
 * main thread. A request for the licence server's fixed URL goes to its stand-in
 * (com.aliyun.vodlicense.LicenseServer) instead, while that runs in this process.
 */
public class HttpRequest {
    /** No answer (no network, host unknown, refused, timed out). */
    public static final int ERROR_NETWORK = 1003;

    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static void post(String url, RequestParams params, final StringHttpRequestCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        final String refusal = LicenseServer.answer(url);
        if (refusal != null) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(okhttp3.Headers.of(), refusal);
                }
            });
            return;
        }
        String type = params.headers.get("Content-type");
        Request.Builder request = new Request.Builder().url(url)
                .post(RequestBody.create(MediaType.parse(type != null ? type : "text/plain; charset=utf-8"),
                        params.body != null ? params.body : ""));
        for (Map.Entry<String, String> header : params.headers.entrySet()) {
            request.header(header.getKey(), header.getValue());
        }
        CLIENT.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailure(ERROR_NETWORK, String.valueOf(e.getMessage()));
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                final int code = response.code();
                final okhttp3.Headers headers = response.headers();
                String text;
                try {
                    text = response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                final String body = text;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (code >= 200 && code < 300) {
                            callback.onSuccess(headers, body);
                        } else {
                            callback.onFailure(code, body);
                        }
                    }
                });
            }
        });
    }
}
