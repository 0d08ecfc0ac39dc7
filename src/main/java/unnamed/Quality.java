/*
 * Three quality levels, each fixing a particle share, a frame interval in nanoseconds and whether
 * shadows blur. Share rises from 0.28 to 1.0 and blur is off only for Low, while the interval
 * falls from 50,000,000 through 16,000,000 to 0.
 */
package unnamed;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum Quality {
    Low(0.28f, 50 * 1000 * 1000L, false),
    Mid(0.60f, 16 * 1000 * 1000L, true),
    High(1.0f, 0, true);

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final float particleShare;
    private final long frameIntervalNanos;
    private final boolean blurShadows;

    Quality(float particleShare, long frameIntervalNanos, boolean blurShadows) {
        this.particleShare = particleShare;
        this.frameIntervalNanos = frameIntervalNanos;
        this.blurShadows = blurShadows;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final float getParticleShare() {
        return particleShare;
    }

    public final long getFrameIntervalNanos() {
        return frameIntervalNanos;
    }

    public final boolean getBlurShadows() {
        return blurShadows;
    }
}
