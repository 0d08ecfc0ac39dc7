// Stand-in for the app's API server (not in this code base) and for the networks around it: rotation, multihop
// routes, a node's config asked for as warm spare or route, the protocol observations the app reports, and the
// hosts the app probes to tell a whitelisted network from an open one.
package backendstub;

import backendstub.BackendStub.Account;
import backendstub.BackendStub.Res;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static backendstub.BackendStub.obj;
import static backendstub.BackendStub.str;

/**
 * Paths (under /api/v1): POST /me/rotation ({interval_seconds, countries}), GET /me/rotation/status?node_id=,
 * GET /multihop, GET /config?node=ID for a route or a node that offers no spare (other nodes: CatalogApi), PUT
 * /me/selection of a route (GET /config then serves the route),
 * POST and GET /client/protocol-observations.
 * <ul>
 * <li>Rotation moves between servers with a VLESS transport: a country none of whose servers has one gives 409
 *   ROTATION_NEEDS_VLESS, an unknown country or an interval it does not offer 400 INVALID_PREFERENCE; no countries
 *   keep the saved ones. The rotation is kept per account; the status reflects it.</li>
 * <li>A multihop route (entry then exit, two free servers) is a node of its own, id "ENTRY~EXIT": its config is
 *   the entry's VLESS configs; an unknown route gives 404 MULTIHOP_ROUTE_NOT_FOUND, an entry without VLESS 409
 *   MULTIHOP_NEEDS_VLESS.</li>
 * <li>An offline server offers no spare: its /config?node= gives 404 SPARE_NOT_OFFERED.</li>
 * <li>Observations are kept per node, the last per protocol; GET /client/protocol-observations?node_id= answers
 *   them ({protocol: {reachable, latency_ms, network_token, at}}).</li>
 * <li>The probe hosts: one loopback listener stands for the open internet (the app's probe hosts), one for the
 *   country's own sites. On a whitelisted network ({@link #setWhitelisted}) only the country's sites answer: a
 *   connect to the others gets no answer and times out.</li>
 * </ul>
 */
public final class ProbesApi {
    /** The rotation intervals the server offers, in seconds (0: off). */
    static final List<Long> INTERVALS = List.of(0L, 900L, 1800L, 3600L, 10800L, 86400L);
    private final BackendStub s;
    /** Node id to protocol to its last observation. */
    final Map<String, Map<String, JsonObject>> observations = new ConcurrentHashMap<>();
    private final int openPort;
    private final int countryPort;
    private volatile boolean whitelisted;

    private ProbesApi(BackendStub s) {
        this.s = s;
        try {
            openPort = s.probePorts.listen(0);
            countryPort = s.probePorts.listen(0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static ProbesApi register(BackendStub s) {
        ProbesApi api = new ProbesApi(s);
        s.route("POST", "/me/rotation", true, api::saveRotation);
        s.route("GET", "/me/rotation/status", true, r -> {
            JsonObject rot = r.grant.account().rotation;
            JsonObject o = rot == null ? obj("enabled", false, "interval_seconds", 0, "countries", new JsonArray(), "intervals", intervals()) : rot.deepCopy();
            o.addProperty("node_id", r.query.get("node_id"));
            return Res.ok(o);
        });
        s.route("GET", "/multihop", true, r -> Res.ok(obj("routes", api.routes())));
        s.route("GET", "/config", true, api::nodeConfig);
        s.route("PUT", "/me/selection", true, api::selectRoute);
        s.route("POST", "/client/protocol-observations", true, r -> {
            JsonObject b = r.json();
            String node = str(b, "node_id");
            if (node == null || !b.has("observations") || !b.get("observations").isJsonArray()) return Res.error(400, "INVALID_INPUT");
            Map<String, JsonObject> byProtocol = api.observations.computeIfAbsent(node, k -> new ConcurrentHashMap<>());
            for (JsonElement e : b.getAsJsonArray("observations")) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                String protocol = str(o, "protocol");
                if (protocol == null) continue;
                o.remove("protocol");
                o.addProperty("at", Instant.now().toString());
                byProtocol.put(protocol, o);
            }
            if (str(b, "network_token") != null) byProtocol.values().forEach(o -> o.addProperty("network_token", str(b, "network_token")));
            return Res.ok(obj("accepted", true));
        });
        s.route("GET", "/client/protocol-observations", true, r -> Res.ok(api.observed(r.query.get("node_id"))));
        return api;
    }

    /** The network the app is on is whitelisted (only the country's own sites answer) or open. */
    public synchronized void setWhitelisted(boolean on) {
        if (on == whitelisted) return;
        whitelisted = on;
        try {
            if (on) s.probePorts.block(openPort);
            else s.probePorts.unblock(openPort);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public boolean isWhitelisted() { return whitelisted; }

    /**
     * The app's probe-host setting (NetworkProbeConfig's hosts pointed at this machine): the open internet's
     * probe hosts and the country's own sites, each "127.0.0.1:PORT".
     */
    public String probeHostList() {
        JsonArray open = new JsonArray();
        open.add("127.0.0.1:" + openPort);
        JsonArray country = new JsonArray();
        country.add("127.0.0.1:" + countryPort);
        return BackendStub.GSON.toJson(obj("probe", open, "country", obj("RU", country, "ZZ", country)));
    }

    /** The bootstrap's whitelist probes: the whitelist "RU" lets the country's own sites through. */
    JsonObject whitelistProbes() {
        JsonArray hosts = new JsonArray();
        hosts.add("127.0.0.1:" + countryPort);
        return obj("RU", hosts);
    }

    /** The bootstrap's measure targets: every config of every server, its protocol at its address. */
    JsonArray measureTargets() {
        JsonArray out = new JsonArray();
        java.util.regex.Pattern address = java.util.regex.Pattern.compile("@(127\\.0\\.0\\.1):(\\d+)");
        for (JsonElement e : s.catalog.getAsJsonArray("servers")) {
            JsonObject server = e.getAsJsonObject();
            for (JsonElement c : server.getAsJsonArray("configs")) {
                JsonObject config = c.getAsJsonObject();
                java.util.regex.Matcher m = address.matcher(str(config, "vpn_config"));
                if (!m.find()) continue;
                out.add(obj("node_id", str(server, "id"), "endpoint_id", str(config, "key"), "protocol", str(config, "protocol"),
                        "host", m.group(1), "port", Integer.parseInt(m.group(2)), "sni", "localhost"));
            }
        }
        return out;
    }

    /** The server the account [email] selected (PUT /me/selection), or null. */
    public String selectedServerOf(String email) { return s.account(email).selectedServer; }

    /** The observations kept for [node]: protocol to {reachable, latency_ms, at}. */
    public JsonObject observed(String node) {
        JsonObject o = new JsonObject();
        Map<String, JsonObject> byProtocol = observations.get(node);
        if (byProtocol != null) byProtocol.forEach(o::add);
        return o;
    }

    private Res saveRotation(BackendStub.Req r) {
        JsonObject b = r.json();
        JsonElement secs = b.get("interval_seconds");
        if (secs == null || !secs.isJsonPrimitive() || !INTERVALS.contains(secs.getAsLong())) return Res.error(400, "INVALID_PREFERENCE");
        JsonArray countries = b.has("countries") && b.get("countries").isJsonArray() ? b.getAsJsonArray("countries") : new JsonArray();
        // No countries: the saved ones stay.
        Account a = r.grant.account();
        if (countries.isEmpty() && a.rotation != null) countries = a.rotation.getAsJsonArray("countries");
        for (JsonElement c : countries) {
            List<JsonObject> in = serversIn(c.getAsString());
            if (in.isEmpty()) return Res.error(400, "INVALID_PREFERENCE");
            if (secs.getAsLong() > 0 && in.stream().noneMatch(ProbesApi::hasVless)) return Res.error(409, "ROTATION_NEEDS_VLESS");
        }
        JsonObject rot = obj("interval_seconds", secs.getAsLong(), "countries", countries, "enabled", secs.getAsLong() > 0,
                "next_rotation_at", Instant.now().plusSeconds(secs.getAsLong()).toString(), "intervals", intervals());
        a.rotation = rot;
        return Res.ok(rot);
    }

    private static JsonArray intervals() {
        JsonArray out = new JsonArray();
        INTERVALS.forEach(out::add);
        return out;
    }

    /** A route picked as the account's selection (PUT /me/selection): kept, then /config serves it; null for a server. */
    private Res selectRoute(BackendStub.Req r) {
        String id = r.str("server_id");
        if (id == null || !id.contains("~")) return null;
        if (route(id) == null) return Res.error(404, "MULTIHOP_ROUTE_NOT_FOUND");
        r.grant.account().selectedServer = id;
        return Res.ok(obj("server_id", id));
    }

    /**
     * /config?node= for a route or an offline node, and /config for an account whose selection is a route; null
     * (CatalogApi answers) for any other.
     */
    private Res nodeConfig(BackendStub.Req r) {
        String node = r.query.get("node");
        if (node == null && r.grant.account().selectedServer != null && r.grant.account().selectedServer.contains("~")) {
            node = r.grant.account().selectedServer;
        }
        if (node == null || s.configOutage != 0) return null;
        if (node.contains("~")) {
            JsonObject route = route(node);
            if (route == null) return Res.error(404, "MULTIHOP_ROUTE_NOT_FOUND");
            JsonObject entry = server(str(route, "entry"));
            if (!hasVless(entry)) return Res.error(409, "MULTIHOP_NEEDS_VLESS");
            JsonArray configs = new JsonArray();
            for (JsonElement c : entry.getAsJsonArray("configs")) if (str(c.getAsJsonObject(), "protocol").startsWith("vless")) configs.add(c.deepCopy());
            return Res.ok(obj("server", route.deepCopy(), "configs", configs, "issued_at", Instant.now().toString()));
        }
        JsonObject server = server(node);
        if (server != null && server.has("offline") && server.get("offline").getAsBoolean()) return Res.error(404, "SPARE_NOT_OFFERED");
        return null;
    }

    /** Every ordered pair of two free servers of different countries, entry first. */
    JsonArray routes() {
        List<JsonObject> free = new ArrayList<>();
        for (JsonElement e : s.catalog.getAsJsonArray("servers")) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("free") && o.get("free").getAsBoolean()) free.add(o);
        }
        JsonArray out = new JsonArray();
        for (JsonObject entry : free) {
            for (JsonObject exit : free) {
                if (str(entry, "country_code").equals(str(exit, "country_code"))) continue;
                JsonArray hops = new JsonArray();
                hops.add(str(entry, "id"));
                hops.add(str(exit, "id"));
                out.add(obj("id", str(entry, "id") + "~" + str(exit, "id"), "name", str(entry, "name") + " → " + str(exit, "name"),
                        "entry", str(entry, "id"), "exit", str(exit, "id"), "route", hops,
                        "country_code", str(exit, "country_code"), "city", str(exit, "city")));
            }
        }
        return out;
    }

    private JsonObject route(String id) {
        for (JsonElement e : routes()) if (id.equals(str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        return null;
    }

    private JsonObject server(String id) {
        for (JsonElement e : s.catalog.getAsJsonArray("servers")) if (id != null && id.equals(str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        return null;
    }

    private List<JsonObject> serversIn(String country) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.catalog.getAsJsonArray("servers")) if (country.equalsIgnoreCase(str(e.getAsJsonObject(), "country_code"))) out.add(e.getAsJsonObject());
        return out;
    }

    private static boolean hasVless(JsonObject server) {
        if (server == null || !server.has("protocols")) return false;
        for (JsonElement p : server.getAsJsonArray("protocols")) if (p.getAsString().startsWith("vless")) return true;
        return false;
    }
}
