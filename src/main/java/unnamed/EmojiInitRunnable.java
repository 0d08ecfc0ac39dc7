package unnamed;

import android.os.Trace;

/**
 * Loads EmojiCompat inside a trace section when it has been configured.
 */
public final class EmojiInitRunnable implements Runnable {
    @Override
    public final void run() {
        // endSection sits in finally so the trace section closes even when loading throws. An
        // unconfigured loader gets an empty section.
        try {
            int i = TraceSupport.level;
            Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
            if (EmojiLoader.isConfigured()) {
                EmojiLoader.get().load();
            }
        } finally {
            int i2 = TraceSupport.level;
            Trace.endSection();
        }
    }
}
