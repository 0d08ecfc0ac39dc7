// Stand-in for the app's own API server (the backend is not part of this code base): a small HTTP server on
// 127.0.0.1 that answers every path the app calls, with its state in memory. Billing never takes money.
package backendstub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

/**
 * The server core: start/stop, routing, JSON in and out, accounts, tokens, codes and their outbox, devices.
 * The API lives under /api/v1; /health, /downloads/endpoints.json and /downloads/android/latest.json sit at the root.
 * Areas: {@link AuthApi} (accounts, codes, two-factor, TV link), {@link CatalogApi} (servers, configs, selection,
 * rotation, bootstrap), {@link BillingApi}, {@link SupportApi}, {@link ClientApi} (referral, passport, notices, survey,
 * telemetry), {@link UpdateApi} (update manifest and package).
 */
public final class BackendStub implements AutoCloseable {
    public static final String API = "/api/v1";
    static final Gson GSON = new Gson();
    static final SecureRandom RANDOM = new SecureRandom();

    /** One mail the server "sent": a verification, reset or two-factor code, or a TV link code. */
    public record Mail(String to, String kind, String code, Instant at) {}

    static final class Account {
        final String id; final String email; String password;
        boolean verified; boolean mfa; int deviceLimit = 3; final Instant createdAt = Instant.now();
        String selectedServer; JsonObject rotation; String invite;
        final JsonObject passport = new JsonObject();
        Account(String id, String email, String password) { this.id = id; this.email = email; this.password = password; }
    }

    static final class Device {
        final String id; String name; String platform; final Account account;
        Instant lastSeen = Instant.now(); Instant suspendedAt; JsonObject caps;
        Device(String id, Account account, String name, String platform) { this.id = id; this.account = account; this.name = name; this.platform = platform; }
    }

    /** A token pair's holder: the account and the device it was issued to. */
    record Grant(Account account, Device device, long expiresAtMs) {}

    /** A request as the handlers see it. */
    public static final class Req {
        public final String method, path; public final Map<String, String> query, params = new LinkedHashMap<>();
        public final byte[] raw; public final String contentType; final Grant grant; final String deviceId;
        final com.sun.net.httpserver.Headers headers;
        Req(String method, String path, Map<String, String> query, byte[] raw, com.sun.net.httpserver.Headers headers, Grant grant, String deviceId) {
            this.headers = headers; String contentType = headers.getFirst("Content-Type");
            this.method = method; this.path = path; this.query = query; this.raw = raw; this.contentType = contentType; this.grant = grant; this.deviceId = deviceId;
        }
        JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException ex) { return new JsonObject(); }
        }
        String str(String key) { return BackendStub.str(json(), key); }
        String header(String name) { return headers.getFirst(name); }
    }

    /** An answer: status, body bytes and content type. */
    public record Res(int status, byte[] body, String type, String etag, Map<String, String> headers) {
        Res(int status, byte[] body, String type, String etag) { this(status, body, type, etag, null); }
        Res(int status, byte[] body, String type) { this(status, body, type, null); }
        static Res json(int status, JsonElement body) { return new Res(status, GSON.toJson(body).getBytes(StandardCharsets.UTF_8), "application/json"); }
        static Res ok(JsonElement body) { return json(200, body); }
        static Res error(int status, String code, JsonObject data) {
            JsonObject o = new JsonObject();
            o.addProperty("error", code);
            o.addProperty("message", code);
            if (data != null) o.add("data", data);
            return json(status, o);
        }
        static Res error(int status, String code) { return error(status, code, null); }
    }

    interface Handler { Res handle(Req r); }
    private record Route(String method, String[] parts, boolean auth, Handler handler) {}

    private final HttpServer server;
    /** The endpoint list's first API base: a second listener, which `backend down 1` takes down. */
    private final SecondBase firstBase;
    private final List<Route> routes = new ArrayList<>();
    final Map<String, Account> accounts = new ConcurrentHashMap<>();
    final Map<String, Device> devices = Collections.synchronizedMap(new LinkedHashMap<>());
    final Map<String, Grant> access = new ConcurrentHashMap<>();
    final Map<String, Grant> refresh = new ConcurrentHashMap<>();
    final List<Mail> outbox = new CopyOnWriteArrayList<>();
    /** Every telemetry body received, by path. */
    public final Map<String, List<JsonObject>> telemetry = new ConcurrentHashMap<>();
    final JsonObject catalog;
    /** The servers' probe listeners (a live server's ports answer a TCP connect). */
    final ProbePorts probePorts;
    /** Rotation, multihop, spare configs, protocol observations and the whitelisted network. */
    public final ProbesApi probes;
    /** When set, GET /config and /config?node= answer with this HTTP status (an outage of the config service). */
    volatile int configOutage;
    volatile long accessTtlSeconds = 3600;
    volatile long mfaTtlSeconds = 300;
    volatile long tvLinkTtlSeconds = 600;

    /** Starts on a free port of 127.0.0.1 with the server list and configs read from [dataFile]. */
    public BackendStub(Path dataFile) throws IOException {
        this.probePorts = new ProbePorts();
        this.catalog = probePorts.open(JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend-stub"); t.setDaemon(true); return t; }));
        server.createContext("/", this::serve);
        GeckoApi.register(this);
        AuthApi.register(this);
        probes = ProbesApi.register(this);
        CatalogApi.register(this);
        BillingApi.register(this);
        SupportApi.register(this);
        PassportApi.register(this);
        ClientApi.register(this);
        TelemetryApi.register(this);
        UpdateApi.register(this);
        server.start();
        firstBase = new SecondBase(this::serve);
    }

    /** Starts with the data file beside this class in the source tree (stubs/backendstub/servers.json under the working directory). */
    public static BackendStub start() throws IOException {
        return new BackendStub(Path.of(System.getProperty("backendstub.data", "stubs/backendstub/servers.json")));
    }

    /** The invite code an account registered with, or null. */
    public String inviteOf(String email) {
        Account a = accounts.get(email.trim().toLowerCase());
        return a == null ? null : a.invite;
    }

    public int port() { return server.getAddress().getPort(); }
    public String root() { return "http://127.0.0.1:" + port(); }
    /** The API base the app's endpoint setting is pointed at. */
    public String apiBase() { return root() + API; }
    /** The API base the endpoint list names first (the second listener); [apiBase] comes after it. */
    public String firstApiBase() { return firstBase.root() + API; }
    /** Takes the endpoint list's first base down (its port refuses connections) or brings it back. */
    public void setFirstBaseUp(boolean up) { firstBase.setUp(up); }
    /** The endpoint list (the app's endpoint setting) naming this server's two API bases: [firstApiBase], then [apiBase]. */
    public String endpointList() {
        JsonObject o = new JsonObject();
        o.addProperty("version", 1);
        JsonArray api = new JsonArray(); api.add(firstApiBase()); api.add(apiBase()); o.add("api", api);
        JsonArray lists = new JsonArray(); lists.add(root() + "/downloads/endpoints.json");
        o.add("web", new JsonArray()); o.add("lists", lists); o.add("relays", new JsonArray());
        return GSON.toJson(o);
    }

    @Override public void close() { server.stop(0); firstBase.close(); probePorts.close(); }

    /** Everything "mailed" so far, oldest first. */
    public List<Mail> outbox() { return List.copyOf(outbox); }

    /** The newest code of [kind] ("verify", "reset", "mfa", "tvlink") sent to [to], or null. */
    public String lastCode(String to, String kind) {
        for (int i = outbox.size() - 1; i >= 0; i--) {
            Mail m = outbox.get(i);
            if (m.to().equalsIgnoreCase(to) && m.kind().equals(kind)) return m.code();
        }
        return null;
    }

    /** Turns two-factor sign-in on for an account (as the account's web settings would). */
    public void enableTwoFactor(String email) { account(email).mfa = true; }
    /** Makes every access token issued so far expire now, so the next call needs a refresh. */
    public void expireAccessTokens() { access.replaceAll((k, g) -> new Grant(g.account(), g.device(), 0)); }
    /** Ends every session of an account on the server side (as a sign-out elsewhere would): its tokens stop working. */
    public void endSessions(String email) {
        Account a = account(email);
        access.values().removeIf(g -> g.account() == a);
        refresh.values().removeIf(g -> g.account() == a);
    }
    /** Sets the lifetime of access tokens issued from now on. */
    public void setAccessTtlSeconds(long seconds) { accessTtlSeconds = seconds; }
    /** Sets the lifetime of two-factor challenges issued from now on. */
    public void setMfaTtlSeconds(long seconds) { mfaTtlSeconds = seconds; }
    public void setTvLinkTtlSeconds(long seconds) { tvLinkTtlSeconds = seconds; }
    public void setDeviceLimit(String email, int limit) { account(email).deviceLimit = limit; }
    /** Makes GET /config answer [status] (e.g. 502) from now on; 0 serves configs again. */
    public void setConfigOutage(int status) { configOutage = status; }

    Account account(String email) {
        Account a = accounts.get(email.trim().toLowerCase());
        if (a == null) throw new IllegalArgumentException("no account " + email);
        return a;
    }

    // ---- codes, tokens, devices (shared by the areas) ----

    String mail(String to, String kind, int digits) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits; i++) sb.append(RANDOM.nextInt(10));
        outbox.add(new Mail(to, kind, sb.toString(), Instant.now()));
        return sb.toString();
    }

    static String randomId(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    /** Issues a token pair for [device] and answers it in the fields the app reads. */
    JsonObject issue(Account account, Device device) {
        Grant g = new Grant(account, device, System.currentTimeMillis() + accessTtlSeconds * 1000L);
        String at = randomId(24), rt = randomId(24);
        access.put(at, g);
        refresh.put(rt, g);
        JsonObject o = new JsonObject();
        o.addProperty("access_token", at);
        o.addProperty("refresh_token", rt);
        o.addProperty("token_type", "Bearer");
        o.addProperty("expires_in", accessTtlSeconds);
        o.add("user", userJson(account));
        return o;
    }

    void revokeDevice(Device d) {
        access.values().removeIf(g -> g.device() == d);
        refresh.values().removeIf(g -> g.device() == d);
        devices.remove(d.id);
    }

    /** The device [id] of [account], made on first sign-in; a device beyond the limit starts paused. */
    Device deviceFor(Account account, String id, String name, String platform) {
        synchronized (devices) {
            Device d = devices.get(id);
            if (d != null && d.account != account) { revokeDevice(d); d = null; }
            if (d == null) {
                d = new Device(id, account, name == null ? "Android device" : name, platform == null ? "android" : platform);
                if (activeDevices(account).size() >= account.deviceLimit) d.suspendedAt = Instant.now();
                devices.put(id, d);
            }
            d.lastSeen = Instant.now();
            return d;
        }
    }

    List<Device> activeDevices(Account account) {
        synchronized (devices) {
            List<Device> out = new ArrayList<>();
            for (Device d : devices.values()) if (d.account == account && d.suspendedAt == null) out.add(d);
            return out;
        }
    }

    static JsonObject deviceJson(Device d) {
        JsonObject o = new JsonObject();
        o.addProperty("id", d.id);
        o.addProperty("name", d.name);
        o.addProperty("platform", d.platform);
        o.addProperty("last_seen_at", d.lastSeen.toString());
        if (d.suspendedAt != null) o.addProperty("suspended_at", d.suspendedAt.toString());
        return o;
    }

    static JsonObject userJson(Account a) {
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id);
        o.addProperty("email", a.email);
        o.addProperty("name", a.email.substring(0, a.email.indexOf('@')));
        o.addProperty("plan", "inactive");
        o.addProperty("entitlement_status", "inactive");
        o.addProperty("device_limit", a.deviceLimit);
        o.addProperty("email_verified", a.verified);
        o.addProperty("mfa_enabled", a.mfa);
        return o;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || !e.isJsonPrimitive()) return null;
        String s = e.getAsString();
        return s.isBlank() ? null : s;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement e) o.add((String) kv[i], e);
            else if (v instanceof Number n) o.addProperty((String) kv[i], n);
            else if (v instanceof Boolean b) o.addProperty((String) kv[i], b);
            else if (v != null) o.addProperty((String) kv[i], v.toString());
        }
        return o;
    }

    static JsonObject data(JsonElement e) { return obj("data", e); }

    // ---- routing ----

    /** Adds a route; [pattern] is a path under /api/v1 (or from the root when it starts with "//") with {name} parts. */
    void route(String method, String pattern, boolean auth, Handler h) {
        String full = pattern.startsWith("//") ? pattern.substring(1) : API + pattern;
        routes.add(new Route(method, full.substring(1).split("/"), auth, h));
    }

    private void serve(HttpExchange ex) throws IOException {
        Res res;
        try (InputStream in = ex.getRequestBody()) {
            byte[] raw = in.readAllBytes();
            String path = ex.getRequestURI().getRawPath();
            Map<String, String> query = new LinkedHashMap<>();
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) query.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
                else if (!kv.isEmpty()) query.put(dec(kv), "");
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            Grant grant = null;
            boolean expired = false;
            if (auth != null && auth.startsWith("Bearer ")) {
                grant = access.get(auth.substring(7).trim());
                if (grant != null && grant.expiresAtMs() <= System.currentTimeMillis()) { grant = null; expired = true; }
            }
            Req req = new Req(ex.getRequestMethod(), path, query, raw, ex.getRequestHeaders(), grant,
                    ex.getRequestHeaders().getFirst("X-Device-Id"));
            res = dispatch(req, expired);
        } catch (RuntimeException e) {
            res = Res.error(500, "server_unavailable");
        }
        ex.getResponseHeaders().set("Content-Type", res.type());
        if (res.etag() != null) ex.getResponseHeaders().set("ETag", res.etag());
        if (res.headers() != null) res.headers().forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        if (res.status() == 304 || res.status() == 204) {
            ex.sendResponseHeaders(res.status(), -1);
        } else {
            ex.sendResponseHeaders(res.status(), res.body().length);
            try (OutputStream out = ex.getResponseBody()) { out.write(res.body()); }
        }
        ex.close();
    }

    private Res dispatch(Req req, boolean expired) {
        String[] parts = req.path.substring(1).split("/");
        boolean pathKnown = false;
        for (Route r : routes) {
            if (r.parts().length != parts.length) continue;
            Map<String, String> params = new LinkedHashMap<>();
            boolean match = true;
            for (int i = 0; i < parts.length && match; i++) {
                String p = r.parts()[i];
                if (p.startsWith("{")) params.put(p.substring(1, p.length() - 1), dec(parts[i]));
                else match = p.equals(parts[i]);
            }
            if (!match) continue;
            pathKnown = true;
            if (!r.method().equals(req.method)) continue;
            if (r.auth()) {
                if (req.grant == null) return Res.error(401, expired ? "AUTH_EXPIRED" : "UNAUTHORIZED");
                if (!devices.containsKey(req.grant.device().id)) return Res.error(401, "AUTH_EXPIRED");
                req.grant.device().lastSeen = Instant.now();
            }
            req.params.putAll(params);
            // A handler that answers null leaves the request to the next route of its path.
            Res res = r.handler().handle(req);
            if (res != null) return res;
        }
        return pathKnown ? Res.error(405, "METHOD_NOT_ALLOWED") : Res.error(404, "NOT_FOUND");
    }

    private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    /** Runs the server until killed, printing its API base; codes it "mails" are printed too. */
    public static void main(String[] args) throws Exception {
        BackendStub stub = args.length > 0 ? new BackendStub(Path.of(args[0])) : start();
        System.out.println("backend stand-in: " + stub.apiBase());
        int seen = 0;
        while (true) {
            Thread.sleep(500);
            List<Mail> box = stub.outbox();
            for (; seen < box.size(); seen++) System.out.println("outbox: " + box.get(seen));
        }
    }
}
