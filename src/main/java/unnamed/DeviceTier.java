package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import com.belvetec.ang.colitu.design.PerformanceTier;

/**
 * The device's render tier, judged once from its memory and cores: a low-RAM device, one under
 * 3 GB or with fewer than 4 cores is Low, one under 6 GB or with fewer than 8 cores Mid, the rest
 * High. detail says what the judgement saw. A particle field that draws too many slow frames lowers
 * the tier a step.
 */
public final class DeviceTier {
    private static final long GB = 1024L * 1024L * 1024L;
    public static volatile PerformanceTier tier = PerformanceTier.Mid;
    public static volatile String detail = "unknown";
    private static volatile boolean initialised;

    private DeviceTier() {
    }

    public static void init(Context context) {
        if (initialised) {
            return;
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        boolean lowRam = false;
        if (activityManager != null) {
            activityManager.getMemoryInfo(memory);
            lowRam = activityManager.isLowRamDevice();
        }
        long totalMem = memory.totalMem;
        int cores = Runtime.getRuntime().availableProcessors();
        if (lowRam || totalMem < 3 * GB || cores < 4) {
            tier = PerformanceTier.Low;
        } else if (totalMem < 6 * GB || cores < 8) {
            tier = PerformanceTier.Mid;
        } else {
            tier = PerformanceTier.High;
        }
        detail = "ram=" + (totalMem / (1024L * 1024L)) + "MB cores=" + cores + " lowRam=" + lowRam + " sdk=" + Build.VERSION.SDK_INT;
        initialised = true;
    }

    public static PerformanceTier current() {
        return tier;
    }

    /** Too many slow frames were drawn: High drops to Mid and Mid to Low; Low stays. */
    public static void reportSlowFrames() {
        if (tier == PerformanceTier.High) {
            tier = PerformanceTier.Mid;
        } else if (tier == PerformanceTier.Mid) {
            tier = PerformanceTier.Low;
        }
    }
}
