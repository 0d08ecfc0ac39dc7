// Stand-in for the app's API server (not in this code base): the Gecko offer.
package backendstub;

import backendstub.BackendStub.Res;
import com.google.gson.JsonArray;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import static backendstub.BackendStub.obj;

/**
 * Path (under /api/v1): GET /gecko/config, the account's Gecko offer. Offered (the default): 200 with the
 * config, a JSON object whose "anchors" name where gecko-client may reach (loopback placeholders here), as the
 * body and its signature (130 hex digits, a placeholder: this stand-in signs nothing and the gecko-client
 * stand-in checks only its shape) in the X-Gecko-Signature header. Each config is issued at the GET and
 * expires a lifetime later ("issued", "expires", epoch seconds; a day unless {@link #setLifetime}). Not offered: 404; unavailable: 503
 * ({@link #setOffer}). Each GET is also kept in {@link BackendStub#telemetry} under "GET /gecko/config".
 */
public final class GeckoApi {
    private GeckoApi() {}

    /** The offer per stand-in: "offered", "not_offered" or "unavailable". */
    private static final Map<BackendStub, String> offers = Collections.synchronizedMap(new WeakHashMap<>());

    /** The lifetime of the configs served, in seconds, per stand-in. */
    private static final Map<BackendStub, Long> lifetimes = Collections.synchronizedMap(new WeakHashMap<>());

    static final String SIGNATURE = "04" + "ab".repeat(64);

    static void register(BackendStub s) {
        s.route("GET", "/gecko/config", true, r -> {
            TelemetryApi.keep(s, "GET /gecko/config", new com.google.gson.JsonObject());
            switch (offers.getOrDefault(s, "offered")) {
                case "not_offered": return Res.error(404, "GECKO_NOT_OFFERED");
                case "unavailable": return Res.error(503, "GECKO_UNAVAILABLE");
                default:
                    JsonArray anchors = new JsonArray();
                    anchors.add("127.0.0.1:7443");
                    long issued = System.currentTimeMillis() / 1000;
                    long expires = issued + lifetimes.getOrDefault(s, 86_400L);
                    byte[] body = BackendStub.GSON.toJson(obj("v", 1, "issued", issued, "expires", expires, "anchors", anchors))
                            .getBytes(StandardCharsets.UTF_8);
                    return new Res(200, body, "application/json", null, Map.of("X-Gecko-Signature", SIGNATURE));
            }
        });
    }

    /** What GET /gecko/config answers from now on: "offered", "not_offered" or "unavailable". */
    public static void setOffer(BackendStub s, String offer) {
        offers.put(s, offer);
    }

    /** How long the configs served from now on live, in seconds (gecko-client asks again at half of it). */
    public static void setLifetime(BackendStub s, long seconds) {
        lifetimes.put(s, seconds);
    }
}
