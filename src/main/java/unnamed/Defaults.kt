/*
 * Groups many small interface implementations into one open class whose instances differ only by a
 * kind byte, which only matches and toString read. The window-bounds path is the heaviest part:
 * computeWindowMetrics unwraps a context to an Activity and picks a bounds provider by SDK level,
 * using this class's getWindowBounds on API 28. That method reads the hidden window configuration
 * by reflection, then widens the rectangle over the navigation bar and display cutout. The suspend
 * methods forward to ApiClient, NoticeApi or coroutine jobs run on Dispatchers.IO, and most of
 * them return a Result.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.inputmethodservice.InputMethodService
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.Display
import android.view.WindowManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.lang.reflect.InvocationTargetException
import java.time.Instant
import java.time.OffsetDateTime

/**
 * Every method except matches and toString ignores kind, so instances that share the class behave
 * the same everywhere else.
 */
open class Defaults(@JvmField val kind: Byte) : WindowRectProvider, SizeSpec, ArrangementProvider, Resettable, EqualityChecker, PainterProvider, RangeProvider, NeverEqual, DefaultSize, WindowMetricsProvider, HorizontalArranger, VerticalArranger {

    /**
     * The shared instances are built once, when the companion is first loaded; they hold no state
     * beyond kind, so any caller can reuse them.
     */
    companion object {
        @JvmField val KIND_1 = Defaults(/* kind= */ 1)
        @JvmField val KIND_2 = Defaults(/* kind= */ 2)
        @JvmField val HELPER_11 = SwitchHelper(11)
        @JvmField val KIND_4 = Defaults(/* kind= */ 4)
        @JvmField val KIND_5 = Defaults(/* kind= */ 5)
        @JvmField val KIND_6 = Defaults(/* kind= */ 6)
        @JvmField val KIND_7 = Defaults(/* kind= */ 7)
        @JvmField val KIND_8 = Defaults(/* kind= */ 8)
        @JvmField val KIND_9 = Defaults(/* kind= */ 9)
        @JvmField val KIND_10 = Defaults(/* kind= */ 10)
        @JvmField val KIND_11 = Defaults(/* kind= */ 11)
        @JvmField val KIND_12 = Defaults(/* kind= */ 12)
        @JvmField val KIND_13 = Defaults(/* kind= */ 13)
        @JvmField val KIND_14 = Defaults(/* kind= */ 14)
        @JvmField val KIND_15 = Defaults(/* kind= */ 15)
        @JvmField val KIND_16 = Defaults(/* kind= */ 16)
        @JvmField val KIND_17 = Defaults(/* kind= */ 17)
        @JvmField val KIND_18 = Defaults(/* kind= */ 18)
        @JvmField val KIND_19 = Defaults(/* kind= */ 19)
        @JvmField val KIND_20 = Defaults(/* kind= */ 20)
        @JvmField val DIAG_25 = Diagnostics(/* diagnosticKind= */ 25)
        @JvmField val DIAG_26 = Diagnostics(/* diagnosticKind= */ 26)
        @JvmField val DIAG_27 = Diagnostics(/* diagnosticKind= */ 27)
        @JvmField val DIAG_28 = Diagnostics(/* diagnosticKind= */ 28)
        @JvmField val KIND_22 = Defaults(/* kind= */ 22)
        @JvmField val KIND_23 = Defaults(/* kind= */ 23)
        @JvmField val KIND_24 = Defaults(/* kind= */ 24)
        @JvmField val KIND_25 = Defaults(/* kind= */ 25)


        @JvmStatic
        fun parseNotices(response: ApiResponse?): List<Notice>? = NoticeApi.parseNotices(response)

    }

    override fun minimum(): Float {
        return 0f
    }

    /**
     * NaN never compares equal to itself, so callers must test it with isNaN rather than ==.
     */
    override fun preferred(): Float {
        return Float.NaN
    }

    /**
     * A null activity fails at the !! below with a NullPointerException before any bounds are
     * read.
     */
    override fun getWindowBounds(activity: Activity?): Rect {
        val rect = Rect()
        val configuration = activity!!.resources.configuration
        try {
            // Reads the hidden window configuration bounds through reflection
            val getWindowConfigurationMethod = Configuration::class.java.getDeclaredField("windowConfiguration")
            getWindowConfigurationMethod.isAccessible = true
            val windowConfiguration = getWindowConfigurationMethod.get(configuration)
            // Multi-window mode takes the window's own bounds; otherwise the app bounds are used,
            // which can leave out system bars.
            if (activity.isInMultiWindowMode) {
                val unwrappedObject =
                    windowConfiguration!!::class.java.getDeclaredMethod("getBounds").invoke(windowConfiguration)
                rect.set(unwrappedObject as Rect)
            } else {
                val unwrappedObject =
                    windowConfiguration!!::class.java.getDeclaredMethod("getAppBounds").invoke(windowConfiguration)
                rect.set(unwrappedObject as Rect)
            }
        } catch (ex: Exception) {
            when (ex) {
                is NoSuchFieldException, is NoSuchMethodException, is IllegalAccessException, is InvocationTargetException -> {
                    Log.w(SimpleNameHolder.simpleName, ex)
                    val display: Display? = activity.windowManager.defaultDisplay
                    display!!.getRectSize(rect)
                }
                else -> throw ex
            }
        }
        val display: Display = activity.windowManager.defaultDisplay
        val point = Point()
        // The real size includes system decorations, so it is the reference that the edge checks
        // below compare against.
        display.getRealSize(point)
        if (!activity.isInMultiWindowMode) {
            // Extends the bounds over the navigation bar when it touches a display edge
            val resources = activity.resources
            // If the platform dimen is absent, the height stays 0 and the checks below can only
            // match when an edge already touches the display edge.
            var navbarHeight = 0
            val navbarHeightResId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            if (navbarHeightResId > 0) {
                navbarHeight = resources.getDimensionPixelSize(navbarHeightResId)
            }
            // Only the first matching edge is widened. Example: real height 2400, bottom 2274,
            // navbar 126 gives 2274 + 126 = 2400, so bottom becomes 2400.
            if ((rect.bottom + navbarHeight) == point.y) {
                rect.bottom += navbarHeight
            } else if ((rect.right + navbarHeight) == point.x) {
                rect.right += navbarHeight
            } else if (rect.left == navbarHeight) {
                rect.left = 0
            }
        }
        // Cutout handling runs only while the rectangle is still smaller than the real display in
        // some dimension.
        if (rect.width() < point.x || (rect.height() < point.y)) {
            if (!activity.isInMultiWindowMode) {
                val displayCutout = DisplayCutoutHelper.cutout(display)
                if (displayCutout != null) {
                    // Each edge whose gap equals that side's cutout inset is extended to the
                    // display edge. Example: top 80 with a top inset of 80 becomes 0.
                    if (rect.left == DisplayCutoutHelper.left(displayCutout)) {
                        rect.left = 0
                    }
                    if (point.x - rect.right == DisplayCutoutHelper.right(displayCutout)) {
                        rect.right += DisplayCutoutHelper.right(displayCutout)
                    }
                    if (rect.top == DisplayCutoutHelper.top(displayCutout)) {
                        rect.top = 0
                    }
                    if (point.y - rect.bottom == DisplayCutoutHelper.bottom(displayCutout)) {
                        rect.bottom += DisplayCutoutHelper.bottom(displayCutout)
                    }
                }
            }
        }
        return rect
    }

    override fun rangeOf(offset: Int, text: LayoutHolder?): Long {
        // Throws if text is null or its layout is not a TextLayout.
        val textStr = (text!!.layout as TextLayout).input.content.text
        // Both boundaries around offset are packed into one Long, so callers must unpack the start
        // and end with the matching BoundaryIterator helpers.
        return BoundaryIterator.pack(TextBoundaries.startOf(textStr, offset), TextBoundaries.endOf(textStr, offset))
    }

    override fun painter(): IconPainter? {
        return null
    }

    override fun matches(a: Any?, b: Any?): Boolean {
        // Kind 19 compares by identity, which matches its "ReferentialEqualityPolicy" label; every
        // other kind uses ObjectEquality.
        return when (kind.toInt()) {
            19 -> a === b
            else -> ObjectEquality.equal(a, b)
        }
    }

    override fun neverEqual(a: Any?, b: Any?): Boolean {
        return false
    }

    override fun reset(r: Clearable?) {
        // A null argument throws here instead of being skipped.
        r!!.clear()
    }

    override fun computeWindowMetrics(context: ContextWrapper?, densityProvider: DensityProvider?): WindowMetricsInfo? {
        // Unwraps the context until an Activity or InputMethodService is found
        var windowContext: Context? = context
        // The walk stops at the first Activity or InputMethodService. A non-wrapper, including
        // null, resets to the original context, and a wrapper with no base context stops the walk
        // on that wrapper.
        while (true) {
            if (windowContext !is ContextWrapper) {
                windowContext = context
                break
            }
            if (windowContext is Activity || windowContext is InputMethodService) {
                break
            }
            windowContext = windowContext.baseContext ?: break
        }

        if (windowContext is Activity) {
            // API 30 and up, 29, and 28 each use a different provider, and older levels use the
            // compat window-bounds instance; on 28 this class's reflection-based getWindowBounds
            // runs through KIND_2.
            val bounds = when {
                Build.VERSION.SDK_INT >= 30 -> WindowBoundsProvider.INSTANCE!!.getWindowBounds(windowContext)
                Build.VERSION.SDK_INT >= 29 -> CompatDefaults.KIND_THREE!!.getWindowBounds(windowContext)
                Build.VERSION.SDK_INT >= 28 -> KIND_2.getWindowBounds(windowContext)
                else -> CompatDefaults.KIND_WINDOW_BOUNDS!!.getWindowBounds(windowContext)
            }
            return WindowMetricsInfo(WindowBounds(bounds), densityProvider!!.density(windowContext))
        }
        // Contexts that are neither an InputMethodService nor an Application are reported through
        // SwitchHelper, and null is returned if that call comes back.
        if (windowContext !is InputMethodService && windowContext !is Application) {
            SwitchHelper.throwIllegalArgumentMessage("Must provide a UiContext or Application Context")
            return null
        }
        // This uses the original context rather than the unwrapped one; the full real display size
        // becomes the bounds, starting at the origin.
        val display: Display = (context!!.getSystemService("window") as WindowManager).defaultDisplay
        val max = Point()
        display.getRealSize(max)
        val maxX: Int = max.x
        val maxY: Int = max.y
        return WindowMetricsInfo(Rect(0, 0, maxX, maxY), densityProvider!!.density(context))
    }

    override fun arrangeHorizontal(density: ScreenDensity?, totalSize: Int, sizes: IntArray?, layoutDirection: LayoutDir?, outPositions: IntArray?) {
        // Right-to-left layouts pass true, so ArrangementMath fills positions in reverse order;
        // vertical arrangement below always passes false.
        if (layoutDirection == LayoutDir.Ltr) {
            ArrangementMath.arrange(totalSize, sizes, outPositions, false)
        } else {
            ArrangementMath.arrange(totalSize, sizes, outPositions, true)
        }
    }

    override fun arrangeVertical(density: ScreenDensity?, totalSize: Int, sizes: IntArray?, outPositions: IntArray?) {
        ArrangementMath.arrange(totalSize, sizes, outPositions, false)
    }


    suspend fun fetchSubscription(): Result<Any?> {
        val key = "/billing/subscription"
        val result = ApiClient.get(key)
        // A parse exception becomes Result.failure, an ApiError becomes a failure carrying its
        // message, and any other result type throws NoWhenBranchMatchedException.
        return when (result) {
            is ApiSuccess -> {
                val result2 = try {
                    Result.success(parseSubscription(result.body))
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                result2
            }
            is ApiError -> {
                val key2 = Exception(result.message)
                Result.failure(key2)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }


    suspend fun syncRotation(opcode: Int, saltList: List<String?>): Result<Any?> {
        // The whole sync job runs on the IO dispatcher, and its Result is returned to the caller's
        // context.
        return withContext(Dispatchers.IO, RotationSyncJob(opcode, saltList, null))
    }

    suspend fun fetchNotices(lang: String): List<Notice>? = NoticeApi.fetchNotices(lang)

    /**
     * Unlike fetchNotices above, this forwards to NoticeApi's IO-dispatched variant.
     */
    suspend fun fetchNoticesOnIo(lang: String): List<Notice>? = NoticeApi.fetchNoticesOnIo(lang)

    suspend fun markEvent(key: String, type: String): Boolean = NoticeApi.markEvent(key, type)

    suspend fun nodeConfig(password: String): Result<Any?> {
        // The password is passed to the fetch job, which runs on the IO dispatcher.
        return withContext(Dispatchers.IO, NodeConfigFetch(password, null))
    }

    suspend fun runUpload(): Result<Any?> {
        return withContext(Dispatchers.IO, UploadFunction())
    }

    override fun defaultSize(): Long {
        return ColorFilterDefaults.DEFAULT_SIZE
    }

    override fun toString(): String {
        // Only kinds 29, 19 and 22 have a readable label; every other kind falls back to the
        // default Object representation.
        return when (kind.toInt()) {
            29 -> "Arrangement#Center"
            19 -> "ReferentialEqualityPolicy"
            22 -> "StructuralEqualityPolicy"
            else -> super.toString()
        }
    }

}
