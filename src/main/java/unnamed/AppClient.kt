/*
 * AppClient is one class whose kind byte picks how some methods behave, and whose companion holds
 * shared instances, alignment and bounds constants, feature-flag lookups and a cached log level.
 * Logging reads the level preference once, turns it into an Android priority with parseLogLevel
 * and caches it for every later call. Each feature flag is read from MMKV on first use and kept in
 * FeatureFlags. Window bounds come from the hidden window configuration by reflection, falling
 * back to KIND_2, which measures the default display and adds the navigation bar. The suspending
 * account, referral and startup calls hand off to other objects.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.util.Log
import com.tencent.mmkv.MMKV
import com.belvetec.ang.dto.SubscriptionItem
import java.lang.reflect.InvocationTargetException
import java.net.URLEncoder
import java.util.Locale
import java.util.UUID
import javax.net.ssl.SSLSocket
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import okhttp3.internal.platform.android.AndroidSocketAdapter
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter
import kotlinx.coroutines.withContext

class AppClient(val kind: Byte) : BoundaryFunction, MenuPresenterCallback, CoroutineContext.Key<CoroutineContext.Element>, DeferredSocketAdapter.Factory, EqualityChecker, DensityCompatHelper, BoundsHelper {

    /**
     * Double-checked locking on the volatile cachedLogLevel: Int.MIN_VALUE means not yet read, so
     * only the first caller under the lock reads the preference, and later calls reuse the cached
     * value without rereading it.
     */
    fun logMessage(priority: Int, tag: String?, message: String, throwable: Throwable?) {
        var level = cachedLogLevel
        if (level == Int.MIN_VALUE) {
            synchronized(this) {
                level = cachedLogLevel
                if (level == Int.MIN_VALUE) {
                    level = parseLogLevel(SubscriptionStore.settings().getStringWithDefault("pref_core_loglevel", "warning"))
                    cachedLogLevel = level
                }
            }
        }
        // Priorities follow android.util.Log (2 verbose to 6 error). With the default "warning"
        // the level is 5, so priority 4 is dropped and 5 is printed; "off" gives Int.MAX_VALUE,
        // which blocks every normal priority.
        if (priority >= level) {
            if (throwable == null) {
                Log.println(priority, tag, message)
            } else {
                // Log.println takes no throwable, so a throwable is routed to the matching level
                // method; 7 and above go through Log.e.
                when {
                    priority >= 6 -> Log.e(tag, message, throwable)
                    priority == 5 -> Log.w(tag, message, throwable)
                    priority == 4 -> Log.i(tag, message, throwable)
                    priority == 3 -> Log.d(tag, message, throwable)
                    else -> Log.v(tag, message, throwable)
                }
            }
        }
    }

    /**
     * Logs at priority 5, so the message shows under the default warning level and is hidden only
     * at error or off.
     */
    fun logError(s: String) = logMessage(5, "com.example.app", s, null)

    // Moved word for word to AccountDevices, which builds without the rest of this file.
    suspend fun listDevices(): Result<List<ConfigItem>> = AccountDevices.listDevices()

    suspend fun revokeDevice(s: String): Result<Unit> = AccountDevices.revokeDevice(s)

    suspend fun activateDevice(s: String): Result<Unit> = AccountDevices.activateDevice(s)

    suspend fun getDeviceId(): Result<Unit> = AccountDevices.getDeviceId()

    // Moved word for word to Referrals, which builds without the rest of this file.
    suspend fun getCachedReferral(): Result<ReferralInfo> = Referrals.getCachedReferral()

    suspend fun fetchReferral(): Result<ReferralInfo> = Referrals.fetchReferral()

    /**
     * The cast fails with ClassCastException if textLayoutResult holds any other type; the result
     * is exactly what getWordBoundary returns for index.
     */
    override fun getBoundary(index: Int, state: SelectableInfo): Long {
        return (state.textLayoutResult as TextLayoutResult).getWordBoundary(index)
    }

    /**
     * Startup runs on Dispatchers.IO, so a caller on the main thread suspends instead of blocking,
     * and the result is StartupRunner's Result unchanged.
     */
    suspend fun initialize(app: Application, first: StartupStep, second: StartupStep): Result<Unit> {
        return withContext(Dispatchers.IO) {
            StartupRunner.run(app, first, second)
        }
    }

    override fun onOpenSubMenu(menu: MenuBuilder) = false

    override fun matchesSocket(socket: SSLSocket) =
        socket.javaClass.name.startsWith("com.google.android.gms.org.conscrypt.")

    /**
     * Walks up the superclass chain by simple name until it reaches OpenSSLSocketImpl; if it
     * passes Object, superclass is null and an AssertionError names the socket's starting type.
     */
    override fun create(socket: SSLSocket): SocketAdapter {
        var clazz: Class<*> = socket.javaClass
        val original = clazz

        while (clazz.simpleName != "OpenSSLSocketImpl") {
            clazz = clazz.superclass
                ?: throw AssertionError("No OpenSSLSocketImpl superclass of socket of type $original")
        }

        // Unchecked cast so the adapter accepts the found class; it holds because socket is an
        // instance of that class.
        return AndroidSocketAdapter(clazz as Class<in SSLSocket>)
    }

    /**
     * Every pair counts as unequal, even a value with itself, which matches the NeverEqualPolicy
     * name kind 17 reports.
     */
    override fun matches(a: Any?, b: Any?) = false

    override fun density(context: Context): Float {
        return context.resources.displayMetrics.density
    }

    override fun onCloseMenu(menu: MenuBuilder, z: Boolean) {}

    /**
     * Only kinds 17 and 22 have names; all others fall back to Object's class-and-hash string.
     */
    override fun toString(): String {
        return when (kind.toInt()) {
            17 -> "NeverEqualPolicy"
            22 -> "Start"
            else -> super.toString()
        }
    }

    /**
     * Kind 2 measures the display directly; every other kind tries the hidden window configuration
     * first.
     */
    override fun currentWindowBounds(activity: Activity): Rect {
        when (kind.toInt()) {
            2 -> {
                val bounds = Rect()
                val display = activity.windowManager.defaultDisplay
                display.getRectSize(bounds)

                // In multi-window mode the display rectangle is returned as is, with no navigation
                // bar added.
                if (!activity.isInMultiWindowMode) {
                    val realSize = Point()
                    display.getRealSize(realSize)

                    // Extend the bounds by the navigation bar when it fills the gap to the real size
                    val resources = activity.resources
                    // getIdentifier returns 0 when the resource is missing, which leaves the bar
                    // height at 0.
                    val navBarResId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
                    val navBarHeight = if (navBarResId > 0) {
                        resources.getDimensionPixelSize(navBarResId)
                    } else 0

                    // Bottom is tried first: bounds bottom 2280, bar 120 and real height 2400 give
                    // bottom 2400. Otherwise right 2220 plus 120 equal to real width 2340 extends
                    // the right edge; if neither sum matches, bounds stay unchanged.
                    val adjustedBottom = bounds.bottom + navBarHeight
                    if (adjustedBottom == realSize.y) {
                        bounds.bottom = adjustedBottom
                    } else {
                        val adjustedRight = bounds.right + navBarHeight
                        if (adjustedRight == realSize.x) {
                            bounds.right = adjustedRight
                        }
                    }
                }
                return bounds
            }

            else -> {
                val configuration = activity.resources.configuration
                return try {
                    // windowConfiguration is a hidden field reached by reflection. Only these four
                    // reflection exceptions fall back to kind 2, and any other exception is
                    // rethrown.
                    val windowConfigField = Configuration::class.java.getDeclaredField("windowConfiguration")
                    windowConfigField.isAccessible = true
                    val windowConfiguration = windowConfigField.get(configuration)
                    // A null field value throws NullPointerException here, which is none of the
                    // four handled types and is rethrown.
                    val getBoundsMethod = windowConfiguration!!.javaClass.getDeclaredMethod("getBounds")
                    val bounds = getBoundsMethod.invoke(windowConfiguration) as Rect
                    // Copies into a new Rect so a caller changing the result leaves the
                    // configuration's own rectangle untouched.
                    Rect(bounds)
                } catch (e: Exception) {
                    when (e) {
                        is NoSuchFieldException,
                        is NoSuchMethodException,
                        is IllegalAccessException,
                        is InvocationTargetException -> {
                            Log.w(BoundsHelper.TAG, e)
                            // KIND_2 always takes the display branch, so the fallback cannot loop
                            // back into reflection.
                            KIND_2.currentWindowBounds(activity)
                        }
                        else -> throw e
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Kind 0 matches no special case, so it uses the reflection path for bounds and the
         * default toString.
         */
        val DEFAULT = AppClient(0)
        val VEC_NEG_NEG = BiasAlignment(-1.0f, -1.0f)
        val VEC_ZERO_NEG = BiasAlignment(0.0f, -1.0f)
        val VEC_POS_NEG = BiasAlignment(1.0f, -1.0f)
        val VEC_NEG_ZERO = BiasAlignment(-1.0f, 0.0f)
        val VEC_ZERO = BiasAlignment(0.0f, 0.0f)
        val VEC_POS_ZERO = BiasAlignment(1.0f, 0.0f)
        val VEC_NEG_POS = BiasAlignment(-1.0f, 1.0f)
        val VEC_ZERO_POS = BiasAlignment(0.0f, 1.0f)
        val VEC_POS_POS = BiasAlignment(1.0f, 1.0f)
        val SCALE_NEG = Alignment(-1.0f)
        val SCALE_ZERO = Alignment(0.0f)
        val SCALE_POS = Alignment(1.0f)
        val ALPHA_NEG = Alignment(-1.0f)
        val ALPHA_ZERO = Alignment(0.0f)
        val ALPHA_POS = Alignment(1.0f)
        val KIND_2 = AppClient(2)
        val KIND_3 = AppClient(3)
        val KIND_4 = AppClient(4)
        val KIND_6 = AppClient(6)
        val KIND_7 = AppClient(7)
        // LEFT OUT until s7 (a library holder nothing here names; nothing reads these): val OPTION_1 = s7(1)
        // LEFT OUT until s7: val OPTION_2 = s7(2)
        val KIND_9 = AppClient(9)
        val KIND_10 = AppClient(10)
        val KIND_11 = AppClient(11)
        /**
         * All four coordinates are NaN, and NaN never equals anything, itself included.
         */
        val EMPTY_RECT = Bounds(Float.NaN, Float.NaN, Float.NaN, Float.NaN)
        val KIND_13 = AppClient(13)
        val KIND_14 = AppClient(14)
        val KIND_15 = AppClient(15)
        val KIND_16 = AppClient(16)
        val KIND_NEVER_EQUAL = AppClient(17)
        val KIND_18 = AppClient(18)
        val KIND_19 = AppClient(19)
        val KIND_20 = AppClient(20)
        val KIND_21 = AppClient(21)
        val KIND_START = AppClient(22)
        val KIND_23 = AppClient(23)
        val MODE_3 = TextInclusionStrategy(3)
        val MODE_4 = TextInclusionStrategy(4)
        val MODE_14 = TextInclusionStrategy(14)
        // LEFT OUT until m64 (a library holder nothing here names; nothing reads it): val HOLDER = m64()

        @Volatile var cachedReferral: ReferralInfo? = null
        @Volatile var cachedReferralTime: Long = 0L

        /**
         * Int.MIN_VALUE is the unread marker checked by logMessage; no parsed level produces it.
         */
        @Volatile var cachedLogLevel: Int = Int.MIN_VALUE

        /**
         * A null FeatureFlags field means not yet read. The also applies only to a fresh read, so
         * a Throwable such as MMKV not being ready yields false, and that false is cached like a
         * real value. Calls are not locked, so two first calls may both read the store.
         */
        fun isFpEventsEnabled() =
            FeatureFlags.fpEvents ?: try {
                MMKV.mmkvWithID("COLITU_SERVERS").decodeBool("feature_fp_events", false)
            } catch (t: Throwable) {
                false
            }.also { FeatureFlags.fpEvents = it }

        fun isAdaptiveConnectEnabled(i: Int) =
            FeatureFlags.adaptiveConnect ?: try {
                MMKV.mmkvWithID("COLITU_SERVERS").decodeBool("feature_adaptive_connect_3", false)
            } catch (t: Throwable) {
                false
            }.also { FeatureFlags.adaptiveConnect = it }

        fun isTlsProbeEnabled() =
            FeatureFlags.tlsProbeEvents ?: try {
                MMKV.mmkvWithID("COLITU_SERVERS").decodeBool("feature_tls_probe_events", false)
            } catch (t: Throwable) {
                false
            }.also { FeatureFlags.tlsProbeEvents = it }

        /** Moved word for word to ServiceSupport.getServerGuid (BackgroundTask's name for it), which builds without this file. */
        fun getOrCreateSubscriptionGuid(): String = ServiceSupport.getServerGuid()

        fun isAcEngineEnabled() =
            FeatureFlags.acEngine ?: try {
                MMKV.mmkvWithID("COLITU_SERVERS").decodeBool("feature_ac_engine_4", false)
            } catch (t: Throwable) {
                false
            }.also { FeatureFlags.acEngine = it }

        /**
         * Null becomes "warning", and lowercasing with Locale.US makes matching ignore case and
         * locale, so "DEBUG" gives 3. Anything unrecognised, including an empty string, gives 5.
         */
        fun parseLogLevel(s: String?): Int = when (s?.lowercase(Locale.US) ?: "warning") {
            "off", "none" -> Int.MAX_VALUE
            "info" -> 4
            "debug" -> 3
            "error" -> 6
            "verbose" -> 2
            else -> 5
        }
    }
}
