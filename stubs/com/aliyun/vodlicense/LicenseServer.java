package com.aliyun.vodlicense;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the video SDK's licence server (https://vod-license.cn-shanghai.aliyuncs.com/auth),
 * which can't be had here. It is no network server and nothing can point a request at it: while
 * it is started in this process, the SDK's HTTP client stand-in (com.aliyun.qupaiokhttp.HttpRequest)
 * hands it the requests for that one fixed URL, and it refuses every one with code 102 (invalid).
 * Not started, the request goes out to the real server.
 */
public class LicenseServer {
    public static final String URL = "https://vod-license.cn-shanghai.aliyuncs.com/auth";
    private static final String REFUSED = "{\"code\":102}";

    private static volatile LicenseServer running;
    private final AtomicInteger requests = new AtomicInteger();

    public static LicenseServer start() {
        running = new LicenseServer();
        return running;
    }

    /** The reply to a request for url: a refusal while the stand-in runs and url is the licence server's, else null. */
    public static String answer(String url) {
        LicenseServer server = running;
        if (server == null || !URL.equals(url)) {
            return null;
        }
        server.requests.incrementAndGet();
        return REFUSED;
    }

    /** Licence requests answered so far. */
    public int requests() {
        return requests.get();
    }

    public void stop() {
        running = null;
    }
}
