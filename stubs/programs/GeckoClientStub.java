// Stand-in for libgeckoclient.so, the gecko-client the app bundles (a native program not in this code base).
package programs;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

/**
 * Speaks the protocol GeckoClient uses: arguments {@code -socks 127.0.0.1:<port> -secrets-stdin} followed by
 * {@code -config-key <epoch>=<64 hex>} and {@code -skin-key <epoch>=<64 hex>} pairs; one JSON line on stdin
 * {"socks_user", "socks_password", "config_b64", "config_sig", "min_issued"?, "skin_floor"?}, later lines
 * {"config_b64", "config_sig"} (a new config); JSON lines on stderr: {"event":"socks"} once its SOCKS port
 * stands, {"event":"session"} once its session is up, {"event":"config"} for each later config taken, and
 * {"event":"config_needed","reason":"half_life"} once the config it runs has passed half its life (from its
 * "issued" to its "expires", epoch seconds; a config without "expires" never asks). It checks
 * the shapes only (a config is a JSON object with a non-empty "anchors" array, its signature 130 hex digits;
 * it verifies no signature), opens no port and relays nothing (the core stand-in sends it no traffic). With
 * good arguments and secrets it runs until stdin closes or it is stopped; otherwise it says why on stderr and
 * exits with code 2.
 */
public final class GeckoClientStub {
    private GeckoClientStub() {}

    public static void main(String[] args) throws Exception {
        List<String> argv = Arrays.asList(args);
        int socks = argv.indexOf("-socks");
        if (socks < 0 || socks + 1 >= args.length || !argv.contains("-secrets-stdin") || !argv.contains("-config-key")) {
            fail("usage: -socks HOST:PORT -secrets-stdin -config-key EPOCH=KEY [-skin-key EPOCH=KEY]");
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        JsonObject secrets = parse(in.readLine());
        if (secrets == null || !secrets.has("socks_user") || !secrets.has("socks_password") || !config(secrets)) {
            fail("secrets: expected {socks_user, socks_password, config_b64, config_sig}");
        }
        event("socks");
        event("session");
        watchLife(secrets);
        String line;
        while ((line = in.readLine()) != null) {
            JsonObject next = parse(line);
            if (config(next)) {
                event("config");
                watchLife(next);
            } else {
                System.err.println("config: expected {config_b64, config_sig}");
            }
        }
    }

    /** The config being run; a life watcher whose config was replaced stays quiet. */
    private static volatile JsonObject current;

    /** Asks for a new config once {@code o}'s config has passed half its life, unless it was replaced by then. */
    private static void watchLife(JsonObject o) {
        current = o;
        JsonObject cfg = JsonParser.parseString(new String(Base64.getDecoder().decode(o.get("config_b64").getAsString()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        if (!cfg.has("issued") || !cfg.has("expires")) return;
        long halfAt = (cfg.get("issued").getAsLong() + cfg.get("expires").getAsLong()) * 500;
        Thread t = new Thread(() -> {
            try {
                Thread.sleep(Math.max(0, halfAt - System.currentTimeMillis()));
            } catch (InterruptedException e) {
                return;
            }
            if (current == o) {
                synchronized (GeckoClientStub.class) {
                    System.err.println("{\"event\":\"config_needed\",\"reason\":\"half_life\"}");
                    System.err.flush();
                }
            }
        });
        t.setDaemon(true);
        t.start();
    }

    private static boolean config(JsonObject o) {
        try {
            if (o == null || !o.get("config_sig").getAsString().matches("[0-9a-fA-F]{130}")) return false;
            byte[] raw = Base64.getDecoder().decode(o.get("config_b64").getAsString());
            JsonElement anchors = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject().get("anchors");
            return anchors != null && anchors.isJsonArray() && !anchors.getAsJsonArray().isEmpty();
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static JsonObject parse(String line) {
        try {
            return line == null ? null : JsonParser.parseString(line).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static synchronized void event(String name) {
        System.err.println("{\"event\":\"" + name + "\"}");
        System.err.flush();
    }

    private static void fail(String why) {
        System.err.println(why);
        System.exit(2);
    }
}
