/*
 * Stand-in for libv2ray.CoreController (the VPN core's gomobile AAR, a native library no registry
 * serves). startLoop parses the config it is given and refuses one that is not a JSON object or has
 * no outbound, then reports the start to the callback (startup) and keeps the running state.
 * stopLoop only emits a status line: as in libXray, the shutdown callback is for a core that ends by
 * itself (the app answers it by stopping the VPN), which the stand-in never does. Errors are
 * unchecked exceptions here (gomobile declares Exception), as the decompiled callers expect. The
 * stand-in relays no packets, so the traffic it counts, and reports per outbound tag, is zero.
 */
package libv2ray;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public final class CoreController {
    private final CoreCallbackHandler handler;
    private volatile boolean running;
    private final List<String> outboundTags = new ArrayList<>();
    private final List<long[]> counters = new ArrayList<>();
    private ProcessFinder processFinder;

    CoreController(CoreCallbackHandler handler) {
        this.handler = handler;
    }

    public boolean getIsRunning() {
        return running;
    }

    public synchronized void startLoop(String configContent, int tunFd) {
        if (running) return;
        JsonObject root = parseConfig(configContent);
        outboundTags.clear();
        counters.clear();
        for (JsonElement e : root.getAsJsonArray("outbounds")) {
            JsonElement tag = e.isJsonObject() ? e.getAsJsonObject().get("tag") : null;
            outboundTags.add(tag != null && tag.isJsonPrimitive() ? tag.getAsString() : "");
            counters.add(new long[2]);
        }
        running = true;
        handler.startup();
        handler.onEmitStatus(0, "Core started (tun fd " + tunFd + ")");
    }

    public synchronized void stopLoop() {
        if (!running) return;
        running = false;
        handler.onEmitStatus(0, "Core stopped");
    }

    /** "tag,uplink,bytes;tag,downlink,bytes;…" for every tagged outbound, or "" when stopped. */
    public synchronized String queryAllOutboundTrafficStats() {
        if (!running) return "";
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < outboundTags.size(); i++) {
            String tag = outboundTags.get(i);
            if (tag.isEmpty()) continue;
            if (out.length() > 0) out.append(';');
            out.append(tag).append(",uplink,").append(counters.get(i)[0]).append(';')
                    .append(tag).append(",downlink,").append(counters.get(i)[1]);
        }
        return out.toString();
    }

    public void registerProcessFinder(ProcessFinder finder) {
        this.processFinder = finder;
    }

    static JsonObject parseConfig(String configContent) {
        JsonElement parsed;
        try {
            parsed = JsonParser.parseString(configContent == null ? "" : configContent);
        } catch (RuntimeException e) {
            throw new IllegalArgumentException("infra/conf: invalid JSON config: " + e.getMessage());
        }
        if (parsed == null || !parsed.isJsonObject()) {
            throw new IllegalArgumentException("infra/conf: config is not a JSON object");
        }
        JsonElement outbounds = parsed.getAsJsonObject().get("outbounds");
        if (!(outbounds instanceof JsonArray) || ((JsonArray) outbounds).size() == 0) {
            throw new IllegalArgumentException("infra/conf: no outbound in config");
        }
        return parsed.getAsJsonObject();
    }
}
