package unnamed;

/** How much the device can animate (PerformanceMonitor.currentLevel): the stamps' motion is off on Low. */
public enum PerformanceLevel {
    Low,
    Medium,
    High
}
