// Stand-in for the app's backend server (not available): serves the endpoints of
// com.melrodor.base.Api that the app calls, and the paths of the absolute URLs in its code
// (location search, panorama lookup, time-machine timeline, Baidu viewer files), on 127.0.0.1.
// Answers are computed from stubserver/data.json and from each request; users and orders live in
// memory. Billing answers unpaid: an order is paid only through recordPayment, which tests call.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

public class StubServer {

    private interface Route {
        Object answer(HttpExchange ex, Map<String, String> form) throws IOException;
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final JsonObject data;
    private final int pageSize;
    private final Map<String, Route> routes = new HashMap<>();
    private final List<JsonObject> users = new ArrayList<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private HttpServer server;

    public StubServer() {
        try (InputStreamReader in = new InputStreamReader(
                StubServer.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("stubserver/data.json is not readable", e);
        }
        pageSize = data.get("pageSize").getAsInt();

        routes.put("POST /v1/user/login", this::login);
        routes.put("POST /v1/user/info", (ex, f) -> ok(user(ex)));
        routes.put("POST /v1/scenic/app/android/config", (ex, f) -> ok(data.get("panoConfig")));
        routes.put("POST /v1/scenic/streetview/version/config", this::baiduConfig);
        routes.put("POST /v1/wechat/pay/prepay/", (ex, f) -> wechatPrepay(order(ex, f, "WECHAT")));
        routes.put("POST /v1/ali/pay/prepay/", (ex, f) -> aliPrepay(order(ex, f, "ALIPAY")));
        routes.put("POST /v1/wechat/pay/status/", this::payStatus);
        routes.put("POST /v1/balance/order/all", this::userOrders);
        routes.put("POST /v2/good/virtual/", (ex, f) -> {
            JsonObject goods = new JsonObject();
            goods.add("goods", filter("goods", g -> g.get("category").getAsString().equals(f.get("category"))));
            return ok(goods);
        });
        routes.put("POST /v1/scenic/map3/recommended/categories", (ex, f) -> ok(homeTags()));
        routes.put("POST /v1/scenic/streetview/categories", (ex, f) -> ok(page(data.getAsJsonArray("categories"), f, "data")));
        routes.put("POST /v1/scenic/category/streetview", this::categoryStreetviews);
        routes.put("POST /v1/scenic/streetview", (ex, f) -> ok(filter("places", p -> p.get("hasPano").getAsBoolean())));
        routes.put("POST /v1/scenic/hometown/streetview", (ex, f) -> ok(filter("places", p -> p.get("isHometown").getAsBoolean())));
        routes.put("POST /v1/scenic/qyxs/panoramas", (ex, f) -> ok(page(data.getAsJsonArray("hdPixels"), f, "data")));
        routes.put("POST /v1/scenic/panoramas", (ex, f) -> ok(page(data.getAsJsonArray("panoramas720"), f, "videos")));
        routes.put("POST /v1/scenic/live/all", (ex, f) -> ok(data.get("liveRooms")));
        routes.put("POST /gg/location/search", (ex, f) -> locationSearch(f, false));
        routes.put("POST /bd/location/search", (ex, f) -> locationSearch(f, true));
        routes.put("POST /panorama/baidu", (ex, f) -> panoramaLookup(f, true));
        routes.put("POST /panorama/google", (ex, f) -> panoramaLookup(f, false));
        routes.put("POST /panorama/timeline/baidu", this::timeline);
    }

    /** Starts on a free port of 127.0.0.1 and answers the port. */
    public int start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return getPort();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Billing: the user of this token pays its latest unpaid order. The order turns SUCCESS and the
     * user gets the good's VIP grade (duration days on, or rank 8 for a lifetime good). Only tests call
     * this; nothing the app sends pays an order. Answers false when there is no such user or order.
     */
    public synchronized boolean recordPayment(String token) {
        JsonObject user = find(users, "token", token);
        if (user == null) return false;
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject order = orders.get(i);
            if (order.get("userId").getAsInt() == user.get("userId").getAsInt()
                    && !"SUCCESS".equals(order.get("payCode").getAsString())) {
                order.addProperty("payCode", "SUCCESS");
                order.addProperty("transactionId", "T" + order.get("tradeNo").getAsString());
                JsonObject good = find(data.getAsJsonArray("goods"), "id", order.get("goodId").getAsString());
                long now = System.currentTimeMillis() / 1000;
                long from = Math.max(now, user.get("vipExpireDate").getAsLong());
                user.addProperty("vipGrade", 1);
                user.addProperty("rank", good.get("rank").getAsInt());
                user.addProperty("vipExpireDate", from + good.get("duration").getAsLong() * 86400);
                return true;
            }
        }
        return false;
    }

    public static void main(String[] args) throws IOException {
        int port = new StubServer().start();
        System.out.println("Stub server (backend stand-in) at http://127.0.0.1:" + port + "/");
    }

    // ---------------------------------------------------------------- HTTP

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> form = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), form);
            parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), form);
            if (ex.getRequestMethod().equals("GET") && path.startsWith("/static/baidu/")) {
                JsonObject file = find(data.getAsJsonObject("baiduViewer").getAsJsonArray("files"),
                        "file", path.substring("/static/baidu/".length()));
                if (file == null) send(ex, 404, "text/plain", "not found");
                else send(ex, 200, file.get("type").getAsString(), file.get("content").getAsString());
                return;
            }
            Route route = routes.get(ex.getRequestMethod() + " " + path);
            if (route == null) {
                send(ex, 404, "text/plain", "no endpoint " + ex.getRequestMethod() + " " + path);
                return;
            }
            Object answer;
            try {
                answer = route.answer(ex, form);
            } catch (Refused r) {
                answer = refuse(r.code, r.getMessage());
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer));
        } finally {
            ex.close();
        }
    }

    private static void parseForm(String text, Map<String, String> form) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A request the server refuses: answered as an envelope with this code and message. */
    private static class Refused extends RuntimeException {
        final int code;

        Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static JsonObject ok(JsonElement payload) {
        JsonObject envelope = refuse(200, "success");
        envelope.add("data", payload);
        envelope.addProperty("sign", md5(GSON.toJson(payload)));
        return envelope;
    }

    private static JsonObject refuse(int code, String message) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("content", message);
        return envelope;
    }

    // ---------------------------------------------------------------- users and billing

    /** The user of the request's token (header "token"); refused when absent or unknown. */
    private JsonObject user(HttpExchange ex) {
        String token = ex.getRequestHeaders().getFirst("token");
        JsonObject user = token == null ? null : find(users, "token", token);
        if (user == null) throw new Refused(401, "请先登录");
        return user;
    }

    /** WeChat login: the code names a WeChat account of the data file; its user is found or created. */
    private Object login(HttpExchange ex, Map<String, String> form) {
        JsonObject account = find(data.getAsJsonArray("wechatAccounts"), "code", form.get("code"));
        if (account == null) throw new Refused(400, "微信授权码无效");
        JsonObject user = find(users, "openId", account.get("openId").getAsString());
        if (user == null) {
            Date now = new Date();
            user = account.deepCopy();
            user.remove("code");
            user.addProperty("userId", 10001 + users.size());
            user.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
            user.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now));
            user.addProperty("createTimeTimestamp", String.valueOf(now.getTime() / 1000));
            user.addProperty("status", "normal");
            user.addProperty("vipGrade", 0);
            user.addProperty("vipExpireDate", 0);
            user.addProperty("rank", 0);
            users.add(user);
        }
        return ok(user);
    }

    /** Creates an unpaid order of the token's user for the good named by the goodId field. */
    private JsonObject order(HttpExchange ex, Map<String, String> form, String payType) {
        JsonObject user = user(ex);
        JsonObject good = find(data.getAsJsonArray("goods"), "id", form.get("goodId"));
        if (good == null) throw new Refused(404, "商品不存在");
        String tradeNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (1000 + orders.size());
        JsonObject order = new JsonObject();
        order.addProperty("id", orders.size() + 1);
        order.addProperty("userId", user.get("userId").getAsInt());
        order.addProperty("goodId", good.get("id").getAsInt());
        order.addProperty("good", good.get("desc").getAsString());
        order.addProperty("amount", good.get("actualPrice").getAsInt());
        order.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        order.addProperty("ip", ex.getRemoteAddress().getAddress().getHostAddress());
        order.addProperty("merchantNo", data.getAsJsonObject("billing").get("merchantNo").getAsString());
        order.addProperty("payCode", "NOTPAY");
        order.addProperty("payType", payType);
        order.addProperty("tradeType", "APP");
        order.addProperty("prepayId", "wx" + tradeNo);
        order.addProperty("tradeNo", tradeNo);
        orders.add(order);
        return order;
    }

    private Object wechatPrepay(JsonObject order) {
        JsonObject billing = data.getAsJsonObject("billing");
        JsonObject signature = new JsonObject();
        signature.addProperty("appid", billing.get("appId").getAsString());
        signature.addProperty("noncestr", md5(UUID.randomUUID().toString()));
        signature.addProperty("package", "Sign=WXPay");
        signature.addProperty("partnerid", billing.get("merchantNo").getAsString());
        signature.addProperty("prepayid", order.get("prepayId").getAsString());
        signature.addProperty("timestamp", System.currentTimeMillis() / 1000);
        StringBuilder signed = new StringBuilder();
        for (String key : new String[]{"appid", "noncestr", "package", "partnerid", "prepayid", "timestamp"}) {
            signed.append(key).append('=').append(signature.get(key).getAsString()).append('&');
        }
        signature.addProperty("sign", md5(signed.toString()).toUpperCase());
        JsonObject payment = new JsonObject();
        payment.addProperty("partnerId", billing.get("merchantNo").getAsString());
        payment.addProperty("prepayId", order.get("prepayId").getAsString());
        payment.addProperty("tradeNo", order.get("tradeNo").getAsString());
        payment.add("signature", signature);
        return ok(payment);
    }

    private Object aliPrepay(JsonObject order) {
        JsonObject payment = new JsonObject();
        payment.addProperty("tradeNo", order.get("tradeNo").getAsString());
        payment.addProperty("payUrl", "out_trade_no=" + order.get("tradeNo").getAsString()
                + "&total_amount=" + order.get("amount").getAsInt() / 100.0
                + "&subject=" + URLEncoder.encode(order.get("good").getAsString(), StandardCharsets.UTF_8));
        return ok(payment);
    }

    private Object payStatus(HttpExchange ex, Map<String, String> form) {
        JsonObject user = user(ex);
        JsonObject order = find(orders, "tradeNo", form.get("tradeNo"));
        if (order == null || order.get("userId").getAsInt() != user.get("userId").getAsInt()) {
            throw new Refused(404, "订单不存在");
        }
        return ok(order);
    }

    private Object userOrders(HttpExchange ex, Map<String, String> form) {
        JsonObject user = user(ex);
        if (!user.get("userId").getAsString().equals(form.get("userId"))) throw new Refused(403, "无权查看该用户订单");
        JsonArray mine = new JsonArray();
        for (JsonObject order : orders) {
            if (order.get("userId").getAsInt() == user.get("userId").getAsInt()) mine.add(order);
        }
        return ok(mine);
    }

    // ---------------------------------------------------------------- places and media

    private Object baiduConfig(HttpExchange ex, Map<String, String> form) {
        JsonObject viewer = data.getAsJsonObject("baiduViewer");
        int version = viewer.get("version").getAsInt();
        JsonObject config = new JsonObject();
        config.addProperty("version", version);
        config.addProperty("needUpdate", intField(form, "BDVersion") < version);
        JsonArray files = new JsonArray();
        for (JsonElement f : viewer.getAsJsonArray("files")) {
            String name = f.getAsJsonObject().get("file").getAsString();
            JsonObject file = new JsonObject();
            file.addProperty("file", name);
            file.addProperty("url", "http://" + ex.getRequestHeaders().getFirst("Host") + "/static/baidu/" + name);
            files.add(file);
        }
        config.add("files", files);
        return ok(config);
    }

    private JsonArray homeTags() {
        JsonArray tags = new JsonArray();
        for (JsonElement c : data.getAsJsonArray("categories")) {
            JsonObject tag = new JsonObject();
            tag.add("id", c.getAsJsonObject().get("id"));
            tag.add("title", c.getAsJsonObject().get("zhTitle"));
            tag.add("poster", c.getAsJsonObject().get("imageOrigin"));
            tag.addProperty("check", false);
            tags.add(tag);
        }
        return tags;
    }

    private Object categoryStreetviews(HttpExchange ex, Map<String, String> form) {
        String category = form.get("categoryId");
        if (find(data.getAsJsonArray("categories"), "id", category) == null) throw new Refused(404, "分类不存在");
        return ok(page(filter("places", p -> p.get("categoryId").getAsString().equals(category)), form, "data"));
    }

    /** Keyword search over place names: the Baidu path answers places in China, the Google path the rest. */
    private Object locationSearch(Map<String, String> form, boolean china) {
        String keyword = form.getOrDefault("keyword", "").trim().toLowerCase();
        JsonArray locations = new JsonArray();
        if (!keyword.isEmpty()) {
            for (JsonElement e : filter("places", p -> "CN".equals(p.get("country").getAsString()) == china
                    && p.get("title").getAsString().toLowerCase().contains(keyword))) {
                JsonObject place = e.getAsJsonObject();
                JsonObject location = new JsonObject();
                for (String key : new String[]{"country", "latitude", "longitude", "title"}) location.add(key, place.get(key));
                locations.add(location);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 200);
        answer.add("locations", locations);
        return answer;
    }

    /** The nearest street view of the provider within the data file's radius of the coordinates. */
    private Object panoramaLookup(Map<String, String> form, boolean baidu) {
        double lat, lng;
        try {
            lat = Double.parseDouble(form.get("latitude"));
            lng = Double.parseDouble(form.get("longitude"));
        } catch (RuntimeException e) {
            throw new Refused(400, "经纬度无效");
        }
        JsonObject best = null;
        double bestKm = data.get("panoramaRadiusKm").getAsDouble();
        for (JsonElement e : filter("places", p -> p.get("hasPano").getAsBoolean()
                && p.get("panoType").getAsString().equals(baidu ? "baidu" : "google"))) {
            JsonObject p = e.getAsJsonObject();
            double km = distanceKm(lat, lng, p.get("latitude").getAsDouble(), p.get("longitude").getAsDouble());
            if (km <= bestKm) {
                bestKm = km;
                best = p;
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 200);
        answer.addProperty("hasPano", best != null);
        answer.addProperty("desc", best != null ? best.get("title").getAsString() : "附近没有街景");
        answer.addProperty("latitude", best != null ? best.get("latitude").getAsDouble() : lat);
        answer.addProperty("longitude", best != null ? best.get("longitude").getAsDouble() : lng);
        answer.addProperty("panoId", best != null ? best.get("panoId").getAsString() : "");
        answer.addProperty("panoType", baidu ? "baidu" : "google");
        return answer;
    }

    /** The dates of the time-machine group holding the pano id, the asked one marked current. */
    private Object timeline(HttpExchange ex, Map<String, String> form) {
        String panoId = form.get("panoId");
        if (panoId == null || panoId.isEmpty()) throw new Refused(400, "缺少panoId");
        JsonArray dates = new JsonArray();
        for (JsonElement group : data.getAsJsonArray("timelines")) {
            if (find(group.getAsJsonArray(), "panoId", panoId) == null) continue;
            for (JsonElement d : group.getAsJsonArray()) {
                JsonObject date = d.getAsJsonObject().deepCopy();
                date.addProperty("isCurrent", panoId.equals(date.get("panoId").getAsString()));
                dates.add(date);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 200);
        answer.add("data", dates);
        answer.addProperty("errMsg", "");
        return answer;
    }

    // ---------------------------------------------------------------- helpers

    /** Page pageIdx (from 1) of the items, with the counters the app's page beans read. */
    private JsonObject page(JsonArray items, Map<String, String> form, String listKey) {
        int pageIdx = intField(form, "pageIdx");
        if (pageIdx < 1) throw new Refused(400, "页码无效");
        JsonArray slice = new JsonArray();
        for (int i = (pageIdx - 1) * pageSize; i < Math.min(items.size(), pageIdx * pageSize); i++) slice.add(items.get(i));
        JsonObject page = new JsonObject();
        page.add(listKey, slice);
        page.addProperty("dataCount", slice.size());
        page.addProperty("dataSum", items.size());
        page.addProperty("pageCount", (items.size() + pageSize - 1) / pageSize);
        page.addProperty("pageIdx", pageIdx);
        page.addProperty("pageSize", pageSize);
        return page;
    }

    private JsonArray filter(String list, Predicate<JsonObject> keep) {
        JsonArray kept = new JsonArray();
        for (JsonElement e : data.getAsJsonArray(list)) if (keep.test(e.getAsJsonObject())) kept.add(e);
        return kept;
    }

    private static JsonObject find(Iterable<? extends JsonElement> list, String key, String value) {
        for (JsonElement e : list) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && v.getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private static int intField(Map<String, String> form, String name) {
        try {
            return Integer.parseInt(form.get(name));
        } catch (NumberFormatException e) {
            throw new Refused(400, "参数" + name + "无效");
        }
    }

    private static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
