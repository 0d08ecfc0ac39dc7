// Stand-in for the app's API server (not in this code base): server list, VPN configs, selection, rotation,
// bootstrap, health and the endpoint list.
package backendstub;

import backendstub.BackendStub.Account;
import backendstub.BackendStub.Device;
import backendstub.BackendStub.Res;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.Instant;

import static backendstub.BackendStub.obj;
import static backendstub.BackendStub.str;

/**
 * Paths (under /api/v1): GET /servers, GET /config[?node=ID] (ETag / If-None-Match), PUT /me/selection,
 * GET /client/bootstrap, GET /client/policy, GET /client/status, GET /client/recovery
 * (rotation, multihop and routes: ProbesApi); at the root GET /health and GET /downloads/endpoints.json.
 * Servers and their configs come from the data file; configs of servers not marked "free" need a paid plan,
 * which no account here has (403 PREMIUM_REQUIRED). The loopback ports the data names are served through
 * {@link ProbePorts}: a server's ports answer a TCP connect unless it is marked "offline".
 */
final class CatalogApi {
    private CatalogApi() {}

    static void register(BackendStub s) {
        s.route("GET", "//health", false, r -> Res.ok(obj("status", "ok")));
        s.route("GET", "//downloads/endpoints.json", false, r -> new Res(200, s.endpointList().getBytes(StandardCharsets.UTF_8), "application/json"));
        s.route("GET", "/health", false, r -> Res.ok(obj("status", "ok")));

        s.route("GET", "/servers", true, r -> Res.ok(obj("servers", serverList(s))));
        s.route("GET", "/config", true, r -> {
            if (s.configOutage != 0) return Res.error(s.configOutage, "SERVER_UNAVAILABLE");
            Account a = r.grant.account();
            String node = r.query.get("node");
            JsonObject server = find(s, node != null ? node : a.selectedServer);
            if (server == null && node == null) server = firstFree(s);
            if (server == null) return Res.error(404, "SERVER_NOT_FOUND");
            if (!Boolean.TRUE.equals(bool(server, "free"))) return Res.error(403, "PREMIUM_REQUIRED");
            JsonObject body = obj("server", publicServer(server), "configs", server.get("configs").deepCopy(), "issued_at", Instant.now().toString());
            String etag = "\"" + Integer.toHexString(server.get("configs").toString().hashCode() ^ str(server, "id").hashCode()) + "\"";
            return etag.equals(r.header("If-None-Match")) ? new Res(304, new byte[0], "application/json")
                    : new Res(200, BackendStub.GSON.toJson(body).getBytes(StandardCharsets.UTF_8), "application/json", etag);
        });
        s.route("PUT", "/me/selection", true, r -> {
            String id = r.str("server_id");
            if (find(s, id) == null) return Res.error(404, "SERVER_NOT_FOUND");
            r.grant.account().selectedServer = id;
            return Res.ok(obj("server_id", id));
        });
        s.route("GET", "/client/bootstrap", true, r -> {
            Device me = r.grant.device();
            Account a = r.grant.account();
            if (me.suspendedAt != null) {
                JsonArray active = new JsonArray();
                for (Device d : s.activeDevices(a)) active.add(BackendStub.deviceJson(d));
                return Res.error(403, "DEVICE_OVER_LIMIT", obj("active_devices", active, "device_limit", a.deviceLimit));
            }
            return Res.ok(obj("country", "ZZ", "network", obj("token", "net_" + me.id.hashCode(), "type", "unknown"),
                    "user", BackendStub.userJson(a), "servers", serverList(s), "server_groups", new JsonArray(),
                    "network_hints", obj("blocked", new JsonArray(), "preferred", new JsonArray()), "whitelist_probes", s.probes.whitelistProbes(),
                    "measure", obj("interval_h", 24, "targets", s.probes.measureTargets())));
        });
        s.route("GET", "/client/policy", true, r -> Res.ok(obj("free_servers_only", true, "daily_limit_seconds", 0)));
        s.route("GET", "/client/status", true, r -> Res.ok(obj("status", "ok", "maintenance", false)));
        s.route("GET", "/client/recovery", true, r -> Res.ok(obj("generated_at", Instant.now().toString(), "recovery_until",
                Instant.now().plusSeconds(86400).toString(), "configs", new JsonArray())));
    }

    static JsonArray serverList(BackendStub s) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.catalog.getAsJsonArray("servers")) out.add(publicServer(e.getAsJsonObject()));
        return out;
    }

    /** A server entry without its configs. */
    private static JsonObject publicServer(JsonObject server) {
        JsonObject o = server.deepCopy();
        o.remove("configs");
        o.remove("offline");
        return o;
    }

    private static JsonObject find(BackendStub s, String id) {
        if (id == null) return null;
        for (JsonElement e : s.catalog.getAsJsonArray("servers")) if (id.equals(str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        return null;
    }

    private static JsonObject firstFree(BackendStub s) {
        for (JsonElement e : s.catalog.getAsJsonArray("servers")) if (Boolean.TRUE.equals(bool(e.getAsJsonObject(), "free"))) return e.getAsJsonObject();
        return null;
    }

    private static Boolean bool(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e != null && e.isJsonPrimitive() && e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : null;
    }
}
