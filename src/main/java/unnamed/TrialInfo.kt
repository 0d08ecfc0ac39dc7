package unnamed

import java.time.Instant

/**
 * The plan the home tab's plan banner speaks of (HomeContent): its name, when it ends and the offer
 * made to keep it. The banner shows while the end lies within three days of now plus [TRIAL_OFFSET].
 */
data class TrialInfo(@JvmField val plan: String?, @JvmField val endsAt: Instant?, @JvmField val offer: String?) {
    companion object {
        /** How far ahead of now (ms) the banner's three-day window starts. */
        const val TRIAL_OFFSET: Long = 0L
    }
}
