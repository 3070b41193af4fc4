/*
 * Rebuilds a service address on each call from the app.server system property.
 */
package pro.calratra.net;

/**
 * 服务器地址设置：系统属性 app.server（如 http://127.0.0.1:8088）替换给定地址的协议和主机，保留其路径；
 * 未设置时返回给定地址。
 */
public class ServerSetting {

    public static String url(String given) {
        String server = System.getProperty("app.server");
        if (server == null || server.isEmpty()) {
            return given;
        }
        // path is the index of the first slash after "//". If there is none, only server is
        // returned, with its trailing slashes removed.
        int path = given.indexOf('/', given.indexOf("//") + 2);
        return server.replaceAll("/+$", "") + (path < 0 ? "" : given.substring(path));
    }
}
