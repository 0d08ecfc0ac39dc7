package com.belvetec.ang.colitu.design

/**
 * Render-cost profile for the particle fields: how many particles to draw,
 * how often to repaint, and whether expensive effects are affordable.
 */
enum class PerformanceTier(
    /** Fraction of the set's particles to draw. */
    val particleShare: Float,
    /** Minimum nanos between drawn frames. */
    val frameIntervalNanos: Long,
    /** Whether blur-backed shadows are drawn. */
    val blurShadows: Boolean,
) {
    /**
     * Low draws 28% of particles, and a 50ms gap caps repaint near 20 fps.
     */
    Low(0.28f, 50_000_000L, false),  // ~20 fps
    Mid(0.60f, 16_000_000L, true),   // ~60 fps
    /**
     * A zero interval sets no minimum between frames.
     */
    High(1.00f, 0L, true),
}
