package com.aliyun.vodlicense;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the video SDK's licence server (https://vod-license.cn-shanghai.aliyuncs.com/auth),
 * which can't be had here: an HTTP server on 127.0.0.1 that refuses every licence request with
 * code 102 (invalid). LicenseImpl posts to it when the setting (system property)
 * aliyun.license.url holds its url(). Runs on the JVM only (tests and the README example).
 */
public class LicenseServer {
    private static final byte[] REFUSED = "{\"code\":102}".getBytes(StandardCharsets.UTF_8);

    private final HttpServer server;
    private final AtomicInteger requests = new AtomicInteger();

    private LicenseServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/auth", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try (InputStream in = exchange.getRequestBody()) {
                    while (in.read() != -1) {
                        // 读完请求体，内容不影响应答
                    }
                }
                requests.incrementAndGet();
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.sendResponseHeaders(200, REFUSED.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(REFUSED);
                }
            }
        });
        server.start();
    }

    public static LicenseServer start() throws IOException {
        return new LicenseServer();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/auth";
    }

    /** Licence requests answered so far. */
    public int requests() {
        return requests.get();
    }

    public void stop() {
        server.stop(0);
    }
}
