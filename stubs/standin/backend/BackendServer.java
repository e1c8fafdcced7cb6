// Stand-in for the app's backend server, which cannot be had here: a small HTTP server on loopback
// that serves every endpoint the app calls, keeps what the app sends in memory and answers from
// that state in {status, message, data} replies (200 ok, 10009 for an unknown token). SMS codes
// are written to its log instead of being sent. Payment orders it creates stay unpaid: it is a
// billing stand-in. Its starting data is standin/seed.json.
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

import standin.carrier.CarrierAuth;
import standin.host.StreamingHost;

public final class BackendServer {
    private static BackendServer running;

    private final JsonObject seed;
    private final String base;
    private final int hostPort;
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;

    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, JsonObject> exchangeCodes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<Order> orders = new ArrayList<>();
    private final Map<String, Integer> queueAhead = new HashMap<>();
    private String appVersion;
    private boolean answering = true;
    private int sequence = 1000;

    private BackendServer(JsonObject seed) throws IOException {
        this.seed = seed;
        int port = seed.get("backendPort").getAsInt();
        this.base = "http://127.0.0.1:" + port;
        this.hostPort = seed.get("hostPort").getAsInt();
        this.appVersion = seed.getAsJsonObject("appVersion").get("newVersion").getAsString();
        for (JsonElement e : seed.getAsJsonArray("exchangeCodes")) {
            exchangeCodes.put(e.getAsJsonObject().get("code").getAsString(), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            Account account = newAccount(a.get("mobile").getAsString(), a.get("password").getAsString());
            account.nickName = a.get("nickName").getAsString();
            account.inviteCode = a.get("inviteCode").getAsString();
            for (Map.Entry<String, JsonElement> card : a.getAsJsonObject("cards").entrySet()) {
                account.minutes.put(card.getKey(), card.getValue().getAsInt());
            }
            a.getAsJsonArray("earnings").forEach(x -> account.earnings.add(x.getAsJsonObject()));
            a.getAsJsonArray("people").forEach(x -> account.people.add(x.getAsJsonObject()));
            a.getAsJsonArray("usage").forEach(x -> account.usage.add(x.getAsJsonObject()));
        }
        files.put(seed.getAsJsonObject("appVersion").get("apkPath").getAsString(), apkBytes());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        log("listening on " + base);
    }

    /** The running stand-in, started on the port seed.json names if it is not yet running. */
    public static synchronized BackendServer start() throws IOException {
        if (running == null) {
            running = new BackendServer(readSeed());
        }
        return running;
    }

    public static JsonObject readSeed() throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/standin/seed.json")) {
            return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Starts the backend and the streaming host and serves until the process is stopped. */
    public static void main(String[] args) throws IOException {
        start();
        StreamingHost.start();
    }

    /** The SMS code last sent to a number, as its log shows it. */
    public synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** Takes the server down (every request then fails with 503) or brings it back. */
    public synchronized void setAnswering(boolean answering) {
        this.answering = answering;
    }

    /** Publishes a new app version, as an operator would. */
    public synchronized void setAppVersion(String version) {
        appVersion = version;
    }

    private static void log(String message) {
        System.out.println("[backend stand-in] " + message);
    }

    // ---- accounts ---------------------------------------------------------------------------

    private static final class Account {
        String id;
        String mobile;
        String salt;
        String passwordHash;
        String nickName;
        String avatar = "";
        String inviteCode;
        final Map<String, Integer> minutes = new LinkedHashMap<>();
        final List<JsonObject> earnings = new ArrayList<>();
        final List<JsonObject> people = new ArrayList<>();
        final List<JsonObject> usage = new ArrayList<>();
        final List<JsonObject> redeemed = new ArrayList<>();
        final List<JsonObject> feedback = new ArrayList<>();
        final List<JsonObject> withdrawals = new ArrayList<>();
        double withdrawn;
        double withdrawning;
        JsonObject machine;
        long machineStart;
    }

    private static final class Order {
        String mobile;
        JsonObject row;
    }

    private Account newAccount(String mobile, String password) {
        Account account = new Account();
        account.id = String.valueOf(++sequence);
        account.mobile = mobile;
        account.inviteCode = "KK" + account.id;
        account.minutes.put("免费时长", seed.get("freeMinutes").getAsInt());
        setPassword(account, password);
        accounts.put(mobile, account);
        return account;
    }

    private void setPassword(Account account, String password) {
        byte[] salt = new byte[8];
        random.nextBytes(salt);
        account.salt = hex(salt);
        account.passwordHash = sha256(account.salt + password);
    }

    private String issueToken(Account account) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        String token = hex(bytes);
        tokens.put(token, account.mobile);
        return token;
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    private static String sha256(String text) {
        try {
            return hex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- HTTP -------------------------------------------------------------------------------

    private static final class Reply {
        final int status;
        final String message;
        final Object data;

        Reply(int status, String message, Object data) {
            this.status = status;
            this.message = message;
            this.data = data;
        }
    }

    private static Reply ok(Object data) {
        return new Reply(200, "操作成功", data);
    }

    private static Reply fail(String message) {
        return new Reply(500, message, null);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            byte[] raw = exchange.getRequestBody().readAllBytes();
            synchronized (this) {
                if (!answering) {
                    send(exchange, 503, "text/plain", "unavailable".getBytes(StandardCharsets.UTF_8));
                    return;
                }
            }
            if (path.startsWith("/files/") || path.startsWith("/pages/") || path.startsWith("/img/")) {
                serveFile(exchange, path);
                return;
            }
            Reply reply;
            synchronized (this) {
                reply = route(exchange, path, raw);
            }
            if (reply == null) {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject json = new JsonObject();
            json.addProperty("status", reply.status);
            json.addProperty("message", reply.message);
            json.add("data", gson.toJsonTree(reply.data));
            send(exchange, 200, "application/json; charset=utf-8", gson.toJson(json).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void serveFile(HttpExchange exchange, String path) throws IOException {
        byte[] bytes;
        String type;
        synchronized (this) {
            bytes = files.get(path);
        }
        if (path.startsWith("/pages/") && seed.getAsJsonObject("pages").has(path)) {
            bytes = seed.getAsJsonObject("pages").get(path).getAsString().getBytes(StandardCharsets.UTF_8);
        } else if (path.startsWith("/img/")) {
            bytes = png(0xFF1AE4A8, path.hashCode());
        } else if (path.matches("/files/games/game-\\d+\\.apk")) {
            bytes = apkBytes();
        }
        if (bytes == null) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        type = path.endsWith(".html") ? "text/html; charset=utf-8" : path.endsWith(".png") ? "image/png"
                : path.endsWith(".apk") ? "application/vnd.android.package-archive" : "image/jpeg";
        send(exchange, 200, type, bytes);
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> params = new HashMap<>();
        String q = exchange.getRequestURI().getRawQuery();
        if (q != null) {
            for (String pair : q.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return params;
    }

    private static String str(JsonObject body, String name) {
        JsonElement e = body.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int num(JsonObject body, String name, int fallback) {
        JsonElement e = body.get(name);
        return e == null || e.isJsonNull() ? fallback : e.getAsInt();
    }

    private Reply route(HttpExchange exchange, String path, byte[] raw) {
        String method = exchange.getRequestMethod();
        String text = new String(raw, StandardCharsets.UTF_8);
        JsonObject body = raw.length > 0 && text.trim().startsWith("{")
                ? new JsonParser().parse(text).getAsJsonObject() : new JsonObject();
        String[] seg = path.substring(1).split("/");
        String last = URLDecoder.decode(seg[seg.length - 1], StandardCharsets.UTF_8);

        // calls without a session
        if (path.startsWith("/app/sms/sendRegisterCode/")) {
            return accounts.containsKey(last) ? fail("该手机号已注册") : sendCode(last);
        }
        if (path.startsWith("/app/checkPhone/")) {
            return accounts.containsKey(last) ? fail("该手机号已注册") : ok(null);
        }
        if (path.startsWith("/app/sendForgetPasswordCode/")) {
            return accounts.containsKey(last) ? sendCode(last) : fail("该手机号未注册");
        }
        switch (path) {
            case "/app/register": return register(body);
            case "/app/login": return login(body);
            case "/app/clickLogin": return oneKeyLogin(body);
            case "/app/forgetPassword": return forgetPassword(body);
            default: break;
        }

        String token = exchange.getRequestHeaders().getFirst("token");
        Account account = token == null ? null : accounts.get(tokens.get(token));
        if (account == null) {
            return new Reply(10009, "登录已失效，请重新登录", null);
        }
        if (path.startsWith("/app/exchangeCode/")) return exchangeCode(account, last);
        if (path.startsWith("/app/information/detail/")) return detail(last);
        if (path.startsWith("/app/queue/getQueueNum/")) return queueNum(account, Integer.parseInt(last));
        if (path.startsWith("/app/queue/cutQueueNum/")) {
            queueAhead.remove(account.mobile + "#" + last);
            return ok(null);
        }
        if (path.startsWith("/appVersion/getKukaVersion/")) return appVersion();
        if (path.startsWith("/app/banner/")) return ok(base + seed.get("channelImage").getAsString());
        if (path.startsWith("/goodsFront/appProductList/")) return products(last);
        if (path.startsWith("/aliPay/queryOrders/")) return queryOrder(account, last, "tradeStatus", "WAIT_BUYER_PAY");
        switch (path) {
            case "/app/userInfo":
            case "/app/gameClientInfo": return ok(userInfo(account));
            case "/app/deviceInfo": return ok(machines(account));
            case "/app/logout":
                tokens.remove(token);
                return ok(null);
            case "/app/logOff": return logOff(account);
            case "/app/updateInfo": return updateInfo(account, body);
            case "/admin/informationExternal/mynotice/page":
            case "/app/information/page": return ok(list(messages(), body));
            case "/user/runMachine": return ok(runMachine(account));
            case "/app/turnOn": return turnOn(account, body);
            case "/app/turnOff": return turnOff(account);
            case "/app/reset": return account.machine == null ? fail("当前没有运行中的机器") : ok(null);
            case "/app/moonlight": return moonlight(body);
            case "/app/wxPay/unifiedOrder": return wxOrder(account, body);
            case "/app/aliPay/advancePay": return aliOrder(account, body);
            case "/wx/wxpay/queryOrders": return queryOrder(account, query(exchange).get("orderSn"), "trade_state", "NOTPAY");
            case "/order/orderNewPage": return ok(list(userOrders(account), body));
            case "/app/activationFront/page": return ok(list(account.redeemed, body));
            case "/app/usageRecord/page": return ok(list(account.usage, body));
            case "/spreadStatistics": return ok(statistics(account));
            case "/spread/people/count": return peopleCount(account);
            case "/spread/people": return people(account, query(exchange));
            case "/cash/revenueDetails": return ok(list(byType(account.earnings, num(body, "type", 1)), body));
            case "/cash/extract/record": return ok(list(account.withdrawals, body));
            case "/cash/extract/cash": return withdraw(account, body);
            case "/qrcode/get": return ok(qrCode(account));
            case "/report/save": return saveFeedback(account, body);
            case "/report/reportPage": return ok(list(account.feedback, body));
            case "/app/upload": return upload(raw);
            case "/app/scanCode/auth": return scanCode(token);
            default: return null;
        }
    }

    // ---- session ----------------------------------------------------------------------------

    private Reply sendCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(mobile, code);
        log("SMS code for " + mobile + ": " + code);
        return ok(null);
    }

    private boolean codeMatches(String mobile, String code) {
        return code != null && code.equals(smsCodes.get(mobile));
    }

    private Reply register(JsonObject body) {
        String mobile = str(body, "mobile");
        if (mobile == null || accounts.containsKey(mobile)) {
            return fail("该手机号已注册");
        }
        if (!codeMatches(mobile, str(body, "code"))) {
            return fail("验证码错误");
        }
        smsCodes.remove(mobile);
        newAccount(mobile, str(body, "password"));
        return ok(null);
    }

    private Reply login(JsonObject body) {
        Account account = accounts.get(str(body, "mobile"));
        String password = str(body, "password");
        if (account == null || password == null || !sha256(account.salt + password).equals(account.passwordHash)) {
            return fail("账号或密码错误");
        }
        return ok(issueToken(account));
    }

    private Reply oneKeyLogin(JsonObject body) {
        String mobile = CarrierAuth.redeem(str(body, "token"));
        if (mobile == null) {
            return fail("一键登录认证失败");
        }
        Account account = accounts.get(mobile);
        if (account == null) {
            byte[] password = new byte[12];
            random.nextBytes(password);
            account = newAccount(mobile, hex(password));
        }
        return ok(issueToken(account));
    }

    private Reply forgetPassword(JsonObject body) {
        Account account = accounts.get(str(body, "mobile"));
        if (account == null) {
            return fail("该手机号未注册");
        }
        if (!codeMatches(account.mobile, str(body, "code"))) {
            return fail("验证码错误");
        }
        smsCodes.remove(account.mobile);
        setPassword(account, str(body, "password"));
        return ok(null);
    }

    private Reply logOff(Account account) {
        accounts.remove(account.mobile);
        tokens.values().removeIf(account.mobile::equals);
        return ok(null);
    }

    private Reply updateInfo(Account account, JsonObject body) {
        String nickName = str(body, "nickName");
        if (nickName != null) {
            account.nickName = nickName;
        }
        return ok(null);
    }

    // ---- time and machines ------------------------------------------------------------------

    private static String duration(int minutes) {
        return minutes / 60 + "小时" + minutes % 60 + "分钟";
    }

    private static int total(Account account) {
        int sum = 0;
        for (int m : account.minutes.values()) {
            sum += m;
        }
        return sum;
    }

    private JsonObject userInfo(Account account) {
        JsonObject info = new JsonObject();
        info.addProperty("id", account.id);
        info.addProperty("mobile", account.mobile);
        info.addProperty("nickName", account.nickName);
        info.addProperty("avatar", account.avatar);
        info.addProperty("promoCode", account.inviteCode);
        info.addProperty("surplusTotal", duration(total(account)));
        JsonArray cards = new JsonArray();
        account.minutes.forEach((name, minutes) -> {
            if (minutes > 0) {
                JsonObject card = new JsonObject();
                card.addProperty("name", name);
                card.addProperty("remainingDuration", duration(minutes));
                cards.add(card);
            }
        });
        info.add("timeCardVos", cards);
        info.add("orderInfoVos", machines(account));
        return info;
    }

    private boolean purchased(Account account, JsonObject machine) {
        String card = machine.get("card").getAsString();
        return card.isEmpty() ? total(account) > 0 : account.minutes.getOrDefault(card, 0) > 0;
    }

    private JsonObject machine(int type) {
        for (JsonElement e : seed.getAsJsonArray("machines")) {
            if (e.getAsJsonObject().get("type").getAsInt() == type) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonArray machines(Account account) {
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("machines")) {
            JsonObject m = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("goodsId", m.get("goodsId").getAsString());
            row.addProperty("gpuName", m.get("gpuName").getAsString());
            row.addProperty("gpuType", m.get("gpuType").getAsString());
            row.addProperty("id", "order-" + account.id + "-" + m.get("type").getAsInt());
            row.addProperty("type", m.get("type").getAsInt());
            row.addProperty("userId", account.id);
            row.addProperty("check", "sunshine");
            row.addProperty("purchase", purchased(account, m));
            row.addProperty("lineUpNum", m.get("queue").getAsInt());
            row.addProperty("waitTime", m.get("waitTime").getAsString());
            list.add(row);
        }
        return list;
    }

    /** People ahead of this user in the queue; one of them is served at each poll. */
    private Reply queueNum(Account account, int type) {
        JsonObject machine = machine(type);
        if (machine == null) {
            return fail("机器类型不存在");
        }
        String key = account.mobile + "#" + type;
        Integer ahead = queueAhead.get(key);
        ahead = ahead == null ? machine.get("queue").getAsInt() : Math.max(0, ahead - 1);
        queueAhead.put(key, ahead);
        return new Reply(200, "操作成功", ahead);
    }

    private Reply turnOn(Account account, JsonObject body) {
        JsonObject machine = machine(num(body, "type", -1));
        if (machine == null) {
            return fail("机器类型不存在");
        }
        if (!purchased(account, machine)) {
            return fail("请先购买该类型的时长");
        }
        queueAhead.remove(account.mobile + "#" + machine.get("type").getAsInt());
        account.machine = machine;
        account.machineStart = System.currentTimeMillis();
        JsonObject connect = new JsonObject();
        connect.addProperty("wip", "127.0.0.1");
        connect.addProperty("wtpcport", "47989#" + hostPort);
        connect.addProperty("ntpcport", "47989#" + hostPort);
        connect.addProperty("wudpport", "47998#47998,47999#47999,48000#48000");
        connect.addProperty("nudpport", "47998#47998,47999#47999,48000#48000");
        connect.addProperty("vmName", machine.get("vmName").getAsString());
        return ok(connect);
    }

    private JsonObject runMachine(Account account) {
        if (account.machine == null) {
            return null;
        }
        JsonObject run = new JsonObject();
        run.addProperty("goodsId", account.machine.get("goodsId").getAsString());
        run.addProperty("gpuName", account.machine.get("gpuName").getAsString());
        run.addProperty("gpuType", account.machine.get("gpuType").getAsString());
        run.addProperty("orderInfoId", "order-" + account.id + "-" + account.machine.get("type").getAsInt());
        run.addProperty("type", account.machine.get("type").getAsInt());
        run.addProperty("userId", account.id);
        run.addProperty("check", "sunshine");
        run.addProperty("runtime", duration((int) ((System.currentTimeMillis() - account.machineStart) / 60000)));
        return run;
    }

    private Reply turnOff(Account account) {
        if (account.machine == null) {
            return fail("当前没有运行中的机器");
        }
        JsonObject record = new JsonObject();
        record.addProperty("gpuName", account.machine.get("gpuName").getAsString());
        record.addProperty("startTime", now(account.machineStart));
        record.addProperty("endTime", now(System.currentTimeMillis()));
        record.addProperty("useTime", (System.currentTimeMillis() - account.machineStart) / 60000 + "分钟");
        account.usage.add(0, record);
        account.machine = null;
        return ok(null);
    }

    /** Hands the pairing PIN to the streaming host of the named cloud machine. */
    private Reply moonlight(JsonObject body) {
        String vmName = str(body, "vmName");
        String pin = str(body, "pin");
        if (pin == null || vmName == null) {
            return fail("参数错误");
        }
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL("http://127.0.0.1:" + hostPort + "/pin?pin=" + pin
                    + "&vm=" + java.net.URLEncoder.encode(vmName, StandardCharsets.UTF_8)).openConnection();
            conn.setRequestMethod("POST");
            int code = conn.getResponseCode();
            conn.disconnect();
            return code == 200 ? ok(null) : fail("云机未响应");
        } catch (IOException e) {
            return fail("云机未响应");
        }
    }

    private Reply exchangeCode(Account account, String code) {
        JsonObject entry = exchangeCodes.get(code);
        if (entry == null) {
            return fail("兑换码不存在");
        }
        if (entry.has("usedBy")) {
            return fail("兑换码已被使用");
        }
        entry.addProperty("usedBy", account.mobile);
        String card = entry.get("card").getAsString();
        account.minutes.merge(card, entry.get("minutes").getAsInt(), Integer::sum);
        JsonObject row = new JsonObject();
        row.addProperty("id", String.valueOf(++sequence));
        row.addProperty("goodsId", code);
        row.addProperty("goodsName", entry.get("goodsName").getAsString());
        row.addProperty("status", 1);
        row.addProperty("useUnit", entry.get("useUnit").getAsInt());
        row.addProperty("createTime", now(System.currentTimeMillis()));
        row.addProperty("codeEndTime", now(System.currentTimeMillis() + 30L * 24 * 3600 * 1000));
        account.redeemed.add(0, row);
        return ok(null);
    }

    // ---- content ----------------------------------------------------------------------------

    private List<JsonObject> messages() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("id", m.get("id").getAsString());
            row.addProperty("title", m.get("title").getAsString());
            row.addProperty("content", m.get("content").getAsString());
            row.addProperty("createTime", m.get("createTime").getAsString());
            row.addProperty("coverImg", base + "/img/message-" + m.get("id").getAsString() + ".png");
            String page = m.get("page").getAsString();
            row.addProperty("fileUrl", page.isEmpty() ? "" : base + page);
            list.add(row);
        }
        return list;
    }

    private Reply detail(String id) {
        for (JsonObject m : messages()) {
            if (m.get("id").getAsString().equals(id)) {
                JsonObject detail = new JsonObject();
                detail.add("title", m.get("title"));
                detail.add("content", m.get("content"));
                return ok(detail);
            }
        }
        return fail("消息不存在");
    }

    /** One page, 1-based, of a list; the whole list when no page is asked for. */
    private static JsonObject list(List<JsonObject> all, JsonObject body) {
        int pageNum = Math.max(1, num(body, "pageNum", 1));
        int pageSize = num(body, "pageSize", all.size());
        JsonArray page = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(all.size(), pageNum * pageSize); i++) {
            page.add(all.get(i));
        }
        JsonObject result = new JsonObject();
        result.add("list", page);
        result.addProperty("total", all.size());
        return result;
    }

    private Reply appVersion() {
        JsonObject version = new JsonObject();
        version.addProperty("newVersion", appVersion);
        version.addProperty("apkUrl", base + seed.getAsJsonObject("appVersion").get("apkPath").getAsString());
        return ok(version);
    }

    private static byte[] apkBytes() {
        byte[] bytes = new byte[256 * 1024];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (i * 31);
        }
        return bytes;
    }

    // ---- products and orders ----------------------------------------------------------------

    private Reply products(String type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("products")) {
            if (e.getAsJsonObject().get("type").getAsString().equals(type)) {
                list.add(e.getAsJsonObject());
            }
        }
        return ok(list);
    }

    private JsonObject product(String id) {
        for (JsonElement e : seed.getAsJsonArray("products")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A new unpaid order; payType 1 is Alipay and 2 WeChat Pay. */
    private JsonObject newOrder(Account account, JsonObject product, String prefix, int payType) {
        JsonObject row = new JsonObject();
        row.addProperty("orderId", prefix + (++sequence));
        row.addProperty("productName", product.get("type").getAsString() + product.get("totalTime").getAsInt() + "小时");
        row.addProperty("payAmount", product.get("payAmount").getAsString());
        row.addProperty("payType", payType);
        row.addProperty("status", 0);
        row.addProperty("payTime", "");
        row.addProperty("createTime", now(System.currentTimeMillis()));
        Order order = new Order();
        order.mobile = account.mobile;
        order.row = row;
        orders.add(order);
        return row;
    }

    private Reply wxOrder(Account account, JsonObject body) {
        JsonObject product = product(str(body, "productId"));
        if (product == null) {
            return fail("商品不存在");
        }
        JsonObject order = newOrder(account, product, "WX", 2);
        JsonObject pay = new JsonObject();
        pay.add("orderSn", order.get("orderId"));
        // The appId and partnerId are fixed and no sign field is returned, whereas a WeChat Pay
        // app payment request also carries a sign computed with the merchant key.
        pay.addProperty("appId", "wx0000000000000000");
        pay.addProperty("partnerId", "1900000109");
        pay.addProperty("prepayId", "prepay_" + order.get("orderId").getAsString());
        pay.addProperty("package", "Sign=WXPay");
        pay.addProperty("nonceStr", hex(new byte[]{(byte) random.nextInt(), (byte) random.nextInt(), (byte) random.nextInt()}));
        pay.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        pay.addProperty("signType", "MD5");
        return ok(pay);
    }

    private Reply aliOrder(Account account, JsonObject body) {
        JsonObject product = product(str(body, "productId"));
        if (product == null) {
            return fail("商品不存在");
        }
        JsonObject order = newOrder(account, product, "ALI", 1);
        JsonObject pay = new JsonObject();
        pay.add("orderNo", order.get("orderId"));
        // The order string has a fixed app_id and no sign or sign_type parameter, both of which an
        // Alipay app payment order string carries.
        pay.addProperty("code", "app_id=2021000000000000&method=alipay.trade.app.pay&out_trade_no="
                + order.get("orderId").getAsString() + "&total_amount=" + product.get("payAmount").getAsString());
        return ok(pay);
    }

    private Reply queryOrder(Account account, String orderSn, String field, String unpaid) {
        for (Order order : orders) {
            if (order.mobile.equals(account.mobile) && order.row.get("orderId").getAsString().equals(orderSn)) {
                JsonObject state = new JsonObject();
                state.addProperty(field, unpaid);
                return ok(state);
            }
        }
        return fail("订单不存在");
    }

    private List<JsonObject> userOrders(Account account) {
        List<JsonObject> list = new ArrayList<>();
        for (Order order : orders) {
            if (order.mobile.equals(account.mobile)) {
                list.add(order.row);
            }
        }
        Collections.reverse(list);
        return list;
    }

    // ---- promotion and withdrawals ----------------------------------------------------------

    private static List<JsonObject> byType(List<JsonObject> rows, int type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : rows) {
            if (row.get("type").getAsInt() == type) {
                list.add(row);
            }
        }
        return list;
    }

    private static double sum(List<JsonObject> rows) {
        double sum = 0;
        for (JsonObject row : rows) {
            sum += row.get("commission").getAsDouble();
        }
        return sum;
    }

    private JsonObject statistics(Account account) {
        List<JsonObject> direct = byType(account.earnings, 1);
        List<JsonObject> secondary = byType(account.earnings, 2);
        double total = sum(account.earnings);
        JsonObject stats = new JsonObject();
        stats.addProperty("directPush", sum(direct));
        stats.addProperty("directPushNum", direct.size());
        stats.addProperty("directPushPeople", levelCount(account, 1));
        stats.addProperty("secondaryPush", sum(secondary));
        stats.addProperty("secondaryPushNum", secondary.size());
        stats.addProperty("secondaryPushPeople", levelCount(account, 2));
        stats.addProperty("totalAmount", String.valueOf(total));
        stats.addProperty("withdrawn", account.withdrawn);
        stats.addProperty("withdrawning", account.withdrawning);
        stats.addProperty("withdrawnable", total - account.withdrawn - account.withdrawning);
        return stats;
    }

    private static int levelCount(Account account, int level) {
        int count = 0;
        for (JsonObject p : account.people) {
            count += p.get("level").getAsInt() == level ? 1 : 0;
        }
        return count;
    }

    private Reply peopleCount(Account account) {
        JsonObject count = new JsonObject();
        count.addProperty("count", levelCount(account, 1));
        count.addProperty("totalLevel", levelCount(account, 2));
        count.addProperty("total", account.people.size());
        return ok(count);
    }

    private Reply people(Account account, Map<String, String> q) {
        int grade = Integer.parseInt(q.getOrDefault("grade", "0"));
        String keyword = q.getOrDefault("keyword", "");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : account.people) {
            if ((grade <= 0 || p.get("level").getAsInt() == grade) && p.get("nickName").getAsString().contains(keyword)) {
                list.add(p);
            }
        }
        JsonObject page = new JsonObject();
        page.addProperty("pageNum", Integer.parseInt(q.getOrDefault("pageNo", "1")));
        page.addProperty("pageSize", Integer.parseInt(q.getOrDefault("pageSize", "10")));
        return ok(list(list, page));
    }

    private Reply withdraw(Account account, JsonObject body) {
        String accountNo = str(body, "account");
        double amount = body.has("amount") ? body.get("amount").getAsDouble() : 0;
        double available = sum(account.earnings) - account.withdrawn - account.withdrawning;
        if (accountNo == null || accountNo.isEmpty()) {
            return new Reply(200, "请填写您的支付宝账号", false);
        }
        if (amount < 100 || amount > available) {
            return fail("提现金额不符合要求");
        }
        account.withdrawning += amount;
        JsonObject row = new JsonObject();
        row.addProperty("createTime", now(System.currentTimeMillis()));
        row.addProperty("amount", amount);
        row.addProperty("account", accountNo);
        row.addProperty("realName", str(body, "realName"));
        account.withdrawals.add(0, row);
        return ok(true);
    }

    /** The invite card's code as a PNG, one cell per bit of the user's invite code. */
    private JsonObject qrCode(Account account) {
        JsonObject code = new JsonObject();
        code.addProperty("code", "data:image/png;base64,"
                + Base64.getEncoder().encodeToString(png(0xFF000000, account.inviteCode.hashCode())));
        return code;
    }

    private static byte[] png(int color, int bits) {
        int cell = 8;
        BufferedImage image = new BufferedImage(cell * 8, cell * 8, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < 8; y++) {
            for (int x = 0; x < 8; x++) {
                boolean on = x == 0 || y == 0 || ((bits >>> ((x * 8 + y) % 32)) & 1) == 1;
                for (int dy = 0; dy < cell; dy++) {
                    for (int dx = 0; dx < cell; dx++) {
                        image.setRGB(x * cell + dx, y * cell + dy, on ? color : 0xFFFFFFFF);
                    }
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    // ---- feedback ---------------------------------------------------------------------------

    private Reply saveFeedback(Account account, JsonObject body) {
        int type = num(body, "type", -1);
        if (type < 1 || type > 6) {
            return fail("请选择反馈类型");
        }
        JsonObject row = new JsonObject();
        row.addProperty("type", type);
        row.addProperty("content", str(body, "content"));
        row.addProperty("errorUrl", str(body, "errorUrl"));
        row.addProperty("createTime", now(System.currentTimeMillis()));
        account.feedback.add(0, row);
        return ok(null);
    }

    private Reply upload(byte[] image) {
        if (image.length == 0) {
            return fail("图片为空");
        }
        String path = "/files/upload-" + (++sequence) + ".jpg";
        files.put(path, image);
        return ok(base + path);
    }

    private Reply scanCode(String token) {
        JsonObject auth = new JsonObject();
        String noncestr = hex(new byte[]{(byte) random.nextInt(), (byte) random.nextInt(), (byte) random.nextInt(), (byte) random.nextInt()});
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        auth.addProperty("noncestr", noncestr);
        auth.addProperty("timestamp", timestamp);
        auth.addProperty("signature", sha256(noncestr + timestamp + token));
        return ok(auth);
    }

    private static String now(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }
}
