package unnamed;

import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

/**
 * Reads gecko-client's stderr, one JSON line an event: {@code {"event":"socks"}} once its SOCKS
 * listener is up, {@code {"event":"session"}} once its session is up, {@code {"event":"config_needed",
 * "reason":…}} when its config wants replacing (GeckoClient.requestConfig); other lines are logged. When
 * stderr ends the process has exited, which fails run {@code g} with ProxyConfigUtils.describeExit's
 * text (GeckoClient.fail ignores a run that was stopped or replaced meanwhile).
 */
public final class StderrReader implements Runnable {
    public final AtomicBoolean socksUp;
    public final AtomicBoolean sessionUp;
    public final long startedAt;
    public final int g;
    public final Function1 callback;
    public final Process process;

    public StderrReader(AtomicBoolean socksUp, AtomicBoolean sessionUp, long startedAt, int g, Function1 callback, Process process) {
        this.socksUp = socksUp;
        this.sessionUp = sessionUp;
        this.startedAt = startedAt;
        this.g = g;
        this.callback = callback;
        this.process = process;
    }

    @Override
    public void run() {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getErrorStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String event = null;
                String reason = null;
                try {
                    JsonElement parsed = JsonParser.parseString(line);
                    if (parsed instanceof JsonObject) {
                        event = ProxyConfigUtils.stringValue(((JsonObject) parsed).get("event"));
                        reason = ProxyConfigUtils.stringValue(((JsonObject) parsed).get("reason"));
                    }
                } catch (Throwable ignored) {
                }
                if ("socks".equals(event)) {
                    socksUp.set(true);
                } else if ("session".equals(event)) {
                    sessionUp.set(true);
                } else if ("config_needed".equals(event) && GeckoClient.generation.get() == g) {
                    // Its config reached half its life (half_life) or expired: a new one is fetched.
                    GeckoClient.requestConfig(reason != null ? reason : "?");
                } else {
                    Log.i("ColituGecko", "gecko-client: " + line);
                }
            }
        } catch (Throwable ignored) {
        }
        Integer code;
        try {
            code = process.waitFor();
        } catch (Throwable t) {
            code = null;
        }
        String reason = ProxyConfigUtils.describeExit(socksUp.get(), sessionUp.get(), true, code,
                System.currentTimeMillis() - startedAt);
        GeckoClient.fail(g, reason, callback);
    }
}
