/*
 * Stand-in for libv2ray.Libv2ray (the VPN core's gomobile AAR, a native library no registry
 * serves): creates the core controller, takes the asset folder of the geo files, and measures an
 * outbound's delay. The delay is a real TCP connect to the address and port of the config's first
 * proxy outbound; no traffic is relayed.
 */
package libv2ray;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.InetSocketAddress;
import java.net.Socket;

public final class Libv2ray {
    static volatile String assetPath = "";

    private Libv2ray() {
    }

    public static CoreController newCoreController(CoreCallbackHandler handler) {
        if (handler == null) throw new IllegalArgumentException("callback handler is null");
        return new CoreController(handler);
    }

    public static void initCoreEnv(String envPath, String key) {
        assetPath = envPath == null ? "" : envPath;
    }

    /**
     * Connects to the first outbound that names a server and returns the milliseconds it took. The
     * url is what the real core would fetch through that outbound; the stand-in only connects.
     */
    public static long measureOutboundDelay(String configJson, String url) throws Exception {
        JsonObject root = CoreController.parseConfig(configJson);
        for (JsonElement e : root.getAsJsonArray("outbounds")) {
            if (!e.isJsonObject()) continue;
            InetSocketAddress target = serverOf(e.getAsJsonObject());
            if (target == null) continue;
            long start = System.nanoTime();
            try (Socket socket = new Socket()) {
                socket.connect(target, 5000);
            }
            return Math.max(1L, (System.nanoTime() - start) / 1_000_000L);
        }
        throw new Exception("no outbound with a server address");
    }

    /** vnext[0] (vless, vmess) or servers[0] (trojan, shadowsocks, socks, http) of an outbound. */
    static InetSocketAddress serverOf(JsonObject outbound) {
        JsonElement settings = outbound.get("settings");
        if (settings == null || !settings.isJsonObject()) return null;
        for (String list : new String[]{"vnext", "servers"}) {
            JsonElement arr = settings.getAsJsonObject().get(list);
            if (arr == null || !arr.isJsonArray() || ((JsonArray) arr).size() == 0) continue;
            JsonElement first = ((JsonArray) arr).get(0);
            if (!first.isJsonObject()) continue;
            JsonObject server = first.getAsJsonObject();
            if (!server.has("address") || !server.has("port")) continue;
            return new InetSocketAddress(server.get("address").getAsString(), server.get("port").getAsInt());
        }
        return null;
    }
}
