/*
 * Stand-in for the billing SDK's store server (net.melsafen, ServerConfig.baseUrl; the real one cannot
 * be reached here). It serves on loopback the ws/... calls the SDK POSTs as raw JSON and answers JSON
 * with errorCode (absent = OK) and errorDetail. Subscribers, tickets, MTN SMS codes, factors and
 * purchases live in memory. It always answers unpaid (query paid false, payByMtn refused) unless a
 * test calls markPaid; the RSA signature the SDK sends is not checked (this build's key is its own).
 */
package backend;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.DeflaterOutputStream;

public class BillingServer {

    /** The one in-app item the store sells for the app. */
    public static final String SKU = "ir.zenvanex.package";

    /** An MTN subscriber as the store keeps it. */
    static final class Account {
        String msisdn;
        String userName;
        String userCode;
        /** Signed in another way, its MTN number not yet confirmed by SMS. */
        boolean unverified;
    }

    /** A factor (invoice) made by ws/factor/make. */
    static final class Factor {
        long id;
        String msisdn;
        String sku;
        String developerPayload;
    }

    /** An owned item: it exists only after a test's markPaid. */
    static final class Purchase {
        String token;
        String msisdn;
        String sku;
        String packageName = "ir.zenvanex.zenvanex";
        String developerPayload;
        boolean autoRenewing = true;
    }

    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();
    final Map<String, Account> accounts = new HashMap<>();
    final Map<String, String> tickets = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<Long, Factor> factors = new HashMap<>();
    /** Purchases by msisdn|sku. */
    final Map<String, Purchase> purchases = new LinkedHashMap<>();
    /** Set by a test: answers are compressed when the request offers deflate, as a server honouring it does. */
    public volatile boolean deflate;
    /** Every request received, path and body, in order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    private Context smsReceiver;
    private long nextFactorId = 5000;
    private int nextUser = 1001;

    public BillingServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public BillingServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL the SDK is pointed at (ServerConfig.baseUrl). */
    public String baseUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    /**
     * The phone the SMS codes go to: each code is broadcast to the app as the SDK receives it
     * (action <package>.set_mtn_verify_code, extra "code"), on the main thread.
     */
    public BillingServer smsTo(Context context) {
        smsReceiver = context;
        return this;
    }

    /** The last SMS code sent to an MTN number, as the subscriber reads it. */
    public synchronized String smsCode(String msisdn) {
        return smsCodes.get(msisdn);
    }

    /** A verified subscriber that already signed in: the ticket the SDK keeps (PREFS_AUTH_TOKEN). */
    public synchronized String addAccount(String msisdn) {
        account(msisdn);
        return issueTicket(msisdn);
    }

    /** A subscriber signed in whose MTN number is not confirmed: the store leaves out its verify flag. */
    public synchronized String addUnverifiedAccount(String msisdn) {
        account(msisdn).unverified = true;
        return issueTicket(msisdn);
    }

    /**
     * The subscriber has paid for the item: only a test's own call does this. The query then answers
     * paid, payByMtn accepts and the purchase is listed.
     */
    public synchronized void markPaid(String msisdn, String sku) {
        if (!purchases.containsKey(msisdn + "|" + sku)) {
            Purchase purchase = new Purchase();
            purchase.token = hex(12);
            purchase.msisdn = msisdn;
            purchase.sku = sku;
            purchases.put(msisdn + "|" + sku, purchase);
        }
    }

    public synchronized boolean isOwned(String msisdn, String sku) {
        return purchases.containsKey(msisdn + "|" + sku);
    }

    /** Irancell (MTN) numbers: 0930, 0933, 0935-0939, 0901-0905 and 0941. */
    static boolean isMtn(String msisdn) {
        return msisdn != null && msisdn.matches("09(3[035-9]|0[1-5]|41)\\d{7}");
    }

    private Account account(String msisdn) {
        Account a = accounts.get(msisdn);
        if (a == null) {
            a = new Account();
            a.msisdn = msisdn;
            a.userName = "mtn" + msisdn.substring(1);
            a.userCode = String.valueOf(nextUser++);
            accounts.put(msisdn, a);
        }
        return a;
    }

    private String issueTicket(String msisdn) {
        String ticket = hex(16);
        tickets.put(ticket, msisdn);
        return ticket;
    }

    private String hex(int size) {
        return ApiServer.hex(random, size);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            byte[] body = ApiServer.readAll(exchange.getRequestBody());
            JsonObject req = new JsonObject();
            if (body.length > 0) {
                JsonElement parsed = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
                if (parsed.isJsonObject()) {
                    req = parsed.getAsJsonObject();
                }
            }
            String path = exchange.getRequestURI().getPath().substring(1);
            requests.add(path + " " + req);
            String ticket = exchange.getRequestHeaders().getFirst("ticket");
            JsonObject answer;
            synchronized (this) {
                answer = answer(path, req, ticket == null ? null : tickets.get(ticket));
            }
            if (answer == null) {
                ApiServer.send(exchange, 404, "text/plain", "no such service".getBytes(StandardCharsets.UTF_8));
            } else {
                byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
                if (deflate && String.valueOf(exchange.getRequestHeaders().getFirst("Accept-Encoding")).contains("deflate")) {
                    ByteArrayOutputStream packed = new ByteArrayOutputStream();
                    try (DeflaterOutputStream out = new DeflaterOutputStream(packed)) {
                        out.write(bytes);
                    }
                    bytes = packed.toByteArray();
                    exchange.getResponseHeaders().set("Content-Encoding", "deflate");
                }
                ApiServer.send(exchange, 200, "application/json; charset=utf-8", bytes);
            }
        } catch (RuntimeException e) {
            ApiServer.send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    static JsonObject error(int code, String detail) {
        JsonObject o = new JsonObject();
        o.addProperty("errorCode", code);
        o.addProperty("errorDetail", detail);
        return o;
    }

    static String str(JsonObject req, String key) {
        JsonElement e = req.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** The item's page in the store: title, producer, subscription type and price in rials. */
    static JsonObject item(String sku) {
        if (!SKU.equals(sku)) {
            return null;
        }
        JsonObject o = new JsonObject();
        o.addProperty("articleId", 1L);
        o.addProperty("title", "اشتراک ماهانه زنوانکس");
        o.addProperty("producerTitle", "زنوانکس");
        o.addProperty("description", "دسترسی به همه ویدیوها به مدت یک ماه");
        o.addProperty("type", "Subscription_Month");
        o.addProperty("cost", 300000L);
        o.addProperty("renewable", true);
        return o;
    }

    /** Purchase data as the app reads it (INAPP_PURCHASE_DATA). */
    static String purchaseData(Purchase p) {
        JsonObject o = new JsonObject();
        o.addProperty("packageName", p.packageName);
        o.addProperty("productId", p.sku);
        o.addProperty("purchaseToken", p.token);
        o.addProperty("msisdn", p.msisdn);
        if (p.developerPayload != null) {
            o.addProperty("developerPayload", p.developerPayload);
        }
        o.addProperty("autoRenewing", p.autoRenewing);
        return o.toString();
    }

    private Purchase purchaseByToken(String msisdn, String token) {
        for (Purchase p : purchases.values()) {
            if (p.msisdn.equals(msisdn) && p.token.equals(token)) {
                return p;
            }
        }
        return null;
    }

    JsonObject answer(String path, JsonObject req, String msisdn) {
        switch (path) {
            case "ws/inApp2/query": {
                JsonObject item = item(str(req, "sku"));
                if (item == null) {
                    return error(254, "کالای درخواستی یافت نشد");
                }
                Purchase p = msisdn == null ? null : purchases.get(msisdn + "|" + str(req, "sku"));
                item.addProperty("paid", p != null);
                if (p != null) {
                    item.addProperty("shortDesc", purchaseData(p));
                    item.addProperty("author", "");
                }
                return item;
            }
            case "ws/account/msisdn":
                // the number is not detected from the network here: the subscriber types it
                return new JsonObject();
            case "ws/account/query": {
                JsonObject o = new JsonObject();
                if (msisdn != null) {
                    o.addProperty("mtnNum", msisdn);
                    if (!accounts.get(msisdn).unverified) {
                        o.addProperty("mtnVerify", true);
                    }
                    o.addProperty("userCode", accounts.get(msisdn).userCode);
                }
                return o;
            }
            case "ws/mtn/regsign": {
                String number = str(req, "mtnNum");
                if (!isMtn(number)) {
                    return error(260, "این شماره ایرانسل نیست");
                }
                String code = String.format("%05d", random.nextInt(100000));
                smsCodes.put(number, code);
                deliverSms(code);
                JsonObject o = new JsonObject();
                if (accounts.containsKey(number)) {
                    o.addProperty("userName", accounts.get(number).userName);
                }
                return o;
            }
            case "ws/mtn/verifysign": {
                String number = str(req, "mtnNum");
                String code = str(req, "mtnCode");
                if (code == null || !code.equals(smsCodes.get(number))) {
                    return error(261, "کد تأیید صحیح نیست");
                }
                smsCodes.remove(number);
                account(number).unverified = false;
                JsonObject o = new JsonObject();
                o.addProperty("username", account(number).userName);
                o.addProperty("ticket", issueTicket(number));
                return o;
            }
            case "ws/factor/make": {
                if (msisdn == null) {
                    return error(401, null);
                }
                if (!req.has("articleId") || req.get("articleId").getAsLong() != 1L) {
                    return error(254, "کالای درخواستی یافت نشد");
                }
                Factor f = new Factor();
                f.id = nextFactorId++;
                f.msisdn = msisdn;
                f.sku = SKU;
                f.developerPayload = str(req, "developerPayload");
                factors.put(f.id, f);
                JsonObject o = new JsonObject();
                o.addProperty("factorId", f.id);
                return o;
            }
            case "ws/factor/payByMtn": {
                Factor f = req.has("factorId") ? factors.get(req.get("factorId").getAsLong()) : null;
                if (msisdn == null || f == null || !f.msisdn.equals(msisdn)) {
                    return error(254, "فاکتور یافت نشد");
                }
                Purchase p = purchases.get(msisdn + "|" + f.sku);
                if (p == null) {
                    return error(256, "پرداخت انجام نشد: مبلغ از حساب ایرانسل شما کسر نشد");
                }
                p.developerPayload = f.developerPayload;
                return new JsonObject();
            }
            case "ws/inApp2/purchases": {
                if (msisdn == null) {
                    return error(401, null);
                }
                JsonArray skus = new JsonArray();
                JsonArray data = new JsonArray();
                JsonArray signatures = new JsonArray();
                for (Purchase p : purchases.values()) {
                    if (p.msisdn.equals(msisdn) && p.packageName.equals(str(req, "packageName"))) {
                        skus.add(p.sku);
                        data.add(purchaseData(p));
                        signatures.add("");
                    }
                }
                JsonObject o = new JsonObject();
                o.add("skus", skus);
                o.add("purchases", data);
                o.add("signatures", signatures);
                return o;
            }
            case "ws/inApp2/skuDetails": {
                JsonArray details = new JsonArray();
                JsonElement list = str(req, "skuList") == null ? new JsonArray() : new JsonParser().parse(str(req, "skuList"));
                for (JsonElement sku : list.getAsJsonArray()) {
                    JsonObject item = item(sku.getAsString());
                    if (item != null) {
                        JsonObject d = new JsonObject();
                        d.addProperty("productId", sku.getAsString());
                        d.addProperty("type", str(req, "type"));
                        d.addProperty("price", "30,000 تومان");
                        d.addProperty("title", item.get("title").getAsString());
                        d.addProperty("description", item.get("description").getAsString());
                        details.add(d.toString());
                    }
                }
                JsonObject o = new JsonObject();
                o.add("skus", details);
                return o;
            }
            case "ws/inApp2/consumePurchase":
            case "ws/inApp2/cancelRenewSubscribe": {
                if (msisdn == null) {
                    return error(401, null);
                }
                Purchase p = purchaseByToken(msisdn, str(req, "purchaseToken"));
                if (p == null) {
                    // 258: item not owned
                    return error(258, "خریدی با این شناسه یافت نشد");
                }
                if (path.endsWith("consumePurchase")) {
                    purchases.values().remove(p);
                } else {
                    p.autoRenewing = false;
                }
                return new JsonObject();
            }
            default:
                return null;
        }
    }

    private void deliverSms(String code) {
        final Context context = smsReceiver;
        if (context == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                context.sendBroadcast(new Intent(context.getPackageName() + ".set_mtn_verify_code")
                        .setPackage(context.getPackageName()).putExtra("code", code));
            }
        });
    }
}
