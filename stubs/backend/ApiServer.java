/*
 * Stand-in for the app's API server (the real backend cannot be reached here). It serves on loopback
 * what the app's factories POST to <base>/<Endpoint> as {"request":{...}} and answers
 * {"Status":..,"Message":..,"Result":{..}}. Users, tokens, OTP codes, likes, favourites, comments and
 * orders live in memory; the catalogue is read from catalogue.json beside this file, and the media
 * files it names are served from /media/. A package stays unpaid until a test calls markPaid.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class ApiServer {

    /** One customer as the server keeps it. */
    static final class Customer {
        String phone;
        String firstName = "";
        String lastName = "";
        String password;
        String image = "";
        Set<Integer> paidPackages = new HashSet<>();
        Set<Integer> likes = new HashSet<>();
        Set<Integer> favorites = new LinkedHashSet<>();
    }

    /** An order made by ShoppingAddToOrder. */
    static final class Order {
        int id;
        String phone;
        List<Integer> packages = new ArrayList<>();
        boolean paid;
    }

    private final HttpServer server;
    private final JsonObject catalogue;
    private final SecureRandom random = new SecureRandom();
    final Map<String, Customer> customers = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> otpCodes = new HashMap<>();
    final Map<Integer, Order> orders = new HashMap<>();
    final Map<String, byte[]> avatars = new HashMap<>();
    final Map<Integer, Integer> likeCounts = new HashMap<>();
    final Map<Integer, List<JsonObject>> comments = new HashMap<>();
    /** Every request received, endpoint and body, in order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    public final List<JsonObject> messages = new CopyOnWriteArrayList<>();
    private int nextOrderId = 1000;

    public ApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        try (InputStream in = ApiServer.class.getResourceAsStream("catalogue.json")) {
            // media addresses in the data file are relative to this server
            catalogue = new JsonParser().parse(new String(readAll(in), StandardCharsets.UTF_8)
                    .replace("{base}", baseUrl())).getAsJsonObject();
        }
    }

    public ApiServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL the app is pointed at (prefs "baseUrl"). */
    public String baseUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    /** The last OTP code sent to a phone, as the user would read it in the SMS. */
    public synchronized String otpFor(String phone) {
        return otpCodes.get(normalize(phone));
    }

    /** The password ForgetPassword last sent to a phone by SMS. */
    public synchronized String passwordFor(String phone) {
        Customer c = customers.get(normalize(phone));
        return c == null ? null : c.password;
    }

    /** Registers a customer directly (a session that exists on the server). */
    public synchronized String addCustomer(String phone) {
        customer(phone, true);
        return issueToken(normalize(phone));
    }

    /** Marks a package paid for a customer: only a test's own call does this. */
    public synchronized void markPaid(String phone, int packageId) {
        customer(phone, true).paidPackages.add(packageId);
        for (Order order : orders.values()) {
            if (order.phone.equals(normalize(phone)) && order.packages.contains(packageId)) {
                order.paid = true;
            }
        }
    }

    /** The version the update check offers (GetMobileAppInfo). */
    public synchronized void setStableVersion(int version) {
        catalogue.getAsJsonObject("appInfo").addProperty("StableVersion", String.valueOf(version));
    }

    public synchronized boolean isPaid(String phone, int packageId) {
        Customer c = customers.get(normalize(phone));
        return c != null && c.paidPackages.contains(packageId);
    }

    static String normalize(String phone) {
        if (phone == null) {
            return "";
        }
        String p = phone.trim();
        if (p.startsWith("+98")) {
            p = p.substring(3);
        }
        while (p.startsWith("0")) {
            p = p.substring(1);
        }
        return p;
    }

    /** MCI (Hamrah-e Avval) numbers start 91x or 99x. */
    static boolean isMci(String phone) {
        String p = normalize(phone);
        return p.startsWith("91") || p.startsWith("990") || p.startsWith("991");
    }

    private Customer customer(String phone, boolean create) {
        String key = normalize(phone);
        Customer c = customers.get(key);
        if (c == null && create) {
            c = new Customer();
            c.phone = key;
            customers.put(key, c);
        }
        return c;
    }

    private String issueToken(String phone) {
        String token = hex(random, 16);
        tokens.put(token, phone);
        return token;
    }

    static String hex(SecureRandom random, int size) {
        byte[] bytes = new byte[size];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/media/")) {
                serveMedia(exchange, path.substring(7));
                return;
            }
            byte[] body = readAll(exchange.getRequestBody());
            if (path.equals("/UploadCustomerImage")) {
                String token = exchange.getRequestHeaders().getFirst("token");
                JsonObject answer;
                synchronized (this) {
                    answer = upload(token == null ? null : tokens.get(token), body);
                }
                send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject req = new JsonObject();
            if (body.length > 0) {
                JsonElement parsed = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
                if (parsed.isJsonObject() && parsed.getAsJsonObject().has("request")
                        && parsed.getAsJsonObject().get("request").isJsonObject()) {
                    req = parsed.getAsJsonObject().getAsJsonObject("request");
                }
            }
            String endpoint = path.substring(1);
            requests.add(endpoint + " " + req);
            String token = exchange.getRequestHeaders().getFirst("token");
            JsonObject answer;
            synchronized (this) {
                answer = answer(endpoint, req, token == null ? null : tokens.get(token));
            }
            if (answer == null) {
                send(exchange, 404, "text/plain", "no such endpoint".getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Each avatar a customer uploads, served back under its own media/avatar-<phone>-<upload>.png. */
    private JsonObject upload(String phone, byte[] image) {
        Customer me = phone == null ? null : customers.get(phone);
        if (me == null || image.length == 0) {
            return reply(-1, me == null ? "ابتدا وارد شوید" : "تصویر خالی است", null);
        }
        String name = me.phone + "-" + (avatars.size() + 1);
        avatars.put(name, image);
        me.image = baseUrl() + "media/avatar-" + name + ".png";
        return reply(1, "تصویر ذخیره شد", userData(me));
    }

    private void serveMedia(HttpExchange exchange, String name) throws IOException {
        byte[] avatar;
        synchronized (this) {
            avatar = avatars.get(name.replaceAll("^avatar-|\\.png$", ""));
        }
        if (name.startsWith("avatar-") && avatar != null) {
            send(exchange, 200, "image/png", avatar);
            return;
        }
        InputStream in = name.contains("/") || name.contains("..") ? null
                : ApiServer.class.getResourceAsStream("media/" + name);
        if (in == null) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        try (InputStream stream = in) {
            String type = name.endsWith(".png") ? "image/png" : name.endsWith(".vtt") ? "text/vtt"
                    : name.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
            send(exchange, 200, type, readAll(stream));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    static JsonObject reply(int status, String message, JsonObject result) {
        JsonObject o = new JsonObject();
        o.addProperty("Status", status);
        o.addProperty("Message", message);
        o.add("Result", result == null ? new JsonObject() : result);
        return o;
    }

    static JsonObject result(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    static String str(JsonObject req, String key) {
        JsonElement e = req.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject req, String key, int def) {
        try {
            String s = str(req, key).trim();
            return s.isEmpty() ? def : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The login Result: the customer's data and a fresh token. */
    private JsonObject session(Customer c) {
        JsonObject r = userData(c);
        r.addProperty("Token", issueToken(c.phone));
        return r;
    }

    private static JsonObject userData(Customer c) {
        JsonObject r = new JsonObject();
        r.addProperty("PhoneNo", "0" + c.phone);
        r.addProperty("FirstName", c.firstName);
        r.addProperty("LastName", c.lastName);
        r.addProperty("Image", c.image);
        return r;
    }

    JsonObject answer(String endpoint, JsonObject req, String phone) {
        Customer me = phone == null ? null : customers.get(phone);
        switch (endpoint) {
            case "CheckCustomerStatus": {
                Customer c = customer(str(req, "Username"), false);
                return reply(c == null ? -1 : 1, c == null ? "کاربر یافت نشد" : "", null);
            }
            case "DetectOperator":
                return reply(1, "", result("IsMCI", new com.google.gson.JsonPrimitive(isMci(str(req, "RequestSearch")))));
            case "RequestOtpCode": {
                String p = normalize(str(req, "Phone"));
                if (p.length() != 10) {
                    return reply(-1, "OperationDoneUnsuccessfully", null);
                }
                otpCodes.put(p, String.format("%04d", random.nextInt(10000)));
                return reply(0, "کد تایید ارسال شد", null);
            }
            case "ConfirmOtpCode":
            case "UnifiedVerifyCustomer":
            case "VerifyCustomer": {
                String p = normalize(str(req, req.has("Phone") ? "Phone" : "PhoneNo"));
                String code = str(req, req.has("Code") ? "Code" : "code");
                if (code.isEmpty() || !code.equals(otpCodes.get(p))) {
                    return reply(-1, "کد وارد شده صحیح نیست", null);
                }
                otpCodes.remove(p);
                return reply(1, "", session(customer(p, true)));
            }
            case "RegisterCustomer": {
                String p = normalize(str(req, req.has("Phone") ? "Phone" : "PhoneNo"));
                if (p.length() != 10) {
                    return reply(-1, "شماره موبایل صحیح نیست", null);
                }
                customer(p, true);
                // the old login form takes codes of five digits or more
                otpCodes.put(p, String.format("%05d", random.nextInt(100000)));
                return reply(1, "ثبت نام انجام شد", null);
            }
            case "UnifiedLoginCustomer":
            case "LoginCustomer": {
                String p = normalize(str(req, req.has("Phone") ? "Phone" : "username"));
                String password = str(req, req.has("Password") ? "Password" : "password");
                Customer c = customer(p, false);
                if (c == null || !password.equals(c.password == null ? "0" + p : c.password)
                        && !password.equals(c.password == null ? p : c.password)) {
                    return reply(-1, "نام کاربری یا رمز عبور اشتباه است", null);
                }
                return reply(1, "", session(c));
            }
            case "ForgetPassword": {
                Customer c = customer(str(req, "PhoneNo"), false);
                if (c == null) {
                    return reply(-1, "کاربر یافت نشد", null);
                }
                c.password = String.format("%06d", random.nextInt(1000000));
                return reply(1, "رمز عبور جدید پیامک شد", null);
            }
            case "GetPackageList": {
                JsonArray list = new JsonArray();
                for (JsonElement e : catalogue.getAsJsonArray("packages")) {
                    JsonObject p = e.getAsJsonObject().deepCopy();
                    p.addProperty("Available", me != null && me.paidPackages.contains(p.get("ID").getAsInt()));
                    list.add(p);
                }
                return reply(1, "", result("GetPackageList", list));
            }
            case "UpdateCustomerProfile": {
                if (me == null) {
                    return reply(-1, "ابتدا وارد شوید", null);
                }
                me.firstName = str(req, "FirstName");
                me.lastName = str(req, "LastName");
                return reply(1, "اطلاعات ذخیره شد", userData(me));
            }
            case "UpdateCustomerPassword": {
                if (me == null) {
                    return reply(-1, "ابتدا وارد شوید", null);
                }
                String old = me.password == null ? "0" + me.phone : me.password;
                if (!old.equals(str(req, "OldPassword"))) {
                    return reply(-1, "رمز عبور فعلی اشتباه است", null);
                }
                me.password = str(req, "Password");
                return reply(1, "رمز عبور تغییر کرد", null);
            }
            case "ShoppingAddToOrder": {
                if (me == null) {
                    return reply(-1, "ابتدا وارد شوید", null);
                }
                Order order = new Order();
                order.id = nextOrderId++;
                order.phone = me.phone;
                for (JsonElement e : req.has("PackagesId") ? req.getAsJsonArray("PackagesId") : new JsonArray()) {
                    order.packages.add(e.getAsInt());
                }
                for (JsonElement e : req.has("PackagesSKU") ? req.getAsJsonArray("PackagesSKU") : new JsonArray()) {
                    for (JsonElement p : catalogue.getAsJsonArray("packages")) {
                        if (p.getAsJsonObject().get("SKU").getAsString().equals(e.getAsString())) {
                            order.packages.add(p.getAsJsonObject().get("ID").getAsInt());
                        }
                    }
                }
                if (order.packages.isEmpty()) {
                    return reply(-1, "سبد خرید خالی است", null);
                }
                order.paid = me.paidPackages.containsAll(order.packages);
                orders.put(order.id, order);
                return reply(1, "", result("OrderId", new com.google.gson.JsonPrimitive(order.id)));
            }
            case "ShoppingPayOrder": {
                Order order = orders.get(num(req, "OrderID", -1));
                if (order == null) {
                    return reply(-1, "سفارش یافت نشد", null);
                }
                if (!order.paid) {
                    return reply(-1, "پرداخت انجام نشد", null);
                }
                customers.get(order.phone).paidPackages.addAll(order.packages);
                return reply(1, "اشتراک شما فعال شد", null);
            }
            case "UnsubscribePackage": {
                Customer c = me != null ? me : customer(str(req, "Phone"), false);
                if (c == null) {
                    return reply(-1, "ابتدا وارد شوید", null);
                }
                if (req.has("RequestId")) {
                    c.paidPackages.remove(num(req, "RequestId", -1));
                } else {
                    c.paidPackages.clear();
                }
                return reply(1, "اشتراک شما لغو شد", null);
            }
            case "GetMobileAppInfo":
                return reply(1, "", catalogue.getAsJsonObject("appInfo").deepCopy());
            default:
                return catalogueAnswer(endpoint, req, me);
        }
    }

    /** The content as this customer sees it: likes, favourites, comments and the paid lock. */
    private JsonObject view(JsonObject content, Customer me) {
        JsonObject c = content.deepCopy();
        int id = c.get("ContentID").getAsInt();
        boolean free = c.get("Price").getAsInt() == 0;
        boolean paid = me != null && !me.paidPackages.isEmpty();
        c.addProperty("Available", free || paid);
        for (JsonElement a : c.getAsJsonArray("AttachmentList")) {
            a.getAsJsonObject().addProperty("Available", free || paid);
        }
        c.addProperty("LikeStatus", me != null && me.likes.contains(id));
        c.addProperty("FavoriteStatus", me != null && me.favorites.contains(id));
        c.addProperty("LikeCount", c.get("LikeCount").getAsInt() + likeCounts.getOrDefault(id, 0));
        c.addProperty("CommentCount", comments.getOrDefault(id, new ArrayList<>()).size());
        return c;
    }

    private JsonObject content(int id) {
        for (JsonElement e : catalogue.getAsJsonArray("contents")) {
            if (e.getAsJsonObject().get("ContentID").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Contents matching the filter, newest first, one page of them. */
    private JsonArray page(java.util.function.Predicate<JsonObject> filter, int pageIndex, int pageSize, Customer me) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : catalogue.getAsJsonArray("contents")) {
            if (filter.test(e.getAsJsonObject())) {
                all.add(e.getAsJsonObject());
            }
        }
        all.sort((a, b) -> Long.compare(b.get("CreateDate").getAsLong(), a.get("CreateDate").getAsLong()));
        JsonArray page = new JsonArray();
        for (int i = Math.max(pageIndex, 0) * pageSize; i < all.size() && page.size() < pageSize; i++) {
            page.add(view(all.get(i), me));
        }
        return page;
    }

    static boolean hasTag(JsonObject content, Set<Integer> tags) {
        for (JsonElement t : content.getAsJsonArray("TagList")) {
            if (tags.contains(t.getAsJsonObject().get("TagID").getAsInt())) {
                return true;
            }
        }
        return false;
    }

    static boolean inCategory(JsonObject content, int category) {
        for (JsonElement c : content.getAsJsonArray("Categories")) {
            if (c.getAsJsonObject().get("CategoryID").getAsInt() == category) {
                return true;
            }
        }
        return false;
    }

    private static final int PAGE_SIZE = 10;

    /** Catalogue endpoints: lists, search, one content, likes, favourites, comments and pages. */
    JsonObject catalogueAnswer(String endpoint, JsonObject req, Customer me) {
        int pageIndex = num(req, "PageIndex", 0);
        switch (endpoint) {
            case "GetCategoryList":
                return reply(1, "", result("GetCategoryList", catalogue.getAsJsonArray("categories").deepCopy()));
            case "GetFirstPage": {
                JsonArray top = new JsonArray();
                for (JsonElement e : catalogue.getAsJsonArray("sections")) {
                    JsonObject section = e.getAsJsonObject().deepCopy();
                    Set<Integer> tag = new HashSet<>();
                    tag.add(section.get("TagID").getAsInt());
                    section.add("Contents", page(c -> hasTag(c, tag), 0, 6, me));
                    top.add(section);
                }
                return reply(1, "", result("Top", top));
            }
            case "GetContentList": {
                int type = num(req, "requestType", 2);
                int category = num(req, "requestId", -1);
                return reply(1, "", result("GetContentList", page(c -> c.get("Type").getAsInt() == type
                        && (category == -1 || inCategory(c, category)), pageIndex, PAGE_SIZE, me)));
            }
            case "GetContentByTag": {
                Set<Integer> tags = new HashSet<>();
                for (String t : str(req, "RequestSearch").split(",")) {
                    if (!t.trim().isEmpty()) {
                        tags.add(Integer.parseInt(t.trim()));
                    }
                }
                return reply(1, "", result("GetContentByTag", page(c -> hasTag(c, tags), pageIndex,
                        num(req, "PageSize", 8), me)));
            }
            case "SearchContent": {
                String query = str(req, "RequestSearch").trim();
                return reply(1, "", result("GetContentList", page(c -> !query.isEmpty()
                        && (c.get("Title").getAsString().contains(query) || c.get("Summary").getAsString().contains(query)),
                        pageIndex, num(req, "PageSize", PAGE_SIZE), me)));
            }
            case "GetPurchasedContentList":
                return reply(1, "", result("GetContentList", page(c -> c.get("Price").getAsInt() > 0
                        && me != null && !me.paidPackages.isEmpty(), pageIndex, PAGE_SIZE, me)));
            case "GetContent": {
                JsonObject c = content(num(req, "requestId", -1));
                return c == null ? reply(-1, "محتوا یافت نشد", null) : reply(1, "", view(c, me));
            }
            case "GetCustomerFavorites": {
                JsonArray list = new JsonArray();
                if (me != null) {
                    for (int id : me.favorites) {
                        list.add(view(content(id), me));
                    }
                }
                return reply(1, "", result("GetCustomerFavorites", list));
            }
            case "Like":
            case "AddToFavorites":
            case "RemoveFromFavorites": {
                int id = num(req, "requestId", -1);
                if (me == null) {
                    return reply(-1, "ابتدا وارد شوید", null);
                }
                if (content(id) == null) {
                    return reply(-1, "محتوا یافت نشد", null);
                }
                if (endpoint.equals("Like")) {
                    boolean like = num(req, "requestType", 0) == 0;
                    if (like ? me.likes.add(id) : me.likes.remove(id)) {
                        likeCounts.merge(id, like ? 1 : -1, Integer::sum);
                    }
                } else if (endpoint.equals("AddToFavorites")) {
                    me.favorites.add(id);
                } else {
                    me.favorites.remove(id);
                }
                return reply(1, "انجام شد", null);
            }
            case "GetCommentList": {
                List<JsonObject> all = comments.getOrDefault(num(req, "RequestID", -1), new ArrayList<>());
                int size = num(req, "PageSize", PAGE_SIZE);
                JsonArray list = new JsonArray();
                for (int i = pageIndex * size; i < all.size() && list.size() < size; i++) {
                    list.add(all.get(i));
                }
                return reply(1, "", result("GetCommentList", list));
            }
            case "AddComment": {
                int id = num(req, "ContentID", -1);
                if (me == null || content(id) == null || str(req, "Comment").trim().isEmpty()) {
                    return reply(-1, me == null ? "ابتدا وارد شوید" : "نظر ثبت نشد", null);
                }
                List<JsonObject> list = comments.computeIfAbsent(id, k -> new ArrayList<>());
                JsonObject comment = new JsonObject();
                comment.addProperty("ID", list.size() + 1);
                comment.addProperty("Name", (me.firstName + " " + me.lastName).trim());
                comment.addProperty("Comment", str(req, "Comment"));
                comment.addProperty("ParentID", 0);
                comment.addProperty("CreateDate", "1403/09/22");
                comment.addProperty("LikeCount", 0);
                comment.addProperty("Dislike", 0);
                comment.addProperty("AvatarUrl", me.image);
                list.add(0, comment);
                return reply(1, "نظر شما ثبت شد", null);
            }
            case "GetPage": {
                JsonElement page = catalogue.getAsJsonObject("pages").get(str(req, "RequestSearch"));
                return page == null ? reply(-1, "صفحه یافت نشد", null) : reply(1, "", page.getAsJsonObject().deepCopy());
            }
            case "AddMessage": {
                if (str(req, "Name").trim().isEmpty() || !str(req, "Email").contains("@")) {
                    return reply(-1, "اطلاعات فرم کامل نیست", null);
                }
                messages.add(req);
                return reply(1, "پیام شما ارسال شد", null);
            }
            default:
                return null;
        }
    }
}
