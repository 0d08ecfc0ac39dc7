// Stand-in for the app's API server (not in this code base): the ac-model and the Gecko offer, and the
// listing of what the telemetry sinks received.
package backendstub;

import backendstub.BackendStub.Res;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import static backendstub.BackendStub.obj;

/**
 * Paths (under /api/v1): GET /client/ac-model?engine= (the adaptive-connect model: version, label, priors per
 * node). Its GET is kept in {@link BackendStub#telemetry}
 * under "GET path" beside the sinks' bodies.
 */
public final class TelemetryApi {
    private TelemetryApi() {}

    static void register(BackendStub s) {
        s.route("GET", "/client/ac-model", true, r -> {
            keep(s, "GET /client/ac-model", obj("engine", r.query.get("engine")));
            JsonObject priors = new JsonObject();
            JsonArray best = new JsonArray();
            best.add("vless-reality");
            best.add("trojan");
            priors.add("de-fra-1", best);
            return Res.ok(obj("version", 4, "label", "stand-in", "priors", priors));
        });
    }

    /** The notices GET /client/notices serves from now on (the data file's "notices"). */
    public static void setNotices(BackendStub s, JsonArray notices) {
        s.catalog.add("notices", notices);
    }

    static void keep(BackendStub s, String path, JsonObject body) {
        s.telemetry.computeIfAbsent(path, k -> new CopyOnWriteArrayList<>()).add(body);
    }

    /** What the sinks received, path by path (all paths, or the one named), one body a line. */
    public static String received(BackendStub s, String only) {
        StringBuilder out = new StringBuilder();
        for (Map.Entry<String, List<JsonObject>> e : new java.util.TreeMap<>(s.telemetry).entrySet()) {
            if (!"all".equals(only) && !e.getKey().equals(only) && !e.getKey().equals("GET " + only)) continue;
            out.append("  ").append(e.getKey()).append(" (").append(e.getValue().size()).append(")\n");
            for (JsonObject body : e.getValue()) out.append("    ").append(body).append('\n');
        }
        return out.length() == 0 ? "  (nothing received)" : out.toString().stripTrailing();
    }
}
