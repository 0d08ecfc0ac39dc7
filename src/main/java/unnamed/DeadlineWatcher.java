package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

/**
 * Fails run {@code g} when gecko-client has not brought up its SOCKS listener and its session within
 * 15 s of the start (ProxyConfigUtils.describeExit's deadline texts); ends once both are up or the run
 * was stopped or replaced.
 */
public final class DeadlineWatcher implements Runnable {
    public final AtomicBoolean socksUp;
    public final AtomicBoolean sessionUp;
    public final long startedAt;
    public final int g;
    public final Function1 callback;

    public DeadlineWatcher(AtomicBoolean socksUp, AtomicBoolean sessionUp, long startedAt, int g, Function1 callback) {
        this.socksUp = socksUp;
        this.sessionUp = sessionUp;
        this.startedAt = startedAt;
        this.g = g;
        this.callback = callback;
    }

    @Override
    public void run() {
        while (GeckoClient.generation.get() == g) {
            String reason = ProxyConfigUtils.describeExit(socksUp.get(), sessionUp.get(), false, null,
                    System.currentTimeMillis() - startedAt);
            if (reason != null) {
                // "" means both are up: nothing left to watch.
                if (!reason.isEmpty()) {
                    GeckoClient.fail(g, reason, callback);
                }
                return;
            }
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
