// Stands in for the HHFX backend, which can't be had: a small working replacement server
// (JDK com.sun.net.httpserver + Gson 2.8, in-memory state, seed content from seed.json beside this class).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Replacement HHFX server. Binds 127.0.0.1 only; default port 18080.
 * Envelope {"code":0,"msg":"...","data":...}; -1 = token unknown (or login needed).
 *
 * Seeded accounts (seed.json; every password "123456", i.e. md5 e10adc3949ba59abbe56e057f20f883e):
 *   13800000000 partner (group 3), default upline of new users; downline 01 (direct), 02/03 (indirect)
 *   13800000001 ordinary, verified with bank card, balance 128.50 (100.00 withdrawable), upline 00,
 *               downline 02 (direct) and 03 (indirect), orders, profits, messages, withdrawals
 *   13800000002 VIP (group 4), upline 01, WeChat-bound (wx_oauth_back code "wx-seed-code")
 *   13800000003 ordinary, upline 02, real-name rejected
 *
 * No SMS here: SMS codes are printed to System.out. Payments can't be had: a membership order stays
 * pending until a test calls markPaid().
 */
public final class Server {
    private static final int G = 0;   // guest ok, an unknown token counts as guest
    private static final int GC = 1;  // guest ok, an unknown token gets -1
    private static final int U = 2;   // login needed: guest and unknown token get -1
    private static final long CODE_TTL = 10 * 60 * 1000L;
    private static final String[] PROFILE = {"id", "group_id", "group_name", "nickname", "headimgurl", "mobile",
        "username", "vip_valid_time_des", "merchant_status", "reason", "realname", "id_card", "bank_account_number",
        "bank_name", "area_code", "region_text", "id_card_photo", "bank_card_photo", "id_card_back_photo",
        "person_photo", "source_name", "source_mobile", "source_all_num"};
    private static final String[] AUTH_FIELDS = {"realname", "id_card", "bank_account_number", "bank_name",
        "bank_card_photo", "id_card_photo", "id_card_back_photo", "region_text", "area_code"};
    private static final String[] PROFIT_KINDS = {"up_profit_oder", "ck_profit_oder", "quickpay_profit_oder"};

    /** A user account and everything the server holds for it. */
    static final class User {
        final Map<String, String> p = new LinkedHashMap<>();  // UserInfo fields (strings)
        String password = "", refId = "", vipUntil = "", devChannel = "", devInfo = "";
        long balance, active;                                   // cents: total and withdrawable
        final List<String> searches = new ArrayList<>();
        final List<Map<String, Object>> orders = new ArrayList<>();
        final List<String> submitted = new ArrayList<>();
        final List<Map<String, Object>> msgs = new ArrayList<>();
        final Map<String, List<Map<String, Object>>> profits = new HashMap<>();
        final Set<String> wdNos = new LinkedHashSet<>();        // allocated, unused withdrawal numbers
        final List<Map<String, Object>> withdrawals = new ArrayList<>();

        String id() { return p.get("id"); }
        String mobile() { return p.get("mobile"); }
        String name() { return p.get("realname").isEmpty() ? p.get("nickname") : p.get("realname"); }
    }

    private static final class Cap { String key, code, mobile, op; long exp; boolean used; }
    private static final class Sms { String code; long exp; }
    private static final class PayOrder { String no, userId, status = "0"; JsonObject rule; }
    private interface Handler { Map<String, Object> run(Req r) throws Exception; }
    private static final class Route { int mode; Handler h; }

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom rnd = new SecureRandom();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();      // by mobile
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, Cap> caps = new HashMap<>();
    private final Map<String, Cap> lastCap = new HashMap<>();          // by mobile
    private final Map<String, Sms> sms = new HashMap<>();              // by mobile|op
    private final Map<String, String> lastSms = new HashMap<>();       // by mobile
    private final Map<String, String> wxBound = new HashMap<>();       // wx_user_id -> user id
    private final Map<String, PayOrder> payOrders = new LinkedHashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final List<Map<String, Object>> feedback = new ArrayList<>();
    private HttpServer http;
    private ExecutorService pool;
    private String base;
    private JsonObject seed, settings;
    private int seq = 1;

    // ---------------------------------------------------------------- start / stop / test hooks

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        Server s = start(port);
        System.out.println("HHFX stub server listening on " + s.base);
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port) and returns it running. */
    public static Server start(int port) {
        Server s = new Server();
        try {
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
        }
        s.base = "http://127.0.0.1:" + s.http.getAddress().getPort();
        s.load();
        s.routes();
        s.http.createContext("/", ex -> s.handle(ex));
        s.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        s.http.setExecutor(s.pool);
        s.http.start();
        return s;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Last SMS code sent to this mobile, or null. */
    public synchronized String smsCode(String mobile) { return lastSms.get(mobile); }

    /** Text of the last image captcha issued for this mobile (or for this captcha_key), or null. */
    public synchronized String imgCaptcha(String mobileOrKey) {
        Cap c = caps.containsKey(mobileOrKey) ? caps.get(mobileOrKey) : lastCap.get(mobileOrKey);
        return c == null ? null : c.code;
    }

    /** Marks a pending membership pay order paid (by order no, or the latest one of a mobile): upgrades the user. */
    public synchronized void markPaid(String orderNoOrMobile) {
        PayOrder o = payOrders.get(orderNoOrMobile);
        if (o == null) {
            User u = users.get(orderNoOrMobile);
            for (PayOrder x : payOrders.values()) {
                if (u != null && x.userId.equals(u.id()) && x.status.equals("0")) o = x;
            }
        }
        if (o == null || !o.status.equals("0")) throw new IllegalArgumentException("no pending pay order: " + orderNoOrMobile);
        o.status = "1";
        User u = byId(o.userId);
        String group = s(o.rule, "group_id");
        u.vipUntil = newValidity(u, o.rule).toString();
        u.p.put("group_id", group);
        u.p.put("group_name", groupName(group));
        addMsg(u, "3", "会员开通成功", "您已成功开通" + s(o.rule, "valid_time_name") + "，有效期至" + u.vipUntil, null);
        User up = byId(u.refId);
        long rebate = cents(s(o.rule, "rebate"));
        if (up != null && rebate > 0) {
            Map<String, Object> rec = new LinkedHashMap<>();
            rec.put("id", String.valueOf(seq++));
            rec.put("order_no", o.no);
            rec.put("title", "下级开通" + groupName(group) + "返佣");
            rec.put("profit", money(rebate));
            rec.put("from_mobile", u.mobile());
            rec.put("from_name", u.name());
            rec.put("status", "1");
            rec.put("created_at", now());
            up.profits.get("up_profit_oder").add(0, rec);
            up.balance += rebate;
            up.active += rebate;
            addMsg(up, "2", "返佣到账", "下级" + u.name() + "开通" + groupName(group) + "，返佣￥" + money(rebate) + "已到账", null);
        }
    }

    /** Real-name review: approve (status 3) or reject (status 2) with a reason. */
    public synchronized void reviewAuth(String mobile, boolean approve, String reason) {
        User u = users.get(mobile);
        u.p.put("merchant_status", approve ? "3" : "2");
        u.p.put("reason", approve ? "" : reason);
        addMsg(u, "3", approve ? "实名认证已通过" : "实名认证未通过", approve ? "您的实名认证已审核通过" : reason, null);
    }

    /** What the server holds for a user: profile fields plus password, balances, device, counts; null if none. */
    public synchronized Map<String, Object> user(String mobile) {
        User u = users.get(mobile);
        if (u == null) return null;
        Map<String, Object> m = new LinkedHashMap<>(profile(u));
        m.put("password", u.password);
        m.put("balance", money(u.balance));
        m.put("activitybalance", money(u.active));
        m.put("device_channel", u.devChannel);
        m.put("device_info", u.devInfo);
        m.put("search_log", new ArrayList<>(u.searches));
        m.put("withdrawals", new ArrayList<>(u.withdrawals));
        m.put("messages", new ArrayList<>(u.msgs));
        return m;
    }

    public synchronized List<Map<String, Object>> feedback() { return new ArrayList<>(feedback); }

    public synchronized List<String> submittedOrders(String mobile) {
        User u = users.get(mobile);
        return u == null ? Collections.<String>emptyList() : new ArrayList<>(u.submitted);
    }

    // ---------------------------------------------------------------- seed

    private void load() {
        try (InputStream in = Server.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IllegalStateException("seed.json not found beside stubserver.Server");
            String text = new String(Req.readAll(in), StandardCharsets.UTF_8).replace("{base}", base);
            seed = gson.fromJson(text, JsonObject.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        settings = seed.getAsJsonObject("settings");
        Map<String, String> refs = new HashMap<>();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = newUser(s(o, "mobile"), s(o, "password"));
            u.p.put("id", s(o, "id"));
            for (String k : PROFILE) if (o.has(k)) u.p.put(k, s(o, k));
            u.p.put("group_name", groupName(u.p.get("group_id")));
            u.vipUntil = s(o, "vip_until");
            u.balance = cents(s(o, "balance"));
            u.active = cents(s(o, "activitybalance"));
            if (o.has("wx_code")) wxBound.put(wxUserId(s(o, "wx_code")), u.id());
            if (o.has("orders")) for (JsonElement x : o.getAsJsonArray("orders")) u.orders.add(map(x.getAsJsonObject()));
            if (o.has("withdrawals")) for (JsonElement x : o.getAsJsonArray("withdrawals")) u.withdrawals.add(map(x.getAsJsonObject()));
            if (o.has("msgs")) {
                for (JsonElement x : o.getAsJsonArray("msgs")) {
                    Map<String, Object> m = map(x.getAsJsonObject());
                    m.putIfAbsent("icon", base + "/files/msg" + m.get("type") + ".png");
                    m.putIfAbsent("evt", evt("", "", 0));
                    u.msgs.add(m);
                }
            }
            if (o.has("profits")) {
                for (Map.Entry<String, JsonElement> k : o.getAsJsonObject("profits").entrySet()) {
                    for (JsonElement x : k.getValue().getAsJsonArray()) u.profits.get(k.getKey()).add(map(x.getAsJsonObject()));
                }
            }
            refs.put(u.mobile(), s(o, "source"));
            seq = Math.max(seq, Integer.parseInt(u.id()) + 1);
        }
        for (Map.Entry<String, String> r : refs.entrySet()) {
            User up = users.get(r.getValue());
            if (up != null) users.get(r.getKey()).refId = up.id();
        }
    }

    private User newUser(String mobile, String password) {
        User u = new User();
        for (String k : PROFILE) u.p.put(k, "");
        u.p.put("id", String.valueOf(seq++));
        u.p.put("mobile", mobile);
        u.p.put("username", mobile);
        u.p.put("nickname", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)));
        u.p.put("group_id", "5");
        u.p.put("group_name", groupName("5"));
        u.p.put("merchant_status", "0");
        for (String k : PROFIT_KINDS) u.profits.put(k, new ArrayList<Map<String, Object>>());
        u.password = password;
        users.put(mobile, u);
        return u;
    }

    /** A user who signs up (or binds WeChat to a new mobile) joins under the default referrer. */
    private User newMember(String mobile, String password) {
        User u = newUser(mobile, password);
        User up = users.get(s(settings, "default_referrer"));
        if (up != null) u.refId = up.id();
        return u;
    }

    // ---------------------------------------------------------------- http plumbing

    private void routes() {
        // goods and home
        route("/wap-center/product-detail", GC, this::productDetail);
        route("/public/banner", G, r -> ok(baseList(list(seed.getAsJsonArray("banners")), null)));
        route("/public/hot-search", G, r -> ok(baseList(list(seed.getAsJsonArray("hot_search")), null)));
        route("/public/get-search-log", G, this::searchLog);
        route("/public/del-search-log", U, this::delSearchLog);
        route("/wap-center/share-pro", G, this::sharePro);
        route("/wap-center/be-img", G, this::beImg);
        route("/wap-center/get-config", G, r -> ok(seed.get("config")));
        route("/public/product-cate", G, this::productCate);
        route("/wap-center/product", G, r -> products(r, 0));
        route("/public/super-search-pro", G, r -> products(r, 1));
        route("/ping/public/search", G, r -> products(r, 3));
        route("/jd/public/super-search", G, r -> products(r, 4));
        route("/wap-creator/order-list", U, this::orderList);
        route("/wap-creator/up-order", U, this::upOrder);
        route("/wap-creator/is-bind-order", U, r -> ok(one("app_query", "")));
        route("/ping/wap-center/generate-url", U, this::pingLink);
        // account
        route("/quickpay/m/login/get_sms_captcha", G, this::imgCaptchaRoute);
        route("/quickpay/m/login/send_sms_code", G, this::sendSms);
        route("/quickpay/m/login/reg_user", G, this::register);
        route("/quickpay/m/login/login", G, this::login);
        route("/quickpay/m/login/wx_oauth_back", G, this::wxOauthBack);
        route("/quickpay/m/login/wx_bind_mobile", G, this::wxBindMobile);
        route("/quickpay/m/login/forget_password", G, this::forgetPassword);
        route("/quickpay/m/login/login_out", U, this::logout);
        route("/quickpay/m/login/change_mobile", U, this::changeMobile);
        route("/quickpay/m/login/update_device_info", U, this::deviceInfo);
        route("/quickpay/m/user/lists/getrow", U, r -> ok(profile(r.user)));
        route("/quickpay/m/user/lists/edit", U, this::editProfile);
        route("/quickpay/m/user/lists/change_password", U, this::changePassword);
        route("/quickpay/m/user/new_reg/0", U, this::realName);
        route("/quickpay/m/user/regbank", U, r -> ok(seed.get("banks")));
        route("/quickpay/m/user/regaddress", U, r -> ok(seed.get("regions")));
        route("/quickpay/m/user/upload", U, this::upload);
        // wallet and membership
        route("/quickpay/m/pay/profitorder/get_balance", U, this::balance);
        route("/quickpay/m/pay/profitorder/balance/get_order_no", U, this::withdrawNo);
        route("/quickpay/m/pay/profitorder/balance/withdraw", U, this::withdraw);
        route("/quickpay/mch/pay/profitorder/balance_withdraw_order/getlist", U, this::withdrawList);
        for (String k : PROFIT_KINDS) route("/quickpay/m/pay/profitorder/" + k + "/getlist", U, r -> profits(r, k));
        route("/quickpay/m/pay/set/uppercentset/getrow", GC, r -> ok(seed.get("member_intro")));
        route("/quickpay/m/pay/set/upgrouprule/getall", U, this::memberPrice);
        route("/quickpay/m/pay/set/buy_group", U, this::buyGroup);
        // menus, content, messages, team
        route("/quickpay/m/app/menu/main_menu/user_center", G, r -> ok(seed.get("user_center")));
        route("/quickpay/m/app/menu/main_menu/kj_ylkj", GC, r -> ok(seed.get("quick_pay")));
        route("/quickpay/m/app/menu/main_menu/kj_znhk", G, r -> ok(seed.get("repayment")));
        route("/quickpay/m/app/menu/main_menu/kj_jczx", GC, r -> ok(seed.get("tutorial")));
        route("/quickpay/m/app/hishare/index_banner/getall", GC, r -> ok(seed.get("hx_index")));
        route("/quickpay/m/app/hishare/timeline/getlist", U, r -> ok(baseList(page(r, list(seed.getAsJsonArray("timeline"))), null)));
        route("/quickpay/m/article/app_list/get_applist", GC, this::news);
        route("/quickpay/m/spreadqrcode/index/getall", U, this::posters);
        route("/quickpay/m/msg/index_msg/getlist", G, r -> ok(page(r, notices())));
        route("/quickpay/m/msg/notice/getlist_forapp", U, this::messages);
        route("/quickpay/pub/suggest/group/getall", U, r -> ok(seed.get("suggest_groups")));
        route("/quickpay/pub/suggest/add_suggest", U, this::addSuggest);
        route("/quickpay/m/user/my_sup_info", U, this::upline);
        route("/quickpay/m/user/my_sun_list/getlist", U, r -> downline(r, r.get("source_lx").equals("0") ? 0 : 1));
        route("/quickpay/m/user/source_frommy_info/getlist", U, r -> downline(r, 1));
    }

    private void route(String path, int mode, Handler h) {
        Route r = new Route();
        r.mode = mode;
        r.h = h;
        routes.put(path, r);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
            if (!path.startsWith("/")) path = "/" + path;
            if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
            if (path.startsWith("/files/") || path.startsWith("/uploads/") || path.startsWith("/share/")) {
                serveFile(ex, path);
                return;
            }
            Route rt = routes.get(path);
            // relative paths under a base URL with a path prefix: drop leading segments until a route matches
            for (String p = path; rt == null && p.indexOf('/', 1) > 0; ) {
                p = p.substring(p.indexOf('/', 1));
                rt = routes.get(p);
            }
            if (rt == null) {
                send(ex, 404, gson.toJson(fail(404, "接口不存在")), "application/json; charset=utf-8");
                return;
            }
            Req r = new Req(ex);
            Map<String, Object> res;
            synchronized (this) {
                res = dispatch(rt, r);
            }
            System.out.println("[stubserver] " + r.method + " " + path + " -> " + res.get("code"));
            send(ex, 200, gson.toJson(res), "application/json; charset=utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, gson.toJson(fail(500, "服务器错误")), "application/json; charset=utf-8");
        } finally {
            ex.close();
        }
    }

    private Map<String, Object> dispatch(Route rt, Req r) throws Exception {
        User u = r.token.isEmpty() ? null : tokens.get(r.token);
        boolean unknown = !r.token.isEmpty() && u == null;
        if (unknown && rt.mode != G) return fail(-1, "登录已失效，请重新登录");
        if (u == null && rt.mode == U) return fail(-1, "请先登录");
        if (u != null) refreshMembership(u);
        r.user = u;
        return rt.h.run(r);
    }

    private void send(HttpExchange ex, int status, String body, String type) throws IOException {
        send(ex, status, body.getBytes(StandardCharsets.UTF_8), type);
    }

    private void send(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(body);
        }
    }

    /** /files/x.png: a placeholder PNG; /uploads/...: an uploaded file; /share/...: a tiny page. */
    private void serveFile(HttpExchange ex, String path) throws IOException {
        String lower = path.toLowerCase();
        if (path.startsWith("/uploads/")) {
            byte[] data;
            synchronized (this) {
                data = uploads.get(path);
            }
            if (data == null) {
                send(ex, 404, "not found", "text/plain");
            } else {
                send(ex, 200, data, lower.endsWith(".png") ? "image/png" : lower.endsWith(".gif") ? "image/gif" : "image/jpeg");
            }
        } else if (path.startsWith("/files/") && (lower.endsWith(".png") || lower.endsWith(".jpg"))) {
            send(ex, 200, Pics.placeholder(path), "image/png");
        } else {
            String title = path.substring(path.lastIndexOf('/') + 1);
            send(ex, 200, "<html><head><meta charset=\"utf-8\"><title>嗨嗨分享</title></head><body><h3>嗨嗨分享</h3><p>"
                + title + "</p></body></html>", "text/html; charset=utf-8");
        }
    }

    // ---------------------------------------------------------------- account

    private Map<String, Object> imgCaptchaRoute(Req r) {
        String mobile = r.get("mobile"), op = r.get("op");
        if (!isMobile(mobile)) return fail(1, "请输入正确的手机号");
        if (!op.equals("reg") && !op.equals("reset_password") && !op.equals("wx_bind_mobile")) return fail(1, "不支持的操作类型");
        Cap c = new Cap();
        c.key = hex(16);
        c.code = String.format("%04d", rnd.nextInt(10000));
        c.mobile = mobile;
        c.op = op;
        c.exp = System.currentTimeMillis() + CODE_TTL;
        caps.put(c.key, c);
        lastCap.put(mobile, c);
        Map<String, Object> d = one("captcha_key", c.key);
        d.put("base64", "data:image/png;base64," + Base64.getEncoder().encodeToString(Pics.captcha(c.code)));
        return ok(d);
    }

    private Map<String, Object> sendSms(Req r) {
        String mobile = r.get("mobile");
        Cap c = caps.get(r.get("captcha_key"));
        String err = checkCap(c, r.get("captcha_code"), mobile, null);
        if (err != null) return fail(1, err);
        if (c.op.equals("reg") && users.containsKey(mobile)) return fail(1, "该手机号已注册");
        Sms s = new Sms();
        s.code = String.format("%06d", rnd.nextInt(1000000));
        s.exp = System.currentTimeMillis() + CODE_TTL;
        sms.put(mobile + "|" + c.op, s);
        lastSms.put(mobile, s.code);
        System.out.println("[stubserver] SMS to " + mobile + " (" + c.op + "): code " + s.code);
        return ok(null, "验证码已发送");
    }

    private String checkCap(Cap c, String code, String mobile, String op) {
        if (c == null || c.used || c.exp < System.currentTimeMillis()) return "图形验证码已失效，请重新获取";
        if (!c.mobile.equals(mobile) || (op != null && !c.op.equals(op))) return "图形验证码与手机号不匹配";
        if (!c.code.equalsIgnoreCase(code)) return "图形验证码错误";
        return null;
    }

    /** Checks image captcha + SMS code for (mobile, op); consumes both on success. Returns an error or null. */
    private String checkCodes(Req r, String mobile, String op) {
        Cap c = caps.get(r.get("captcha_key"));
        String err = checkCap(c, r.get("captcha_code"), mobile, op);
        if (err != null) return err;
        Sms s = sms.get(mobile + "|" + op);
        if (s == null || s.exp < System.currentTimeMillis()) return "请先获取短信验证码";
        if (!s.code.equals(r.get("sms_code"))) return "短信验证码错误";
        c.used = true;
        sms.remove(mobile + "|" + op);
        return null;
    }

    private Map<String, Object> register(Req r) {
        String mobile = r.get("mobile"), pwd = r.get("password");
        if (!isMobile(mobile)) return fail(1, "请输入正确的手机号");
        if (pwd.isEmpty()) return fail(1, "请输入密码");
        if (users.containsKey(mobile)) return fail(1, "该手机号已注册");
        String err = checkCodes(r, mobile, "reg");
        if (err != null) return fail(1, err);
        newMember(mobile, pwd);
        return ok(null, "注册成功，请登录");
    }

    private Map<String, Object> login(Req r) {
        User u = users.get(r.get("username"));
        if (u == null) return fail(1, "账号不存在");
        if (!u.password.equals(r.get("password"))) return fail(1, "密码错误");
        return ok(one("token", issueToken(u)), "登录成功");
    }

    /**
     * Any non-empty code is accepted, and the same code always yields the same identity, whereas a
     * real WeChat OAuth code is exchanged once with WeChat's service for the user's openid.
     */
    private Map<String, Object> wxOauthBack(Req r) {
        String code = r.get("code");
        if (code.isEmpty()) return fail(1, "微信授权失败");
        String wxId = wxUserId(code);
        User u = byId(wxBound.get(wxId));
        if (u == null) return resp(501, "请绑定手机号", one("wx_user_id", wxId), null);
        return ok(one("token", issueToken(u)), "登录成功");
    }

    private Map<String, Object> wxBindMobile(Req r) {
        String mobile = r.get("mobile"), pwd = r.get("password"), wxId = r.get("wx_user_id");
        if (!wxId.startsWith("wx_") || wxId.length() != 23) return fail(1, "微信授权已失效，请重新登录");
        if (wxBound.containsKey(wxId)) return fail(1, "该微信已绑定手机号");
        if (!isMobile(mobile)) return fail(1, "请输入正确的手机号");
        if (pwd.isEmpty()) return fail(1, "请输入密码");
        User u = users.get(mobile);
        if (u != null && !u.password.equals(pwd)) return fail(1, "密码错误");
        if (u != null && wxBound.containsValue(u.id())) return fail(1, "该手机号已绑定其他微信");
        String err = checkCodes(r, mobile, "wx_bind_mobile");
        if (err != null) return fail(1, err);
        if (u == null) u = newMember(mobile, pwd);
        wxBound.put(wxId, u.id());
        return ok(null, "绑定成功");
    }

    private Map<String, Object> forgetPassword(Req r) {
        String mobile = r.get("mobile"), pwd = r.get("new_password");
        User u = users.get(mobile);
        if (u == null) return fail(1, "该手机号未注册");
        if (pwd.isEmpty()) return fail(1, "请输入新密码");
        String err = checkCodes(r, mobile, "reset_password");
        if (err != null) return fail(1, err);
        u.password = pwd;
        revokeAll(u);
        return ok(null, "密码重置成功，请登录");
    }

    private Map<String, Object> logout(Req r) {
        tokens.remove(r.token);
        return ok(null, "已退出登录");
    }

    private Map<String, Object> changePassword(Req r) {
        User u = r.user;
        String old = r.get("old_password"), pwd = r.get("new_password");
        if (!u.password.equals(old)) return fail(1, "原密码错误");
        if (pwd.isEmpty()) return fail(1, "请输入新密码");
        u.password = pwd;
        revokeAll(u);
        return ok(null, "密码修改成功，请重新登录");
    }

    private Map<String, Object> changeMobile(Req r) {
        User u = r.user;
        String nm = r.get("new_mobile");
        if (!u.mobile().equals(r.get("mobile"))) return fail(1, "原手机号不正确");
        if (!u.password.equals(r.get("password"))) return fail(1, "密码错误");
        if (!isMobile(nm)) return fail(1, "请输入正确的新手机号");
        if (users.containsKey(nm)) return fail(1, "新手机号已被使用");
        String err = checkCodes(r, nm, "reset_password");
        if (err != null) return fail(1, err);
        users.remove(u.mobile());
        u.p.put("mobile", nm);
        u.p.put("username", nm);
        users.put(nm, u);
        revokeAll(u);
        return ok(null, "手机号修改成功");
    }

    private Map<String, Object> deviceInfo(Req r) {
        if (r.get("device_info").isEmpty()) return fail(1, "设备信息为空");
        r.user.devChannel = r.get("device_channel");
        r.user.devInfo = r.get("device_info");
        return ok(null, "ok");
    }

    private Map<String, Object> editProfile(Req r) {
        String nick = r.get("nickname"), img = r.get("headimgurl");
        if (nick.isEmpty() && img.isEmpty()) return fail(1, "没有要修改的内容");
        if (nick.length() > 20) return fail(1, "昵称不能超过20个字");
        if (!nick.isEmpty()) r.user.p.put("nickname", nick);
        if (!img.isEmpty()) r.user.p.put("headimgurl", fullUrl(img));
        return ok(profile(r.user), "修改成功");
    }

    private Map<String, Object> realName(Req r) {
        User u = r.user;
        String st = u.p.get("merchant_status");
        if (st.equals("1")) return fail(1, "资料正在审核中，请耐心等待");
        if (st.equals("3")) return fail(1, "您已通过实名认证");
        if (r.get("realname").isEmpty()) return fail(1, "请输入真实姓名");
        for (String k : AUTH_FIELDS) {
            String v = r.get(k);
            if (!v.isEmpty()) u.p.put(k, k.endsWith("_photo") ? fullUrl(v) : v);
        }
        u.p.put("merchant_status", "1");
        u.p.put("reason", "");
        return ok(null, "已提交，请等待审核");
    }

    private Map<String, Object> upload(Req r) {
        Req.Part f = r.files.get("file");
        if (f == null && !r.files.isEmpty()) f = r.files.values().iterator().next();
        if (f == null || f.data.length == 0) return fail(1, "请选择要上传的图片");
        if (f.data.length > 10 * 1024 * 1024) return fail(1, "图片不能超过10M");
        String fn = f.filename.toLowerCase();
        String ext = fn.endsWith(".png") ? ".png" : fn.endsWith(".gif") ? ".gif" : ".jpg";
        String path = "/uploads/" + r.user.id() + "_" + (seq++) + ext;
        uploads.put(path, f.data);
        Map<String, Object> d = one("path", path);
        d.put("assets_domain", base);
        return ok(d, "上传成功");
    }

    private String issueToken(User u) {
        String t = hex(16);
        tokens.put(t, u);
        return t;
    }

    private void revokeAll(User u) {
        tokens.values().removeIf(x -> x == u);
    }

    private Map<String, String> profile(User u) {
        Map<String, String> m = new LinkedHashMap<>(u.p);
        User up = byId(u.refId);
        m.put("source_name", up == null ? "" : up.name());
        m.put("source_mobile", up == null ? "" : up.mobile());
        m.put("source_all_num", String.valueOf(descendants(u, 1).size() + descendants(u, 0).size()));
        m.put("vip_valid_time_des", validityDes(u));
        m.put("person_photo", "");
        return m;
    }

    // ---------------------------------------------------------------- goods

    private Map<String, Object> products(Req r, int kind) {
        String cate = r.get("cate_id"), title = r.get("title");
        int plat = r.num("platform_type", 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            int pt = p.get("platform_type").getAsInt();
            if (kind == 1 && pt != 1 && pt != 2) continue;
            if ((kind == 3 || kind == 4) && pt != kind) continue;
            if (kind == 0 && plat == 9 && !hasCate(p, "99")) continue;
            if (kind == 0 && plat == 1 && pt != 1 && pt != 2) continue;
            if (kind == 0 && plat > 1 && plat != 9 && pt != plat) continue;
            if (!cate.isEmpty() && !cate.equals("0") && !hasCate(p, cate)) continue;
            if (!title.isEmpty() && !s(p, "title").contains(title)) continue;
            out.add(p);
        }
        if (kind != 0 && r.user != null && !title.isEmpty()) {
            r.user.searches.remove(title);
            r.user.searches.add(0, title);
            while (r.user.searches.size() > 10) r.user.searches.remove(10);
        }
        String sort = r.get("sort");
        if (sort.contains("_")) {
            String k = sort.substring(0, sort.lastIndexOf('_'));
            final String key = k.equals("commission") ? "commission_price" : k.equals("coupon") ? "coupon_price" : "volume";
            Comparator<JsonObject> c = Comparator.comparing(p -> new BigDecimal(s(p, key)));
            out.sort(sort.endsWith("_desc") ? c.reversed() : c);
        }
        return ok(baseList(page(r, out), null));
    }

    private Map<String, Object> productDetail(Req r) {
        JsonObject p = product(r.get("pid"), r.num("platform_type", 0));
        if (p == null) return fail(1, "商品不存在或已下架");
        int pt = p.get("platform_type").getAsInt();
        String pic = s(p, "pic");
        String gallery = gson.toJson(new String[] {pic, pic.replace(".png", "b.png")});
        Map<String, Object> d = new LinkedHashMap<>();
        for (String k : new String[] {"pro_id", "title", "price", "after_price", "coupon_price", "icon_img", "pic", "commission_price", "share_commission"}) {
            d.put(k, s(p, k));
        }
        d.put("platform_type", pt);
        d.put("goods_desc", s(p, "desc"));
        d.put("goods_gallery_urls", gallery);
        d.put("content", "<p>" + s(p, "desc") + "</p><img src=\"" + pic + "\"/>");
        d.put("ping_pid", pt == 3 ? s(p, "pro_id") : "");
        d.put("coupon_click_url", s(p, "pro_id"));
        d.put("buy_button_text", "领券购买");
        d.put("share_button_text", "分享赚￥" + s(p, "share_commission"));
        Map<String, Object> ext = new LinkedHashMap<>();
        for (String k : new String[] {"price", "pic", "sku_id", "after_price", "coupon_price", "title"}) ext.put(k, s(p, k));
        ext.put("share_icon", pic);
        ext.put("tao_img_list", pt <= 2 ? gallery : "[]");
        ext.put("ping_img_list", pt == 3 ? gallery : "[]");
        ext.put("jd_img_list", pt == 4 ? gallery : "[]");
        ext.put("goods_desc", s(p, "desc"));
        ext.put("pid", s(seed.getAsJsonObject("config"), "pid"));
        ext.put("platformType", pt);
        d.put("ext", ext);
        return ok(one("info", d));
    }

    private Map<String, Object> sharePro(Req r) {
        JsonObject p = product(r.get("pid"), r.num("platform_type", 0));
        if (p == null) return fail(1, "商品不存在或已下架");
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("url", base + "/share/goods_" + s(p, "pro_id"));
        info.put("title", s(p, "title"));
        info.put("desc", "券后价￥" + s(p, "after_price") + "，原价￥" + s(p, "price"));
        info.put("share_icon", s(p, "pic"));
        info.put("icon", s(p, "pic"));
        Map<String, Object> d = one("info", info);
        d.put("ad_text", s(p, "title") + "\n【原价】￥" + s(p, "price") + "\n【券后价】￥" + s(p, "after_price")
            + "\n【领券下单】" + info.get("url"));
        return ok(d);
    }

    private Map<String, Object> beImg(Req r) {
        JsonObject p = product(r.get("pid"), r.num("platform_type", 0));
        if (p == null) return fail(1, "商品不存在或已下架");
        if (r.get("sku_id").isEmpty()) return fail(1, "缺少商品规格");
        return ok(one("img", base + "/files/share_" + s(p, "pro_id") + ".png"));
    }

    private Map<String, Object> pingLink(Req r) {
        JsonObject p = product(r.get("pro_id"), 3);
        if (p == null) return fail(1, "商品不存在或已下架");
        return ok(one("app_query", "goods.html?goods_id=" + s(p, "pro_id") + "&pid=" + s(p, "pro_id") + "&custom_parameters=" + r.user.id()));
    }

    private Map<String, Object> productCate(Req r) {
        boolean rec = r.get("is_recommend").equals("1");
        List<Object> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            if (rec && !c.get("recommend").getAsBoolean()) continue;
            Map<String, Object> m = one("id", s(c, "id"));
            m.put("title", s(c, "title"));
            m.put("name", s(c, "title"));
            m.put("img", s(c, "img"));
            out.add(m);
        }
        return ok(baseList(out, null));
    }

    private Map<String, Object> searchLog(Req r) {
        List<Object> out = new ArrayList<>();
        if (r.user != null) for (String t : r.user.searches) out.add(one("title", t));
        return ok(baseList(out, null));
    }

    private Map<String, Object> delSearchLog(Req r) {
        r.user.searches.clear();
        return ok(null, "已清空");
    }

    private Map<String, Object> orderList(Req r) {
        List<Map<String, Object>> src = new ArrayList<>();
        if (r.get("belong_type").equals("1")) {
            for (User d : descendants(r.user, 1)) src.addAll(d.orders);
            for (User d : descendants(r.user, 0)) src.addAll(d.orders);
        } else {
            src.addAll(r.user.orders);
        }
        String plat = r.get("platform_type"), status = r.get("status"), no = r.get("order_no");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : src) {
            if (!plat.isEmpty() && !plat.equals(o.get("platform_type"))) continue;
            if (!status.isEmpty() && !status.equals(o.get("status"))) continue;
            if (!no.isEmpty() && !String.valueOf(o.get("order_no")).contains(no)) continue;
            out.add(o);
        }
        String sort = r.get("sort");
        if (sort.equals("before_commission_asc")) {
            out.sort(Comparator.comparing(o -> new BigDecimal(String.valueOf(o.get("before_commission")))));
        } else {
            Comparator<Map<String, Object>> c = Comparator.comparing(o -> String.valueOf(o.get("create_time")));
            out.sort(sort.equals("create_time_asc") ? c : c.reversed());
        }
        return ok(baseList(page(r, out), null));
    }

    private Map<String, Object> upOrder(Req r) {
        String no = r.get("order_no");
        if (!no.matches("[0-9]{6,30}")) return fail(1, "请输入正确的订单号");
        for (User x : users.values()) {
            for (Map<String, Object> o : x.orders) if (no.equals(o.get("order_no"))) return fail(1, "该订单号已提交，请勿重复提交");
        }
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("order_no", no);
        o.put("title", "待审核订单");
        o.put("pic", "");
        o.put("platform_type", "1");
        o.put("status", "0");
        o.put("status_name", "审核中");
        o.put("pay_price", "0.00");
        o.put("before_commission", "0.00");
        o.put("commission", "0.00");
        o.put("create_time", now());
        r.user.orders.add(0, o);
        r.user.submitted.add(no);
        return ok(null, "已经提交成功，等待系统审核");
    }

    // ---------------------------------------------------------------- wallet and membership

    private Map<String, Object> balance(Req r) {
        User u = r.user;
        Map<String, Object> sums = new LinkedHashMap<>();
        for (String k : PROFIT_KINDS) sums.put(k, money(sum(u.profits.get(k))));
        Map<String, Object> d = one("balance", money(u.balance));
        d.put("activitybalance", money(u.active));
        d.put("fee", s(settings, "withdraw_fee"));
        d.put("profit_info_json", gson.toJson(sums));
        d.put("withdraw_des", s(settings, "withdraw_des"));
        d.put("evt", evt("kj_frtxjj", "提现记录", 1));
        return ok(d);
    }

    private String canWithdraw(User u) {
        if (!u.p.get("merchant_status").equals("3")) return "请先完成实名认证";
        if (u.p.get("bank_account_number").isEmpty()) return "请先绑定银行卡";
        return null;
    }

    private Map<String, Object> withdrawNo(Req r) {
        String err = canWithdraw(r.user);
        if (err != null) return fail(1, err);
        String no = "W" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (seq++);
        r.user.wdNos.add(no);
        Map<String, Object> d = one("order_no", no);
        d.put("bank_name", r.user.p.get("bank_name"));
        d.put("icon", base + "/files/bank.png");
        return ok(d);
    }

    private Map<String, Object> withdraw(Req r) {
        User u = r.user;
        String err = canWithdraw(u);
        if (err != null) return fail(1, err);
        String no = r.get("order_no");
        if (!u.wdNos.contains(no)) return fail(1, "提现单号无效，请重新进入提现页面");
        long amount, fee = cents(s(settings, "withdraw_fee"));
        try {
            amount = r.get("amount").isEmpty() ? u.active : cents(r.get("amount"));
        } catch (NumberFormatException e) {
            return fail(1, "提现金额不正确");
        }
        if (amount <= fee) return fail(1, "可提现金额需大于手续费￥" + money(fee));
        if (amount > u.active) return fail(1, "可提现余额不足");
        u.wdNos.remove(no);
        u.active -= amount;
        u.balance -= amount;
        String card = u.p.get("bank_account_number");
        Map<String, Object> w = new LinkedHashMap<>();
        w.put("out_trade_no", no);
        w.put("bank_name", u.p.get("bank_name"));
        w.put("bankcard_account", "**** **** **** " + card.substring(Math.max(0, card.length() - 4)));
        w.put("amount", money(amount));
        w.put("fee", money(fee));
        w.put("actual_amount", money(amount - fee));
        w.put("created_at", now());
        w.put("status", "0");
        u.withdrawals.add(0, w);
        addMsg(u, "2", "提现申请已提交", "提现￥" + money(amount) + "，手续费￥" + money(fee) + "，到账￥"
            + money(amount - fee) + "，单号" + no, evt("kj_frtxjj", "提现记录", 1));
        return ok(null, "提现申请已提交");
    }

    private Map<String, Object> withdrawList(Req r) {
        List<Map<String, Object>> out = byDate(r, r.user.withdrawals, "created_at");
        return ok(baseList(page(r, out), null));
    }

    private Map<String, Object> profits(Req r, String kind) {
        List<Map<String, Object>> out = byDate(r, r.user.profits.get(kind), "created_at");
        Map<String, Object> d = baseList(page(r, out), null);
        d.put("total", String.valueOf(out.size()));
        d.put("sumprofit", money(sum(out)));
        return ok(d);
    }

    private Map<String, Object> memberPrice(Req r) {
        String g = r.get("group_id");
        if (!g.equals("3") && !g.equals("4")) return fail(1, "会员等级不存在");
        List<Object> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("member_rules")) {
            JsonObject rule = e.getAsJsonObject();
            if (!s(rule, "group_id").equals(g)) continue;
            Map<String, Object> m = map(rule);
            LocalDate until = newValidity(r.user, rule);
            m.put("new_vip_valid_time", until.toString());
            m.put("new_vip_valid_time_des", "有效期至" + until);
            list.add(m);
        }
        String cur = r.user.p.get("group_id"), des = validityDes(r.user);
        Map<String, Object> d = one("list", list);
        d.put("hhr_valid_time_des", cur.equals("3") ? des : "未开通");
        d.put("vip_valid_time_des", cur.equals("4") ? des : "未开通");
        d.put("user_valid_time_des", des.isEmpty() ? "未开通" : des);
        return ok(d);
    }

    private Map<String, Object> buyGroup(Req r) {
        JsonObject rule = null;
        for (JsonElement e : seed.getAsJsonArray("member_rules")) {
            if (s(e.getAsJsonObject(), "id").equals(r.get("rule_id"))) rule = e.getAsJsonObject();
        }
        if (rule == null) return fail(1, "会员套餐不存在");
        String pt = r.get("pay_type");
        if (!pt.equals("4") && !pt.equals("5")) return fail(1, "不支持的支付方式");
        if (r.user.p.get("group_id").equals("3") && s(rule, "group_id").equals("4")) return fail(1, "您已是合伙人，无需购买VIP");
        PayOrder o = new PayOrder();
        o.no = "P" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (seq++);
        o.userId = r.user.id();
        o.rule = rule;
        payOrders.put(o.no, o);
        System.out.println("[stubserver] pay order " + o.no + " pending for " + r.user.mobile() + " (rule " + s(rule, "id") + ")");
        Map<String, Object> d = one("pay_type", pt);
        // The pay data is signed with the literal word stub, which the Alipay and WeChat Pay
        // services reject, so the app's payment step cannot succeed against this server.
        d.put("ali_pay_data", pt.equals("4") ? "app_id=0000000000000000&method=alipay.trade.app.pay&charset=utf-8"
            + "&biz_content={\"out_trade_no\":\"" + o.no + "\",\"total_amount\":\"" + s(rule, "sell_price") + "\"}&sign=stub" : "");
        Map<String, Object> wx = null;
        if (pt.equals("5")) {
            wx = one("partnerid", "0000000000");
            wx.put("prepayid", o.no);
            wx.put("noncestr", hex(8));
            wx.put("package_name", "Sign=WXPay");
            wx.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.put("sign", "stub");
        }
        d.put("wx_pay_data", wx);
        return ok(d, "下单成功");
    }

    /** Validity after buying rule: from today, or from the current end date if extending the same level. */
    private LocalDate newValidity(User u, JsonObject rule) {
        LocalDate from = LocalDate.now();
        if (u.p.get("group_id").equals(s(rule, "group_id")) && !u.vipUntil.isEmpty()) {
            LocalDate cur = LocalDate.parse(u.vipUntil);
            if (cur.isAfter(from)) from = cur;
        }
        return from.plusDays(Long.parseLong(s(rule, "valid_time")));
    }

    private String validityDes(User u) {
        String g = u.p.get("group_id");
        return (g.equals("3") || g.equals("4")) && !u.vipUntil.isEmpty() ? "有效期至" + u.vipUntil : "";
    }

    /** An expired membership falls back to the ordinary level. */
    private void refreshMembership(User u) {
        String g = u.p.get("group_id");
        if ((g.equals("3") || g.equals("4")) && !u.vipUntil.isEmpty() && LocalDate.parse(u.vipUntil).isBefore(LocalDate.now())) {
            u.p.put("group_id", "5");
            u.p.put("group_name", groupName("5"));
        }
    }

    // ---------------------------------------------------------------- content, messages, team

    private Map<String, Object> news(Req r) {
        String g = r.get("group_id");
        List<Object> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("news")) {
            if (g.isEmpty() || s(e.getAsJsonObject(), "group_id").equals(g)) out.add(e);
        }
        return ok(page(r, out));
    }

    private Map<String, Object> posters(Req r) {
        List<Object> out = new ArrayList<>();
        String invite = base + "/share/invite_" + r.user.id();
        for (JsonElement e : seed.getAsJsonArray("posters")) {
            JsonObject p = e.getAsJsonObject();
            Map<String, Object> share = one("url", invite);
            share.put("title", s(p, "title"));
            share.put("desc", s(p, "desc"));
            share.put("share_icon", base + "/files/logo.png");
            share.put("icon", base + "/files/logo.png");
            Map<String, Object> m = one("img_path", base + "/files/poster_" + s(p, "id") + "_" + r.user.id() + ".png");
            m.put("special", s(p, "special"));
            m.put("share_data", share);
            out.add(m);
        }
        return ok(out);
    }

    private List<Object> notices() {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("notices")) {
            Map<String, Object> m = map(e.getAsJsonObject());
            if (!m.containsKey("evt")) m.put("evt", evt("", "", 0));
            out.add(m);
        }
        return out;
    }

    private Map<String, Object> messages(Req r) {
        String type = r.get("type");
        List<Object> all = new ArrayList<>();
        for (Map<String, Object> m : r.user.msgs) if (type.isEmpty() || type.equals(m.get("type"))) all.add(m);
        if (type.isEmpty() || type.equals("3")) all.addAll(notices());
        List<Object> out = new ArrayList<>();
        for (Object o : all) if (inDates(r, String.valueOf(((Map<?, ?>) o).get("times")))) out.add(o);
        return resp(0, "ok", page(r, out), out.size());
    }

    private Map<String, Object> addSuggest(Req r) {
        String g = r.get("group_id"), content = r.get("content");
        boolean known = false;
        for (JsonElement e : seed.getAsJsonArray("suggest_groups")) known |= s(e.getAsJsonObject(), "id").equals(g);
        if (!known) return fail(1, "请选择反馈类型");
        if (content.isEmpty()) return fail(1, "请填写反馈内容");
        if (content.length() > 500) return fail(1, "反馈内容不能超过500字");
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("mobile", r.user.mobile());
        f.put("group_id", g);
        f.put("content", content);
        f.put("contact_way", r.get("contact_way"));
        f.put("pic_list", r.get("pic_list"));
        f.put("created_at", now());
        feedback.add(f);
        return ok(null, "提交成功，感谢您的反馈");
    }

    private Map<String, Object> upline(Req r) {
        User up = byId(r.user.refId);
        if (up == null) return fail(1, "您还没有上级");
        Map<String, Object> d = new LinkedHashMap<>();
        for (String k : new String[] {"percent_id2", "valid2", "percent_id3", "valid3", "source_valid"}) d.put(k, "");
        d.put("source_id", up.id());
        d.put("source_group", up.p.get("group_id"));
        d.put("source_mobile", up.mobile());
        d.put("source_name", up.name());
        d.put("add_user", up.id());
        d.put("add_name", up.p.get("nickname").isEmpty() ? up.name() : up.p.get("nickname"));
        d.put("add_mobile", up.mobile());
        return ok(d);
    }

    private Map<String, Object> downline(Req r, int direct) {
        String name = r.get("realname"), mobile = r.get("mobile");
        List<Object> out = new ArrayList<>();
        for (User d : descendants(r.user, direct)) {
            if (!name.isEmpty() && !d.name().contains(name) && !d.p.get("nickname").contains(name)) continue;
            if (!mobile.isEmpty() && !d.mobile().contains(mobile)) continue;
            Map<String, Object> m = one("name", d.name());
            m.put("mobile", d.mobile());
            m.put("headimgurl", d.p.get("headimgurl"));
            m.put("group_id", d.p.get("group_id"));
            m.put("group_name", d.p.get("group_name"));
            out.add(m);
        }
        return ok(page(r, out));
    }

    /** direct=1: the users whose upline is u; direct=0: everyone further down. */
    private List<User> descendants(User u, int direct) {
        List<User> level = new ArrayList<>(), all = new ArrayList<>();
        for (User x : users.values()) if (x.refId.equals(u.id())) level.add(x);
        if (direct == 1) return level;
        Set<String> seen = new LinkedHashSet<>();
        seen.add(u.id());
        while (!level.isEmpty()) {
            List<User> next = new ArrayList<>();
            for (User p : level) {
                if (!seen.add(p.id())) continue;
                for (User x : users.values()) if (x.refId.equals(p.id()) && !seen.contains(x.id())) next.add(x);
            }
            all.addAll(next);
            level = next;
        }
        return all;
    }

    // ---------------------------------------------------------------- helpers

    private Map<String, Object> ok(Object data) { return resp(0, "ok", data, null); }
    private Map<String, Object> ok(Object data, String msg) { return resp(0, msg, data, null); }
    private Map<String, Object> fail(int code, String msg) { return resp(code, msg, null, null); }

    private Map<String, Object> resp(int code, String msg, Object data, Integer total) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("data", data);
        if (total != null) m.put("total", total);
        return m;
    }

    /** BaseList: the same page under list, data and data_list (the app reads one of them). */
    private Map<String, Object> baseList(List<?> items, String total) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("list", items);
        m.put("data", items);
        m.put("data_list", items);
        m.put("total", total == null ? String.valueOf(items.size()) : total);
        return m;
    }

    /** One page of a list: page (1-based) and pagesize or page_size. */
    private <T> List<T> page(Req r, List<T> all) {
        int page = Math.max(1, r.num("page", 1));
        int size = r.num("pagesize", r.num("page_size", 20));
        if (size <= 0) size = 20;
        int from = (page - 1) * size;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** Items whose date field (yyyy-MM-dd...) lies in start_time..end_time, newest first. */
    private List<Map<String, Object>> byDate(Req r, List<Map<String, Object>> src, String key) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : src) if (inDates(r, String.valueOf(m.get(key)))) out.add(m);
        out.sort(Comparator.comparing((Map<String, Object> m) -> String.valueOf(m.get(key))).reversed());
        return out;
    }

    /** Whether the date (yyyy-MM-dd...) lies in the request's start_time..end_time. */
    private boolean inDates(Req r, String date) {
        String from = r.get("start_time"), to = r.get("end_time"), day = date.substring(0, Math.min(10, date.length()));
        return (from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0);
    }

    private void addMsg(User u, String type, String title, String content, Map<String, Object> evt) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("type", type);
        m.put("title", title);
        m.put("content", content);
        m.put("times", now());
        m.put("icon", base + "/files/msg" + type + ".png");
        m.put("evt", evt == null ? evt("", "", 0) : evt);
        u.msgs.add(0, m);
    }

    private Map<String, Object> evt(String id, String title, int auth) {
        Map<String, Object> e = one("id", id);
        e.put("url", "");
        e.put("title", title);
        e.put("auth", auth);
        return e;
    }

    private Map<String, Object> one(String k, Object v) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(k, v);
        return m;
    }

    /** A seed object as a map; string values stay strings, other values stay JSON. */
    private Map<String, Object> map(JsonObject o) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            JsonElement v = e.getValue();
            m.put(e.getKey(), v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() ? v.getAsString() : v);
        }
        return m;
    }

    private List<Object> list(JsonArray a) {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e);
        return out;
    }

    private JsonObject product(String pid, int platform) {
        for (JsonElement e : seed.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            int pt = p.get("platform_type").getAsInt();
            if (s(p, "pro_id").equals(pid) && (platform == 0 || platform == pt || platform == 9)) return p;
        }
        return null;
    }

    private boolean hasCate(JsonObject p, String cate) {
        for (JsonElement c : p.getAsJsonArray("cates")) if (c.getAsString().equals(cate)) return true;
        return false;
    }

    private User byId(String id) {
        if (id == null || id.isEmpty()) return null;
        for (User u : users.values()) if (u.id().equals(id)) return u;
        return null;
    }

    private String groupName(String g) {
        JsonObject groups = settings.getAsJsonObject("groups");
        return groups.has(g) ? groups.get(g).getAsString() : "普通用户";
    }

    /** A WeChat auth code maps to one WeChat identity (wx_ + 20 hex chars of its md5). */
    private static String wxUserId(String code) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(code.getBytes(StandardCharsets.UTF_8));
            return "wx_" + hex(Arrays.copyOf(d, 10));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String fullUrl(String path) { return path.startsWith("/") ? base + path : path; }

    private static long sum(List<Map<String, Object>> items) {
        long t = 0;
        for (Map<String, Object> m : items) t += cents(String.valueOf(m.get("profit")));
        return t;
    }

    private static long cents(String s) {
        if (s == null || s.trim().isEmpty()) return 0;
        return new BigDecimal(s.trim()).setScale(2, RoundingMode.HALF_UP).movePointRight(2).longValueExact();
    }

    private static String money(long cents) { return BigDecimal.valueOf(cents, 2).toPlainString(); }

    private static boolean isMobile(String m) { return m.matches("1[3-9][0-9]{9}"); }

    private static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        rnd.nextBytes(b);
        return hex(b);
    }

    private static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
