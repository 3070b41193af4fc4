/*
 * Lazily builds a single HttpProxyCacheServer, capped at 1024³ bytes of cache and naming cache
 * files through MyFileNameGenerator, and hands it out through a synchronized singleton.
 */
package pro.calratra.utils;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;

public class HttpProxyCacheUtils {

    private static HttpProxyCacheUtils  instance;
    private HttpProxyCacheServer proxy;

    public HttpProxyCacheServer getProxy() {
        return proxy;
    }

    private HttpProxyCacheUtils(Context context) {
        proxy = new HttpProxyCacheServer.Builder(context)
                .maxCacheSize(1024 * 1024 * 1024 )       // 1 Gb for cache
                .fileNameGenerator(new MyFileNameGenerator())
                .build();
    }

    /**
     * The context from the first call builds the server; later calls ignore their context
     * argument.
     */
    public static HttpProxyCacheUtils getInstance(Context context) {
        synchronized (HttpProxyCacheUtils.class) {
            if (instance == null) {
                instance = new HttpProxyCacheUtils(context);
            }
        }
        return instance;
    }

}
