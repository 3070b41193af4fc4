package appserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.IntBinaryOperator;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Stand-in for the app's own server (http://app-server.example/api/, and the image and document
 * hosts the screens name), which can't be had here: a small HTTP server on 127.0.0.1 that keeps
 * its state in memory and does the work of every endpoint the app calls through HttpProxy.
 * Paths arrive as Retrofit sends them (slashes inside path values as %2F); they are decoded and
 * "//" collapsed. Replies are {"msg":"success","data":...} or {"msg":"<text shown>"} for a
 * refusal; the header session-token names the user. Payments are created unpaid and never
 * complete; WeChat/QQ sign-in is refused. Code login with the right code creates an unregistered
 * number's user. Uploads are kept and served under /api/files/; the video-detail call
 * (app/video/{id}) answers its img relative to the media host, as its screen reads it.
 * POST /api/vod/upload takes a raw video body (for the video-upload stand-in) and answers
 * {videoId, imageUrl}; video/publishVideo then publishes that videoId.
 * Start: AppServer.start(port) or main (port from -Dapp.server.port, default 8088).
 * Tests read and change the state through the static accessors below; reset() restores the seed.
 */
public class AppServer {

    public static class User {
        public int id, sex = 1;
        public String code, mobile, password, nickname, face = "", city = "", inviteCode = "";
        public double latitude, longitude;
        public Consultant consultant;
        public final Set<Integer> follows = new LinkedHashSet<>();
    }

    /** 咨询师申请：status 1 未通过, 2 通过, 3 审核中；openStatus 1 开启匹配, 2 关闭 */
    public static class Consultant {
        public int type, status = 3, openStatus = 2;
        public String name, profession, address, tag, description, identityCard, headImage, license,
                organization, unitName, shopName, wxpayImage, alipayImage, reason = "";
    }

    /** approveStatus 1 未通过, 2 通过, 3 审核中 */
    public static class Video {
        public int id, userId, approveStatus = 3, watches;
        public String title, description = "", videoUrl, img;
        public double price;
        public final Set<Integer> likes = new LinkedHashSet<>(), wants = new LinkedHashSet<>();
    }

    public static class Comment {
        public int id, videoId, userId;
        public String content, createdAt;
    }

    public static class Notice {
        public int id;
        public String title, content, createTime;
    }

    public static class Area {
        public int id, parentId;
        public String name;
    }

    public static class Address {
        public int id, userId, province, city, area;
        public String name, phone, address, lat, lng;
    }

    /** status 1 待支付, 2 待配送, 3 配送中, 4 已完成, 5 已取消；detail 为其余字段（店铺、商品等） */
    public static class Order {
        public int id, userId, storeId, status, payTrade;
        public String serialNumber, price, createdAt, payTime = "";
        public JSONObject detail = new JSONObject();
    }

    /** 支付单：只创建，永不完成 */
    public static class Payment {
        public int id, userId;
        public String what, method, amount;
        public boolean paid;
    }

    /** 收支明细：type 1 收入, 2 支出 */
    public static class Record {
        public int id, userId, type;
        public double amount;
        public String title;
        public long createTime;
    }

    public static class Feedback {
        public int userId;
        public String content;
    }

    private static final List<User> users = new ArrayList<>();
    private static final List<Video> videos = new ArrayList<>();
    private static final List<Comment> comments = new ArrayList<>();
    private static final List<Notice> notices = new ArrayList<>();
    private static final List<Area> areas = new ArrayList<>();
    private static final List<Address> addresses = new ArrayList<>();
    private static final List<Order> orders = new ArrayList<>();
    private static final List<Payment> payments = new ArrayList<>();
    private static final List<Record> records = new ArrayList<>();
    private static final List<Feedback> feedbacks = new ArrayList<>();
    private static final Map<Integer, JSONObject> stores = new HashMap<>();
    private static final Set<String> relations = new LinkedHashSet<>(); // "userId:consultantId"
    private static final Map<String, String> codes = new HashMap<>(); // phone -> SMS code sent
    private static final Map<String, Integer> tokens = new HashMap<>(); // session token -> user id
    private static final Map<String, byte[]> files = new HashMap<>(); // stored uploads by name
    private static final Map<String, String[]> vod = new HashMap<>(); // vod videoId -> {video, cover}
    private static final Map<String, Integer> ids = new HashMap<>();
    private static final Random random = new Random();

    public static List<User> users() { return users; }
    public static List<Video> videos() { return videos; }
    public static List<Comment> comments() { return comments; }
    public static List<Notice> notices() { return notices; }
    public static List<Area> areas() { return areas; }
    public static List<Address> addresses() { return addresses; }
    public static List<Order> orders() { return orders; }
    public static List<Payment> payments() { return payments; }
    public static List<Record> records() { return records; }
    public static List<Feedback> feedbacks() { return feedbacks; }
    public static Set<String> relations() { return relations; }
    public static Map<String, String> codes() { return codes; }
    public static Map<String, byte[]> files() { return files; }

    public static synchronized User user(String mobile) {
        for (User u : users) if (u.mobile.equals(mobile)) return u;
        return null;
    }

    public static synchronized User userById(int id) {
        for (User u : users) if (u.id == id) return u;
        return null;
    }

    public static synchronized Video video(int id) {
        for (Video v : videos) if (v.id == id) return v;
        return null;
    }

    /** 为用户开一个会话，返回 session-token（测试直接登录用） */
    public static synchronized String newSession(User u) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, u.id);
        return token;
    }

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "appserver");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", AppServer::handle);
        reset();
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.getInteger("app.server.port", 8088);
        start(port);
        System.out.println("App server stand-in: http://127.0.0.1:" + port + "/api/ (app: -Dapp.server=http://127.0.0.1:" + port + ")");
    }

    // ---- seed ----

    public static synchronized void reset() {
        users.clear(); videos.clear(); comments.clear(); notices.clear(); areas.clear(); addresses.clear();
        orders.clear(); payments.clear(); records.clear(); feedbacks.clear(); stores.clear();
        relations.clear(); codes.clear(); tokens.clear(); files.clear(); vod.clear(); ids.clear();

        User zhang = seedUser("13800000001", "张老师", 2, 0xE65265);
        zhang.consultant = seedConsultant(1, "张敏", "心理咨询师", "情感,婚姻,亲子", "十年婚姻家庭咨询经验");
        User li = seedUser("13800000002", "李咨询", 1, 0x3F7FE6);
        li.consultant = seedConsultant(2, "李强", "职业规划师", "职场,压力,求职", "帮助职场人走出困惑");
        li.consultant.shopName = "心语工作室";
        User wang = seedUser("13800000003", "小王", 1, 0x4CAF50);
        wang.follows.add(zhang.id);

        Video v1 = seedVideo(zhang, "如何走出情绪低谷", 0, 0xFFC107);
        seedVideo(zhang, "亲子沟通的三个方法", 9.9, 0x9C27B0);
        seedVideo(li, "职场压力怎么缓解", 19.9, 0x00BCD4);
        v1.likes.add(wang.id);
        Comment c = new Comment();
        c.id = next("comment"); c.videoId = v1.id; c.userId = wang.id; c.content = "讲得很好，受益匪浅"; c.createdAt = now();
        comments.add(c);

        seedNotice("平台上线通知", "问团正式上线，欢迎使用。");
        seedNotice("咨询师入驻说明", "提交资料后一个工作日内完成审核。");

        Area province = area("贵州省", 0), city = area("贵阳市", province.id), district = area("云岩区", city.id);
        area("南明区", city.id);
        Address a = new Address();
        a.id = next("address"); a.userId = wang.id; a.province = province.id; a.city = city.id; a.area = district.id;
        a.name = "小王"; a.phone = wang.mobile; a.address = "贵阳市云岩区 中华北路1号"; a.lat = "26.58"; a.lng = "106.71";
        addresses.add(a);

        files.put("goods1.png", png(0xFF7043));
        stores.put(1, obj("id", 1, "name", "鲜果小店", "onBusiness", true,
                "setting", obj("id", 1, "storeId", 1, "freePrice", 30, "price", 5, "total", 10, "cut", 10)));
        seedOrder(wang, 1, "38.00");
        seedOrder(wang, 3, "26.00");

        seedRecord(zhang, 1, 50, "咨询收入");
        seedRecord(zhang, 2, 20, "提现");
    }

    private static User seedUser(String mobile, String nickname, int sex, int colour) {
        User u = new User();
        u.id = next("user");
        u.code = String.valueOf(100000 + u.id);
        u.mobile = mobile; u.password = "123456"; u.nickname = nickname; u.sex = sex;
        u.face = "files/face" + u.id + ".png";
        files.put("face" + u.id + ".png", png(colour));
        u.city = "贵阳市"; u.latitude = 26.58 + u.id / 100.0; u.longitude = 106.71;
        users.add(u);
        return u;
    }

    private static Consultant seedConsultant(int type, String name, String profession, String tag, String description) {
        Consultant c = new Consultant();
        c.type = type; c.status = 2; c.openStatus = 1;
        c.name = name; c.profession = profession; c.address = "贵阳市"; c.tag = tag; c.description = description;
        c.identityCard = c.headImage = c.license = c.organization = c.unitName = c.shopName = "";
        // 收款码：二维码图片
        c.wxpayImage = qrFile("wxpay" + type, "wxp://stand-in/" + name);
        c.alipayImage = qrFile("alipay" + type, "https://qr.alipay.com/stand-in/" + name);
        return c;
    }

    private static Video seedVideo(User u, String title, double price, int colour) {
        Video v = new Video();
        v.id = next("video"); v.userId = u.id; v.approveStatus = 2; v.title = title; v.price = price;
        v.description = title;
        v.videoUrl = "files/video" + v.id + ".mp4"; // 种子视频没有媒体内容
        v.img = "files/cover" + v.id + ".png";
        files.put("cover" + v.id + ".png", png(colour));
        videos.add(v);
        return v;
    }

    private static void seedNotice(String title, String content) {
        Notice n = new Notice();
        n.id = next("notice"); n.title = title; n.content = content;
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.000+00:00", Locale.CHINA);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        n.createTime = f.format(new Date());
        notices.add(n);
    }

    private static void seedOrder(User u, int status, String price) {
        Order o = new Order();
        o.id = next("order"); o.userId = u.id; o.storeId = 1; o.status = status; o.price = price;
        o.serialNumber = "SN" + (20240000 + o.id); o.createdAt = now(); o.payTrade = 1;
        JSONArray goods = new JSONArray();
        goods.add(obj("num", 2, "price", 16.5, "goods", obj("name", "苹果", "img", "files/goods1.png", "price", 16.5, "discount", 10)));
        o.detail = obj("total", 2, "remark", "", "sendPrice", "5.00", "discount", false,
                "driverName", status >= 3 ? "赵师傅" : "", "driverPhone", status >= 3 ? "13900000000" : "", "goods", goods);
        orders.add(o);
    }

    private static void seedRecord(User u, int type, double amount, String title) {
        Record r = new Record();
        r.id = next("record"); r.userId = u.id; r.type = type; r.amount = amount; r.title = title;
        r.createTime = System.currentTimeMillis();
        records.add(r);
    }

    // ---- HTTP ----

    private static class Refusal extends RuntimeException {
        Refusal(String msg) {
            super(msg);
        }
    }

    private static final Object NOT_FOUND = new Object();

    private static class Req {
        String method, path, base;
        byte[] body;
        User user;
        final Map<String, String> params = new HashMap<>();

        String s(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        int i(String name) {
            return num(s(name));
        }

        double d(String name) {
            return s(name).trim().isEmpty() ? 0 : Double.parseDouble(s(name).trim());
        }

        User me() {
            if (user == null) throw new Refusal("请先登录");
            return user;
        }

        String abs(String path) {
            return path == null || path.isEmpty() || path.startsWith("http") ? path : base + "/api/" + path;
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            String raw = ex.getRequestURI().getRawPath().replace("+", "%2B");
            r.path = URLDecoder.decode(raw, "UTF-8").replaceAll("/+", "/").replaceAll("^/|/$", "");
            if (r.path.startsWith("api/")) r.path = r.path.substring(4);
            r.base = "http://" + ex.getRequestHeaders().getFirst("Host");
            r.body = read(ex.getRequestBody());
            if (r.method.equals("GET") && (r.path.startsWith("files/") || r.path.startsWith("doc/"))) {
                serveFile(ex, r.path);
                return;
            }
            parse(r.params, ex.getRequestURI().getRawQuery());
            String text = r.path.equals("vod/upload") ? "" : new String(r.body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                for (Map.Entry<String, Object> e : JSON.parseObject(text).entrySet()) {
                    r.params.put(e.getKey(), e.getValue() == null ? null : e.getValue().toString());
                }
            } else {
                parse(r.params, text);
            }
            JSONObject reply = new JSONObject();
            try {
                Object data;
                synchronized (AppServer.class) {
                    Integer id = tokens.get(ex.getRequestHeaders().getFirst("session-token"));
                    r.user = id == null ? null : userById(id);
                    data = route(r);
                }
                if (data == NOT_FOUND) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                reply.put("msg", "success");
                reply.put("data", data);
            } catch (Refusal e) {
                reply.put("msg", e.getMessage());
            } catch (NumberFormatException e) {
                reply.put("msg", "参数错误");
            }
            send(ex, 200, "application/json;charset=utf-8", JSON.toJSONString(reply, SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void serveFile(HttpExchange ex, String path) throws IOException {
        if (path.equals("doc/zcxy.html") || path.equals("doc/yszc.html")) {
            String title = path.equals("doc/zcxy.html") ? "用户协议" : "隐私政策";
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                    + title + "</h1><p>本页为" + title + "。使用本应用即表示您同意本" + title + "。</p></body></html>";
            send(ex, 200, "text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] data;
        synchronized (AppServer.class) {
            data = files.get(path.substring(path.lastIndexOf('/') + 1));
        }
        if (data == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, path.endsWith(".png") ? "image/png" : path.endsWith(".jpg") ? "image/jpeg" : "video/mp4", data);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void parse(Map<String, String> params, String query) throws IOException {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    // ---- endpoints ----

    private static Object route(Req r) {
        String p = r.path;
        String[] seg = p.split("/");
        String last = seg[seg.length - 1];
        switch (p) {
            case "app/frontUser/getGifCode": return sendCode(r.s("phone"));
            case "user/sendMessage": return sendCode(r.s("mobile"));
            case "app/frontUser/verifyCode": checkCode(r.s("phone"), r.s("code"), false); return null;
            case "app/frontUser/setPwd": r.me().password = r.s("password"); return null;
            case "app/frontUser/bindPhone": return bindPhone(r.me(), r.s("phone"), r.s("code"));
            case "user/updateMobile": return bindPhone(r.me(), r.s("mobile"), r.s("code"));
            case "user/register": return register(r);
            case "user/login": return login(r);
            case "user/getUserInfo": return userInfo(r, r.me());
            case "user/changeUserInfo": return changeUserInfo(r, r.me());
            case "user/updateUserPosition":
                r.me().latitude = r.d("latitude"); r.me().longitude = r.d("longitude"); r.me().city = r.s("city");
                return null;
            case "user/resetPassword": return resetPassword(r, false);
            case "user/updatePassword": return resetPassword(r, true);
            case "user/getUserBusinessDetail": return businessDetail(r.me());
            case "user/getUserIndex": return fans(r, found(userById(r.i("userId")), "用户不存在"));
            case "user/getUserByCode": return fans(r, found(byCode(r.s("code")), "用户不存在"));
            case "user/feedback": {
                Feedback f = new Feedback();
                f.userId = r.me().id; f.content = r.s("content");
                feedbacks.add(f);
                return null;
            }
            case "consultant/applyForConsultant": r.me().consultant = new Consultant(); return saveConsultant(r);
            case "consultant/updateConsultantInfo":
                found(r.me().consultant, "尚未申请咨询师");
                return saveConsultant(r);
            case "consultant/getConsultantInfo": return consultantInfo(r, r.me());
            case "consultant/getConsultantInfoByUserId": return consultantInfo(r, found(userById(r.i("userid")), "用户不存在"));
            case "consultant/getConsultantApproveStatus": {
                User me = r.me();
                Consultant c = me.consultant;
                return c == null ? new JSONObject() : obj("status", c.status, "msg", c.reason, "dialogueNum", dialogues(me),
                        "openStatus", c.openStatus, "type", c.type);
            }
            case "consultant/setUpConsultant":
                approved(r.me(), "尚未通过审核").openStatus = r.i("openStatus");
                return null;
            case "video/getVideoList": return list(circle(r, page(r, published(0, null))));
            case "video/getUserVideoList": return circle(r, published(r.i("userId"), null));
            case "video/getMyVideoList": return list(mine(r, page(r, ofUser(r.me().id))));
            case "video/getMyLikeVideoList": return list(mine(r, page(r, marked(r.me(), true))));
            case "video/getMyWantVideoList": return list(mine(r, page(r, marked(r.me(), false))));
            case "video/isNewVideo": return isNewVideo(r);
            case "video/likeVideo": mark(video(r), r.me(), r.s("type"), true); return null;
            case "video/wantVideo": mark(video(r), r.me(), r.s("type"), false); return null;
            case "video/watchVideo": video(r).watches++; return null;
            case "video/deleteVideo": return deleteVideo(r);
            case "video/publishVideo": return publishVideo(r);
            case "vod/upload": return vodUpload(r);
            case "follow/getFanList": return list(people(r, page(r, fansOf(r.me(), r.s("name")))));
            case "follow/getConsultantList": return list(people(r, page(r, followedConsultants(r.me(), r.s("name")))));
            case "follow/followUser": {
                User goal = found(userById(r.i("goalUserId")), "用户不存在");
                if ("1".equals(r.s("type"))) r.me().follows.add(goal.id); else r.me().follows.remove(goal.id);
                return null;
            }
            case "im/checkSig": {
                User u = byCode(r.s("identifier"));
                if (u == null || !usersig(u).equals(r.s("usersig"))) throw new Refusal("签名无效");
                return null;
            }
            case "im/searchUser": return list(people(r, page(r, searchUsers(r))));
            case "im/searchSuitableConsultant": return people(r, page(r, suitable(r)));
            case "im/addRelation": {
                User c = found(userById(r.i("consultantId")), "咨询师不存在");
                approved(c, "咨询师不存在");
                relations.add(r.me().id + ":" + c.id);
                return null;
            }
            case "pay/reward":
                return pay(r.me(), "打赏 " + found(byCode(r.s("identifier")), "用户不存在").nickname, r.s("method"), "0.10");
            case "pay/toPay":
                return pay(r.me(), r.s("title") + " " + found(byCode(r.s("identifier")), "用户不存在").nickname, r.s("method"), r.s("price"));
            case "notice/getNoticeList": return list(noticeList(r));
            case "quVideo/getSts": {
                r.me();
                SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.CHINA);
                f.setTimeZone(TimeZone.getTimeZone("UTC"));
                return obj("accessKeyId", "STS." + hex(), "accessKeySecret", hex(), "securityToken", hex() + hex(),
                        "expiration", f.format(new Date(System.currentTimeMillis() + 3600000L)));
            }
            case "upload/uploadFile": return r.abs(saveImage(r.s("base64File")));
            case "app/video/list": {
                List<Video> all = published(r.params.containsKey("customerId") ? r.i("customerId") : 0, r.s("keywords"));
                return videoPage(r, page(r, all), all.size());
            }
            case "app/video/getLike": {
                List<Video> all = new ArrayList<>();
                for (Video v : published(0, null)) if (r.me().follows.contains(v.userId)) all.add(v);
                return videoPage(r, page(r, all), all.size());
            }
            case "app/comment/add": {
                Comment c = new Comment();
                c.id = next("comment"); c.userId = r.me().id; c.videoId = video(r).id; c.content = r.s("content"); c.createdAt = now();
                comments.add(c);
                return null;
            }
            case "app/comment/list": return commentPage(r);
            case "app/area/getByName": {
                Area province = area(r.s("province"), 0), city = area(r.s("city"), province.id), district = area(r.s("area"), city.id);
                return obj("privince", areaJson(province), "province", municipality(province), "city", areaJson(city), "area", areaJson(district));
            }
            case "app/address/list": return addressList(r.me());
            case "app/address/add": {
                Address a = new Address();
                a.id = next("address"); a.userId = r.me().id;
                addresses.add(fill(a, r));
                return null;
            }
            case "app/orders/list": return orderPage(r);
            case "app/aliPay/pay": return payFor(r, found(bySerial(r.me(), r.s("serialNumber")), "订单不存在"), "1");
            case "app/wxPay/unifiedOrder": return payFor(r, found(bySerial(r.me(), r.s("orderNo")), "订单不存在"), "2");
            case "app/wxOauth/callBack": throw new Refusal("暂不支持微信登录");
            case "app/qqLogin/login": throw new Refusal("暂不支持QQ登录");
            default:
        }
        if (p.startsWith("app/video/likeUser/")) {
            User author = found(userById(num(last)), "用户不存在");
            if (!r.me().follows.remove(author.id)) r.me().follows.add(author.id);
            return null;
        }
        if (p.startsWith("app/video/follow/")) {
            Video v = found(video(num(last)), "视频不存在");
            if (!v.likes.remove(r.me().id)) v.likes.add(r.me().id);
            return null;
        }
        if (p.startsWith("app/orders/cancelOrder/")) return changeOrder(r, num(last), 1, 5, "当前订单不能取消");
        if (p.startsWith("app/orders/confirmOrder/")) return changeOrder(r, num(last), 3, 4, "当前订单不能确认收货");
        if (p.startsWith("app/orders/payOrder/") && seg.length == 5) {
            Order o = found(order(r.me(), num(seg[3])), "订单不存在");
            return payFor(r, o, last);
        }
        if (p.startsWith("app/address/changeUserInfo/")) {
            fill(found(address(r.me(), num(last)), "地址不存在"), r);
            return null;
        }
        if (seg.length == 3 && p.startsWith("app/address/") && r.method.equals("DELETE")) {
            addresses.remove(found(address(r.me(), num(last)), "地址不存在"));
            return null;
        }
        if (seg.length == 3 && p.startsWith("app/orders/")) return orderJson(r, found(order(r.me(), num(last)), "订单不存在"));
        if (seg.length == 3 && p.startsWith("app/store/")) return found(stores.get(num(last)), "店铺不存在");
        if (seg.length == 3 && p.startsWith("app/video/")) {
            // 视频详情的 img 相对图片主机（详情页自己拼接主机）
            Video v = found(video(num(last)), "视频不存在");
            JSONObject bean = videoBean(r, v);
            bean.put("img", v.img);
            return bean;
        }
        return NOT_FOUND;
    }

    // -- account --

    private static String sendCode(String phone) {
        String code = String.format(Locale.CHINA, "%06d", random.nextInt(1000000));
        codes.put(phone, code);
        return code;
    }

    private static void checkCode(String phone, String code, boolean use) {
        if (code.isEmpty() || !code.equals(codes.get(phone))) throw new Refusal("验证码错误");
        if (use) codes.remove(phone);
    }

    private static Object bindPhone(User me, String phone, String code) {
        User other = user(phone);
        if (other != null && other != me) throw new Refusal("该手机号已被使用");
        checkCode(phone, code, true);
        me.mobile = phone;
        return null;
    }

    private static Object register(Req r) {
        if (user(r.s("mobile")) != null) throw new Refusal("该手机号已注册");
        checkCode(r.s("mobile"), r.s("code"), true);
        User u = newUser(r.s("mobile"));
        u.password = r.s("password"); u.nickname = r.s("nickname");
        u.sex = r.s("sex").isEmpty() ? 1 : r.i("sex");
        u.inviteCode = r.s("inviteCode"); u.city = r.s("city");
        u.latitude = r.d("latitude"); u.longitude = r.d("longitude");
        if (!r.s("faceImage").isEmpty()) u.face = saveImage(r.s("faceImage"));
        return session(u);
    }

    /** 新用户（验证码登录的新号码没有密码，昵称为手机号） */
    private static User newUser(String mobile) {
        User u = new User();
        u.id = next("user");
        u.code = String.valueOf(100000 + u.id);
        u.mobile = mobile; u.nickname = mobile;
        users.add(u);
        return u;
    }

    private static Object login(Req r) {
        User u = user(r.s("mobile"));
        if (!r.s("code").isEmpty()) {
            checkCode(r.s("mobile"), r.s("code"), true);
            if (u == null) u = newUser(r.s("mobile"));
        } else if (!r.s("password").equals(found(u, "该手机号未注册").password)) throw new Refusal("密码错误");
        if (!r.s("latitude").isEmpty()) {
            u.latitude = r.d("latitude"); u.longitude = r.d("longitude"); u.city = r.s("city");
        }
        return session(u);
    }

    /** identifier（IM 账号）即用户编号 code；usersig 为本替身的签名 */
    private static JSONObject session(User u) {
        return obj("sessionToken", newSession(u), "identifier", u.code, "usersig", usersig(u), "userId", u.id);
    }

    private static Object resetPassword(Req r, boolean change) {
        User u = found(user(r.s("mobile")), "该手机号未注册");
        if (change && !r.s("oldPassword").equals(u.password)) throw new Refusal("原密码错误");
        checkCode(u.mobile, r.s("code"), true);
        u.password = r.s("password");
        return null;
    }

    private static JSONObject userInfo(Req r, User u) {
        double purse = 0;
        for (Record x : records) if (x.userId == u.id) purse += x.type == 1 ? x.amount : -x.amount;
        int invited = 0;
        for (User x : users) if (x.inviteCode.equals(u.code)) invited++;
        return obj("userId", u.id, "code", u.code, "nickname", u.nickname, "sex", u.sex, "faceImage", r.abs(u.face),
                "purse", String.format(Locale.CHINA, "%.2f", purse), "qrCode", u.code, "inviteNum", String.valueOf(invited));
    }

    private static Object changeUserInfo(Req r, User me) {
        if (!r.s("faceImage").isEmpty()) me.face = saveImage(r.s("faceImage"));
        if (!r.s("nickname").isEmpty()) me.nickname = r.s("nickname");
        if (!r.s("sex").isEmpty()) me.sex = r.i("sex");
        return null;
    }

    private static JSONArray businessDetail(User me) {
        JSONArray list = new JSONArray();
        for (Record x : newest(records)) {
            if (x.userId == me.id) list.add(obj("id", x.id, "type", x.type, "amount", x.amount, "title", x.title, "createTime", x.createTime));
        }
        return list;
    }

    // -- counselors and people --

    private static Object saveConsultant(Req r) {
        Consultant c = r.me().consultant;
        c.name = keep(r, "name", c.name); c.profession = keep(r, "profession", c.profession);
        c.address = keep(r, "address", c.address); c.tag = keep(r, "tag", c.tag);
        c.description = keep(r, "description", c.description); c.type = r.s("type").isEmpty() ? c.type : r.i("type");
        c.identityCard = keep(r, "identityCard", c.identityCard); c.headImage = keep(r, "headImage", c.headImage);
        c.license = keep(r, "license", c.license); c.organization = keep(r, "organization", c.organization);
        c.unitName = keep(r, "unitName", c.unitName); c.shopName = keep(r, "shopName", c.shopName);
        c.wxpayImage = keep(r, "wxpayImage", c.wxpayImage); c.alipayImage = keep(r, "alipayImage", c.alipayImage);
        c.status = 3; c.reason = "";
        return null;
    }

    /** 修改时空值表示不变 */
    private static String keep(Req r, String name, String old) {
        return r.s(name).isEmpty() && old != null ? old : r.s(name);
    }

    private static JSONObject consultantInfo(Req r, User u) {
        Consultant c = u.consultant;
        if (c == null) return new JSONObject();
        return obj("id", u.id, "name", c.name, "profession", c.profession, "address", c.address, "tag", c.tag, "type", c.type,
                "identityCardUrl", c.identityCard, "headUrl", c.headImage, "licenseUrl", c.license, "organizationUrl", c.organization,
                "unitName", c.unitName, "shopName", c.shopName, "wxpayUrl", r.abs(c.wxpayImage), "alipayUrl", r.abs(c.alipayImage),
                "dialogueNum", dialogues(u), "askStatus", c.status == 2 ? 1 : c.status == 1 ? 2 : 0, "description", c.description);
    }

    private static Consultant approved(User u, String refusal) {
        if (u.consultant == null || u.consultant.status != 2) throw new Refusal(refusal);
        return u.consultant;
    }

    private static boolean isConsultant(User u) {
        return u.consultant != null && u.consultant.status == 2;
    }

    private static int dialogues(User consultant) {
        int n = 0;
        for (String x : relations) if (x.endsWith(":" + consultant.id)) n++;
        return n;
    }

    /** AskFansModel */
    private static JSONObject fans(Req r, User u) {
        Consultant c = isConsultant(u) ? u.consultant : new Consultant();
        return obj("id", u.id, "userId", u.id, "consultantId", u.id, "code", u.code, "identifier", u.code,
                "nickname", u.nickname, "faceImage", r.abs(u.face), "identity", isConsultant(u) ? 1 : 0, "type", c.type,
                "isFollowed", r.user != null && r.user.follows.contains(u.id) ? 2 : 1, "profession", c.profession,
                "address", c.address, "description", c.description, "shopName", c.shopName, "unitName", c.unitName,
                "distance", distance(r, u));
    }

    private static JSONArray people(Req r, List<User> list) {
        JSONArray a = new JSONArray();
        for (User u : list) a.add(fans(r, u));
        return a;
    }

    private static List<User> fansOf(User me, String name) {
        List<User> list = new ArrayList<>();
        for (User u : users) if (u.follows.contains(me.id) && u.nickname.contains(name)) list.add(u);
        return list;
    }

    private static List<User> followedConsultants(User me, String name) {
        List<User> list = new ArrayList<>();
        for (int id : me.follows) {
            User u = userById(id);
            if (u != null && isConsultant(u) && u.nickname.contains(name)) list.add(u);
        }
        return list;
    }

    private static List<User> searchUsers(Req r) {
        String key = r.s("keyword");
        List<User> list = new ArrayList<>();
        for (User u : users) {
            if (u != r.user && (u.nickname.contains(key) || u.code.equals(key) || u.mobile.equals(key))) list.add(u);
        }
        return list;
    }

    /** 匹配咨询师：开启匹配的已认证咨询师，问题含其标签（或标签、职业含问题），近者在前 */
    private static List<User> suitable(final Req r) {
        String question = r.s("tagName");
        List<User> list = new ArrayList<>();
        for (User u : users) {
            if (u == r.user || !isConsultant(u) || u.consultant.openStatus != 1) continue;
            boolean match = question.isEmpty() || u.consultant.tag.contains(question) || u.consultant.profession.contains(question);
            for (String tag : u.consultant.tag.split("[,，]")) match |= !tag.trim().isEmpty() && question.contains(tag.trim());
            if (match) list.add(u);
        }
        list.sort((a, b) -> Double.compare(distance(r, a), distance(r, b)));
        return list;
    }

    /** 与请求者的距离（米）；位置未知为 0 */
    private static double distance(Req r, User u) {
        double lat = r.params.containsKey("latitude") ? r.d("latitude") : r.user == null ? 0 : r.user.latitude;
        double lng = r.params.containsKey("longitude") ? r.d("longitude") : r.user == null ? 0 : r.user.longitude;
        if ((lat == 0 && lng == 0) || (u.latitude == 0 && u.longitude == 0)) return 0;
        double a = Math.toRadians(lat), b = Math.toRadians(u.latitude);
        double h = Math.pow(Math.sin((a - b) / 2), 2)
                + Math.cos(a) * Math.cos(b) * Math.pow(Math.sin(Math.toRadians(lng - u.longitude) / 2), 2);
        return Math.round(2 * 6378137 * Math.asin(Math.sqrt(h)));
    }

    // -- videos --

    private static Video video(Req r) {
        return found(video(r.i("videoId")), "视频不存在");
    }

    /** 已通过审核的视频，新者在前；userId 0 为全部，keywords 按标题筛选 */
    private static List<Video> published(int userId, String keywords) {
        List<Video> list = new ArrayList<>();
        for (Video v : newest(videos)) {
            if (v.approveStatus == 2 && (userId == 0 || v.userId == userId) && (keywords == null || v.title.contains(keywords))) list.add(v);
        }
        return list;
    }

    private static List<Video> ofUser(int userId) {
        List<Video> list = new ArrayList<>();
        for (Video v : newest(videos)) if (v.userId == userId) list.add(v);
        return list;
    }

    private static List<Video> marked(User me, boolean liked) {
        List<Video> list = new ArrayList<>();
        for (Video v : newest(videos)) if ((liked ? v.likes : v.wants).contains(me.id)) list.add(v);
        return list;
    }

    private static void mark(Video v, User me, String type, boolean like) {
        Set<Integer> set = like ? v.likes : v.wants;
        if ("1".equals(type)) set.add(me.id); else set.remove(me.id);
    }

    /** AskVideoInfo */
    private static JSONArray circle(Req r, List<Video> list) {
        JSONArray a = new JSONArray();
        for (Video v : list) {
            User u = userById(v.userId);
            a.add(obj("videoId", v.id, "userId", u.id, "identifier", u.code, "nickname", u.nickname, "faceImage", r.abs(u.face),
                    "profession", isConsultant(u) ? u.consultant.profession : "", "title", v.title, "description", v.description,
                    "price", v.price, "videoUrl", r.abs(v.videoUrl), "likes", v.likes.size(),
                    "isLiked", r.user != null && v.likes.contains(r.user.id) ? 2 : 1,
                    "isFollowed", r.user != null && r.user.follows.contains(u.id) ? 2 : 1, "distance", distance(r, u)));
        }
        return a;
    }

    /** AskMyVideoModel */
    private static JSONArray mine(Req r, List<Video> list) {
        JSONArray a = new JSONArray();
        for (Video v : list) {
            a.add(obj("userId", v.userId, "videoId", v.id, "videoUrl", r.abs(v.videoUrl), "approveStatus", v.approveStatus, "title", v.title));
        }
        return a;
    }

    /** VideoBean；user.headImg 为相对路径（页面拼接图片主机） */
    private static JSONObject videoBean(Req r, Video v) {
        User u = userById(v.userId);
        int count = 0;
        for (Comment c : comments) if (c.videoId == v.id) count++;
        return obj("id", v.id, "name", v.title, "videoUrl", r.abs(v.videoUrl), "img", r.abs(v.img), "commentNum", count,
                "thumbup", v.likes.size(), "currentThumb", r.user != null && v.likes.contains(r.user.id),
                "currentLike", r.user != null && r.user.follows.contains(u.id), "user", userBean(u));
    }

    private static JSONObject userBean(User u) {
        return obj("id", u.id, "name", u.nickname, "headImg", u.face, "serialNumber", u.code, "sex", u.sex);
    }

    private static JSONObject videoPage(Req r, List<Video> list, int total) {
        JSONArray a = new JSONArray();
        for (Video v : list) a.add(videoBean(r, v));
        return obj("content", a, "totalElements", total);
    }

    private static JSONObject commentPage(Req r) {
        List<Comment> all = new ArrayList<>();
        for (Comment c : newest(comments)) if (c.videoId == r.i("videoId")) all.add(c);
        JSONArray a = new JSONArray();
        for (Comment c : page(r, all)) {
            a.add(obj("id", c.id, "content", c.content, "createdAt", c.createdAt, "user", userBean(userById(c.userId))));
        }
        return obj("content", a, "totalElements", all.size());
    }

    private static Object isNewVideo(Req r) {
        for (Video v : published(0, null)) {
            if (r.user == null || v.userId != r.user.id) {
                return obj("isNew", 2, "videoId", String.valueOf(v.id), "faceImage", r.abs(userById(v.userId).face));
            }
        }
        return obj("isNew", 1);
    }

    private static Object deleteVideo(Req r) {
        Video v = video(r);
        if (v.userId != r.me().id) throw new Refusal("只能删除自己的视频");
        videos.remove(v);
        comments.removeIf(c -> c.videoId == v.id);
        return null;
    }

    private static Object vodUpload(Req r) {
        int n = next("vod");
        files.put("vod" + n + ".mp4", r.body);
        files.put("vodcover" + n + ".png", png(0x607D8B));
        vod.put("vod" + n, new String[]{"files/vod" + n + ".mp4", "files/vodcover" + n + ".png"});
        return obj("videoId", "vod" + n, "imageUrl", r.abs("files/vodcover" + n + ".png"));
    }

    private static Object publishVideo(Req r) {
        String[] upload = found(vod.get(r.s("videoId")), "视频不存在");
        Video v = new Video();
        v.id = next("video"); v.userId = r.me().id; v.title = r.s("title"); v.description = r.s("description");
        v.price = r.d("price"); v.videoUrl = upload[0]; v.img = upload[1];
        videos.add(v);
        return null;
    }

    // -- notices, addresses, orders, payments --

    private static JSONArray noticeList(Req r) {
        JSONArray a = new JSONArray();
        for (Notice n : page(r, newest(notices))) {
            a.add(obj("noticeId", n.id, "title", n.title, "content", n.content, "createTime", n.createTime));
        }
        return a;
    }

    private static Area area(String name, int parentId) {
        for (Area a : areas) if (a.name.equals(name) && a.parentId == parentId) return a;
        Area a = new Area();
        a.id = next("area"); a.name = name; a.parentId = parentId;
        areas.add(a);
        return a;
    }

    private static JSONObject areaJson(Area a) {
        return a == null ? null : obj("id", a.id, "name", a.name);
    }

    /** areaMap 的 province 项只给直辖市；普通省份为 null（省份在 privince 项） */
    private static JSONObject municipality(Area a) {
        return a != null && Arrays.asList("北京市", "上海市", "天津市", "重庆市").contains(a.name) ? areaJson(a) : null;
    }

    private static Area areaById(int id) {
        for (Area a : areas) if (a.id == id) return a;
        return null;
    }

    private static Address fill(Address a, Req r) {
        a.address = r.s("address"); a.name = r.s("name"); a.phone = r.s("phone"); a.lat = r.s("lat"); a.lng = r.s("lng");
        a.province = r.i("province"); a.city = r.i("city"); a.area = r.i("area");
        return a;
    }

    private static Address address(User me, int id) {
        for (Address a : addresses) if (a.id == id && a.userId == me.id) return a;
        return null;
    }

    private static JSONArray addressList(User me) {
        JSONArray list = new JSONArray();
        for (Address a : addresses) {
            if (a.userId != me.id) continue;
            JSONObject province = areaJson(areaById(a.province));
            list.add(obj("id", String.valueOf(a.id), "name", a.name, "phone", a.phone, "address", a.address, "lat", a.lat, "lng", a.lng,
                    "areaMap", obj("privince", province, "province", municipality(areaById(a.province)), "city", areaJson(areaById(a.city)),
                            "area", areaJson(areaById(a.area)))));
        }
        return list;
    }

    private static Order order(User me, int id) {
        for (Order o : orders) if (o.id == id && o.userId == me.id) return o;
        return null;
    }

    private static Order bySerial(User me, String serial) {
        for (Order o : orders) if (o.serialNumber.equals(serial) && o.userId == me.id) return o;
        return null;
    }

    private static JSONObject orderJson(Req r, Order o) {
        JSONObject j = new JSONObject(true);
        j.putAll(o.detail);
        j.putAll(obj("id", o.id, "serialNumber", o.serialNumber, "status", o.status, "price", o.price, "payTrade", o.payTrade,
                "payTime", o.payTime, "createdAt", o.createdAt, "store", stores.get(o.storeId)));
        return j;
    }

    private static JSONObject orderPage(Req r) {
        List<Order> all = new ArrayList<>();
        for (Order o : newest(orders)) {
            if (o.userId == r.me().id && (r.s("status").isEmpty() || String.valueOf(o.status).equals(r.s("status")))) all.add(o);
        }
        JSONArray a = new JSONArray();
        for (Order o : page(r, all)) a.add(orderJson(r, o));
        return obj("content", a, "totalElements", all.size());
    }

    private static Object changeOrder(Req r, int id, int from, int to, String refusal) {
        Order o = found(order(r.me(), id), "订单不存在");
        if (o.status != from) throw new Refusal(refusal);
        o.status = to;
        return null;
    }

    private static Object payFor(Req r, Order o, String payTrade) {
        if (o.status != 1) throw new Refusal("当前订单不能支付");
        o.payTrade = num(payTrade);
        return pay(r.me(), "订单 " + o.serialNumber, payTrade, o.price);
    }

    /** 支付单只创建，不完成：返回待支付的单据 */
    private static JSONObject pay(User me, String what, String method, String amount) {
        Payment p = new Payment();
        p.id = next("payment"); p.userId = me.id; p.what = what; p.method = method; p.amount = amount;
        payments.add(p);
        JSONObject j = obj("paymentId", p.id, "payPath", "stand-in-pay:" + p.id, "amount", amount, "paid", false);
        // 微信（method 2）另给 PayReq 所需字段
        if ("2".equals(method)) j.putAll(obj("appId", "YOUR_WX_APP_ID", "partnerId", "stand-in", "prepayId", "stand-in-pay:" + p.id,
                "packageValue", "Sign=WXPay", "nonceStr", hex(), "timeStamp", "" + System.currentTimeMillis() / 1000, "sign", hex()));
        return j;
    }

    // -- helpers --

    private static JSONObject list(JSONArray a) {
        return obj("list", a);
    }

    private static <T> List<T> page(Req r, List<T> all) {
        long num = r.s("pageNum").isEmpty() ? 1 : r.i("pageNum"), size = r.s("pageSize").isEmpty() ? all.size() : r.i("pageSize");
        long from = Math.min(Math.max(num - 1, 0) * size, all.size());
        return all.subList((int) from, (int) Math.min(from + size, all.size()));
    }

    private static <T> List<T> newest(List<T> list) {
        List<T> copy = new ArrayList<>(list);
        Collections.reverse(copy);
        return copy;
    }

    private static int num(String text) {
        return Integer.parseInt(text.trim());
    }

    private static <T> T found(T value, String refusal) {
        if (value == null) throw new Refusal(refusal);
        return value;
    }

    /** 本替身签发给该用户的 IM 签名 */
    private static String usersig(User u) {
        return "usersig:" + u.code;
    }

    private static User byCode(String code) {
        for (User u : users) if (u.code.equals(code)) return u;
        return null;
    }

    private static int next(String kind) {
        int id = ids.containsKey(kind) ? ids.get(kind) + 1 : 1;
        ids.put(kind, id);
        return id;
    }

    private static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    private static String hex() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** base64 图片存为文件，返回相对路径 files/… */
    private static String saveImage(String base64) {
        byte[] data = Base64.getMimeDecoder().decode(base64);
        boolean png = data.length > 1 && data[0] == (byte) 0x89 && data[1] == 'P';
        String name = "img" + next("file") + (png ? ".png" : ".jpg");
        files.put(name, data);
        return "files/" + name;
    }

    /** 8x8 纯色 PNG（占位图） */
    static byte[] png(int rgb) {
        return png(8, 8, (x, y) -> rgb);
    }

    /** 存一张 content 的二维码 PNG（黑白），返回相对路径 files/… */
    private static String qrFile(String name, String content) {
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            BitMatrix m = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 240, 240, hints);
            files.put(name + ".png", png(m.getWidth(), m.getHeight(), (x, y) -> m.get(x, y) ? 0 : 0xFFFFFF));
            return "files/" + name + ".png";
        } catch (WriterException e) {
            throw new IllegalStateException(e);
        }
    }

    /** w x h 的 RGB PNG，像素色取自 rgb(x, y) */
    private static byte[] png(int w, int h, IntBinaryOperator rgb) {
        try {
            ByteArrayOutputStream pixels = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
                for (int y = 0; y < h; y++) {
                    z.write(0);
                    for (int x = 0; x < w; x++) {
                        int c = rgb.applyAsInt(x, y);
                        z.write(new byte[]{(byte) (c >> 16), (byte) (c >> 8), (byte) c});
                    }
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(new byte[]{8, 2, 0, 0, 0}).array());
            chunk(out, "IDAT", pixels.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        d.writeInt(data.length);
        byte[] head = type.getBytes(StandardCharsets.US_ASCII);
        d.write(head);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(head);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }
}
