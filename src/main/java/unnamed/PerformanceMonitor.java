package unnamed;

/**
 * The device's performance level for the passport's motion (StampCard.drawStampImage): Low on a
 * device with at most two cores or a heap under 128 MiB, High from eight cores, Medium otherwise.
 */
public final class PerformanceMonitor {
    private PerformanceMonitor() {
    }

    public static PerformanceLevel currentLevel() {
        Runtime runtime = Runtime.getRuntime();
        int cores = runtime.availableProcessors();
        if (cores <= 2 || runtime.maxMemory() < 128L * 1024 * 1024) {
            return PerformanceLevel.Low;
        }
        return cores >= 8 ? PerformanceLevel.High : PerformanceLevel.Medium;
    }
}
