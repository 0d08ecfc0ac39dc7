package unnamed

import com.tencent.mmkv.MMKV

/**
 * Server-set feature switches, stored in the servers store ("COLITU_SERVERS") and read once per
 * process: the first answer is kept here, and a store that cannot be opened reads as off (and that
 * is kept too).
 */
object FeatureFlags {
    @JvmField @Volatile var fpEvents: Boolean? = null
    @JvmField @Volatile var tlsProbeEvents: Boolean? = null
    @JvmField @Volatile var adaptiveConnect: Boolean? = null
    @JvmField @Volatile var acEngine: Boolean? = null

    /**
     * Whether adaptive connect is on ("feature_adaptive_connect"); while it is, the import takes a warm
     * spare only when the warm-spare setting allows it (BackgroundTask kind 3).
     */
    @JvmStatic fun isEnabled(): Boolean =
        adaptiveConnect ?: try {
            MMKV.mmkvWithID("COLITU_SERVERS").decodeBool("feature_adaptive_connect", false)
        } catch (t: Throwable) {
            false
        }.also { adaptiveConnect = it }
}
