package unnamed

import com.tencent.mmkv.MMKV

/**
 * The onboarding's state for the start destination (ConfigValueProvider kind 19): whether the
 * onboarding was finished in this run, and the settings store that keeps `onboarding_seen` across
 * runs. The decompiled caller reads the store as SnappingScrollState.Default.
 */
object OnboardingDefaultRoute {
    const val SEEN_KEY = "onboarding_seen"

    /** The settings store (COLITU_SETTINGS) where the onboarding's flag is kept. */
    @JvmField
    val settings: Lazy<MMKV> = lazy { MMKV.mmkvWithID("COLITU_SETTINGS") }

    @Volatile
    private var complete = false

    /** True once the onboarding was finished in this run. */
    @JvmStatic
    fun isComplete(): Boolean = complete

    /** Marks the onboarding finished and stores `onboarding_seen`, so later starts go to sign-in. */
    @JvmStatic
    fun finish() {
        complete = true
        settings.value.encode(SEEN_KEY, true)
    }
}
