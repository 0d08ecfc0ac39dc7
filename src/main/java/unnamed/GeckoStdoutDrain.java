package unnamed;

import java.io.InputStream;

/**
 * Stands for TaskRunnable kind 17 (that merged holder stays out of the build): reads gecko-client's
 * stdout to its end, so the child never blocks on a full pipe.
 */
public final class GeckoStdoutDrain implements Runnable {
    public final Process process;

    public GeckoStdoutDrain(Process process) {
        this.process = process;
    }

    @Override
    public void run() {
        byte[] buffer = new byte[4096];
        try (InputStream in = process.getInputStream()) {
            while (in.read(buffer) >= 0) {
                // discarded
            }
        } catch (Throwable ignored) {
        }
    }
}
