// Stand-in for the app's API server (not in this code base): referral, passport, notices, survey, telemetry
// sinks and the update manifest.
package backendstub;

import backendstub.BackendStub.Account;
import backendstub.BackendStub.Res;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import static backendstub.BackendStub.data;
import static backendstub.BackendStub.obj;

/**
 * Paths (under /api/v1): GET /referral; GET /client/passport, GET /client/passport/events, POST /client/passport/events,
 * POST /client/passport/events/ack, POST|PATCH /client/passport/profile, POST /client/passport/import;
 * GET /client/notices, POST /client/notices/{key}/events; GET|POST /client/survey; the telemetry sinks POST
 * /client/metrics, /client/ac-events, /client/protocol-observations, /gecko/reports (kept in {@link BackendStub#telemetry});
 * (the update manifest and package are UpdateApi's).
 */
final class ClientApi {
    private static final String[] PROFILE_KEYS = {"nickname", "title_id", "cover_id", "tz_offset_min"};

    private ClientApi() {}

    static void register(BackendStub s) {
        Map<Account, List<JsonObject>> events = new ConcurrentHashMap<>();
        Map<Account, Boolean> surveyed = new ConcurrentHashMap<>();

        s.route("GET", "/referral", true, r -> {
            String code = r.grant.account().id.substring(2).toUpperCase();
            return Res.ok(data(obj("code", code, "link", s.root() + "/r/" + code, "invitee_days", 7, "reward_days", 7,
                    "monthly_cap", 3, "invited", 0, "pending", 0, "rewarded", 0, "rejected", 0, "days_earned", 0,
                    "rewarded_this_month", 0, "recent", new JsonArray())));
        });

        s.route("GET", "/client/passport", true, r -> Res.ok(profile(r.grant.account())));
        s.route("GET", "/client/passport/events", true, r -> {
            JsonArray arr = new JsonArray();
            events.getOrDefault(r.grant.account(), List.of()).forEach(arr::add);
            return Res.ok(obj("events", arr));
        });
        s.route("POST", "/client/passport/events/ack", true, r -> {
            long through = r.json().has("through_id") ? r.json().get("through_id").getAsLong() : 0;
            events.getOrDefault(r.grant.account(), List.of()).removeIf(e -> e.get("id").getAsLong() <= through);
            return Res.ok(new JsonObject());
        });
        s.route("POST", "/client/passport/events", true, r -> {
            List<JsonObject> list = events.computeIfAbsent(r.grant.account(), k -> new CopyOnWriteArrayList<>());
            JsonObject e = obj("id", System.nanoTime(), "kind", r.str("kind") == null ? "share" : r.str("kind"),
                    "payload", new JsonObject(), "created_at", Instant.now().toString());
            if ("share".equals(r.str("kind"))) list.add(e);
            return Res.ok(obj("event", e));
        });
        BackendStub.Handler profileUpdate = r -> {
            JsonObject p = profile(r.grant.account());
            JsonObject b = r.json();
            for (String k : PROFILE_KEYS) if (b.has(k)) p.add(k, b.get(k));
            p.addProperty("updated_at", Instant.now().toString());
            return Res.ok(p);
        };
        s.route("POST", "/client/passport/profile", true, profileUpdate);
        s.route("PATCH", "/client/passport/profile", true, profileUpdate);
        s.route("POST", "/client/passport/import", true, r -> {
            JsonObject p = profile(r.grant.account());
            JsonObject b = r.json();
            for (String k : new String[]{"stamps", "achievements", "collections", "expeditions_done", "companion"}) if (b.has(k)) p.add(k, b.get(k));
            for (String k : PROFILE_KEYS) if (b.has(k)) p.add(k, b.get(k));
            p.addProperty("updated_at", Instant.now().toString());
            return Res.ok(p);
        });

        s.route("GET", "/client/notices", true, r -> {
            JsonElement n = s.catalog.get("notices");
            return Res.ok(obj("notices", n != null && n.isJsonArray() ? n.deepCopy() : new JsonArray()));
        });
        s.route("POST", "/client/notices/{key}/events", true, r -> {
            sink(s, "/client/notices/events", obj("key", r.params.get("key"), "event", r.str("event")));
            return Res.ok(new JsonObject());
        });
        s.route("GET", "/client/survey", true, r -> Res.ok(Boolean.TRUE.equals(surveyed.get(r.grant.account()))
                ? new JsonObject() : obj("survey", obj("kind", "nps"))));
        s.route("POST", "/client/survey", true, r -> {
            surveyed.put(r.grant.account(), true);
            sink(s, "/client/survey", r.json());
            return Res.ok(obj("ok", true));
        });

        for (String path : new String[]{"/client/metrics", "/client/ac-events", "/client/protocol-observations", "/gecko/reports"}) {
            s.route("POST", path, true, r -> {
                sink(s, path, r.json());
                return Res.json(202, new JsonObject());
            });
        }

    }

    private static void sink(BackendStub s, String path, JsonObject body) {
        s.telemetry.computeIfAbsent(path, k -> new CopyOnWriteArrayList<>()).add(body);
    }

    /** The account's passport profile, made on first read. */
    static JsonObject profile(Account a) {
        synchronized (a.passport) {
            if (a.passport.size() == 0) {
                JsonObject p = obj("collector_no", Math.abs(a.id.hashCode() % 1_000_000), "nickname", null, "title_id", "traveller",
                        "cover_id", "classic", "tz_offset_min", 0, "stamps", new JsonArray(), "collections", new JsonArray(),
                        "achievements", new JsonArray(), "covers", new JsonArray(), "goals", new JsonArray(), "pieces", new JsonArray(),
                        "weekly_done", 0, "expeditions_done", 0, "level", 1, "progress", 0, "updated_at", Instant.now().toString());
                p.entrySet().forEach(e -> a.passport.add(e.getKey(), e.getValue()));
            }
            return a.passport;
        }
    }
}
