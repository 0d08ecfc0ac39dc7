// Stand-in for the app's API server (not in this code base): the passport's events.
package backendstub;

import backendstub.BackendStub.Account;
import backendstub.BackendStub.Res;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import static backendstub.BackendStub.obj;

/**
 * The passport's events (registered before {@link ClientApi}, whose passport routes it takes over):
 * GET /client/passport (ClientApi's profile with unseen_events, the count of events not acknowledged),
 * GET /client/passport/events ({"data": {"events": [...]}}, each {id, kind, payload, created_at}),
 * POST /client/passport/events/ack {through_id} (drops the events up to it; each body is kept, see
 * {@link #acks}) and POST /client/passport/events {kind:"share"} (kept as an event and in
 * {@link BackendStub#telemetry} under its path). {@link #addEvent} is what the server does when the
 * passport changes.
 */
public final class PassportApi {
    static final String ACK = "/client/passport/events/ack";
    static final String SHARE = "/client/passport/events";
    private static final Map<Account, List<JsonObject>> EVENTS = new ConcurrentHashMap<>();
    private static final Map<Account, List<JsonObject>> ACKS = new ConcurrentHashMap<>();
    private static final AtomicLong IDS = new AtomicLong();

    private PassportApi() {}

    static void register(BackendStub s) {
        s.route("GET", "/client/passport", true, r -> {
            JsonObject p = ClientApi.profile(r.grant.account()).deepCopy();
            p.addProperty("unseen_events", events(r.grant.account()).size());
            return Res.ok(p);
        });
        s.route("GET", "/client/passport/events", true, r -> {
            JsonArray arr = new JsonArray();
            events(r.grant.account()).forEach(arr::add);
            return Res.ok(obj("data", obj("events", arr)));
        });
        s.route("POST", ACK, true, r -> {
            long through = r.json().has("through_id") ? r.json().get("through_id").getAsLong() : 0;
            events(r.grant.account()).removeIf(e -> e.get("id").getAsLong() <= through);
            ACKS.computeIfAbsent(r.grant.account(), k -> new CopyOnWriteArrayList<>()).add(r.json());
            return Res.ok(new JsonObject());
        });
        s.route("POST", SHARE, true, r -> {
            String kind = r.str("kind") == null ? "share" : r.str("kind");
            s.telemetry.computeIfAbsent(SHARE, k -> new CopyOnWriteArrayList<>()).add(r.json());
            return Res.ok(obj("event", add(r.grant.account(), kind, new JsonObject())));
        });
    }

    /** The server records an event of kind (e.g. companion, collection) with payload for the account. */
    static JsonObject add(Account a, String kind, JsonObject payload) {
        JsonObject e = obj("id", IDS.incrementAndGet(), "kind", kind, "payload", payload, "created_at", Instant.now().toString());
        events(a).add(e);
        return e;
    }

    /** A passport event of kind for the account of email (the start command's backend passportevent). */
    public static void addEvent(BackendStub s, String email, String kind) {
        add(s.account(email), kind, new JsonObject());
    }

    /** The acknowledgements the account of email sent, oldest first. */
    public static List<JsonObject> acks(BackendStub s, String email) {
        return ACKS.getOrDefault(s.account(email), List.of());
    }

    private static List<JsonObject> events(Account a) {
        return EVENTS.computeIfAbsent(a, k -> new CopyOnWriteArrayList<>());
    }
}
