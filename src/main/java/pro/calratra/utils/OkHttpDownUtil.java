/*
 * Downloads a URL into a file on OkHttp's background thread and relays failures and byte-count
 * progress to the main thread through a Handler. getDownRequest streams the body to disk, while
 * fail and progress post the listener calls. A final progress call follows once the file has been
 * closed.
 */
package pro.calratra.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 用 OkHttp 下载文件，进度和结果都在主线程回调
 */
public class OkHttpDownUtil {
    private OkHttpClient client = new OkHttpClient();
    /**
     * Bound to the main looper so listener methods run on the UI thread, which OkHttp callbacks do
     * not.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 下载 url 到 file；每下载 1% 回调一次 onResponse，下载完时 total == done
     */
    public void getDownRequest(String url, final File file, final HttpDownListener listener) {
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(call, e, listener);
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!response.isSuccessful()) {
                    // The body stream is never opened for a non-2xx response, so the response is
                    // closed here before the status code is reported as an IOException.
                    response.close();
                    fail(call, new IOException("HTTP " + response.code()), listener);
                    return;
                }
                // contentLength is -1 when the server sends no length.
                long total = response.body().contentLength();
                long done = 0;
                long lastPercent = -1;
                byte[] buf = new byte[8192];
                try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                    int len;
                    while ((len = in.read(buf)) != -1) {
                        out.write(buf, 0, len);
                        done += len;
                        long percent = total > 0 ? done * 100 / total : -1;
                        // Reports at most once per whole percent and skips the last chunk, which
                        // is left to the call after the loop. With 200000 bytes, the first
                        // 8192-byte read gives percent 4. With an unknown length, percent stays -1
                        // and done < total is false, so no intermediate calls occur.
                        if (percent != lastPercent && done < total) {
                            lastPercent = percent;
                            progress(call, response, total, done, listener);
                        }
                    }
                } catch (IOException e) {
                    // Covers failing to open the file as well as read and write errors, and no
                    // final progress follows.
                    fail(call, e, listener);
                    return;
                }
                // 长度未知时以实际下载量为总长
                progress(call, response, total < 0 ? done : total, done, listener);
            }
        });
    }

    private void fail(final Call call, final IOException e, final HttpDownListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onFailure(call, e);
            }
        });
    }

    private void progress(final Call call, final Response response, final long total, final long done, final HttpDownListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onResponse(call, response, total, done);
            }
        });
    }

    public interface HttpDownListener {
        void onFailure(Call call, IOException e);

        void onResponse(Call call, Response response, long total, long done);
    }
}
