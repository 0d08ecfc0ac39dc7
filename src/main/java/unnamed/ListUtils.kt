/*
 * A grab-bag of helpers that share one object. The composable functions drive a UiComposerImpl
 * directly: open a restart group, derive dirty bits from the caller's changed mask, read
 * remembered slots in a fixed order, emit nodes, then register a restart lambda. The layout solver
 * places widgets along anchors. A horizontal or vertical pass walks each resolved anchor's
 * dependents and hands two-sided widgets to the center or match solvers, which recurse back into
 * the passes. The gradient helpers form a set: checkColorStops validates the lists,
 * countZeroOffsets yields the extraCount that toColorArray and toStopArray size their arrays by,
 * and deletedMarker is the sentinel sparseGet skips. The rest covers raw duration longs,
 * slot-table path collection, plan status text, country-code resolution and small list builders.
 */
package unnamed
import kotlinx.coroutines.internal.ContextScope
import kotlinx.coroutines.flow.internal.StackFrameContinuation

import android.content.Context
import android.hardware.camera2.CameraDevice
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import java.net.URI
import java.security.MessageDigest
import java.time.Duration
import java.time.Instant
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

/**
 * As a Kotlin object it has a single instance whose fields are initialised together on first
 * access, so every val below is one shared value seen by all callers.
 */
object ListUtils {

    @Volatile
    var mainHandler: Handler? = null

    /**
     * Built once when the object initialises, so every reader gets the same ComposableBlock
     * instances; the byte passed to each lambda holder picks its behaviour.
     */
    val defaultContent: ComposableBlock = ComposableBlock(1480892308, false, ContentLambdas(1.toByte()))
    val poweredOnContent: ComposableBlock = ComposableBlock(1527641891, false, IconLambdas(24.toByte()))
    /**
     * One MeasureResult held for sharing; the solver passes below allocate a fresh MeasureResult
     * for every measure call instead of using this one.
     */
    val sharedMeasure: MeasureResult = MeasureResult()

    // Standard illuminant white points as CIE xy chromaticities.
    val illuminantC: ChromaticityPoint = ChromaticityPoint(0.31006f, 0.31616f)
    val illuminantD50: ChromaticityPoint = ChromaticityPoint(0.34567f, 0.3585f)
    val illuminantD60: ChromaticityPoint = ChromaticityPoint(0.32168f, 0.33767f)
    val illuminantD65: ChromaticityPoint = ChromaticityPoint(0.31271f, 0.32902f)
    /**
     * D50 white given as XYZ tristimulus values with Y normalised to 1.0, alongside the xy
     * chromaticity form above.
     */
    val illuminantD50Xyz: FloatArray = floatArrayOf(0.964212f, 1.0f, 0.825188f)

    /**
     * A zero-length array that callers can share wherever an empty trace is needed, so none has to
     * allocate one.
     */
    val emptyStackTrace: Array<StackTraceElement> = arrayOf()

    /**
     * The five savers differ only in the byte handed to SaveLambdas (25 to 29) and RestoreLambdas
     * (1 to 5); all share the third argument 29. Changing one byte changes which save or restore
     * routine that saver uses.
     */
    val firstStateSaver: StateSaver = StateSaver(SaveLambdas(25.toByte()), RestoreLambdas(1.toByte()), 29.toByte())
    val secondStateSaver: StateSaver = StateSaver(SaveLambdas(26.toByte()), RestoreLambdas(2.toByte()), 29.toByte())
    val thirdStateSaver: StateSaver = StateSaver(SaveLambdas(27.toByte()), RestoreLambdas(3.toByte()), 29.toByte())
    val fourthStateSaver: StateSaver = StateSaver(SaveLambdas(28.toByte()), RestoreLambdas(4.toByte()), 29.toByte())
    val fifthStateSaver: StateSaver = StateSaver(SaveLambdas(29.toByte()), RestoreLambdas(5.toByte()), 29.toByte())

    // Marks a removed entry in an IntKeyedArray.
    val deletedMarker: Any = Any()
    val sharedBuffer: BoundedBuffer = BoundedBuffer(1022)

    /**
     * Wraps the caller's continuation in a ScopedCoroutine that carries the same context. That
     * coroutine goes to CoroutineStarts.startUndispatched as both receiver and completion,
     * together with the block. The call's return value, either the block's result or a suspension
     * marker, goes straight back to the suspending caller.
     */
    fun runInScope(block: Action2, continuation: ContinuationRef): Any? {
        val coroutine = ScopedCoroutine(continuation, continuation.context())
        return CoroutineStarts.startUndispatched(coroutine, true, coroutine, block)
    }

    /**
     * Gives the extraCount that toColorArray and toStopArray need below API 26. Only interior
     * stops are checked (index 1 up to size minus 2), because a transparent interior stop becomes
     * two entries, while a transparent first or last stop is replaced one for one. Example: [red,
     * transparent, blue] gives 1. Lists shorter than 3 give 0, and API 26 and above always gives
     * 0.
     */
    fun countZeroOffsets(colors: List<*>): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) return 0
        var count = 0
        for (i in 1 until (colors.size - 1)) {
            if (ColorValue.alphaOf((colors[i] as ColorValue).packed) == 0.0f) {
                count++
            }
        }
        return count
    }

    /**
     * Returns a pair of two upper-cased, trimmed codes. With SIM info, the first is the SIM
     * country (or "") and the second is the network country, falling back to info.countryCode when
     * that is empty. Without SIM info, both default to info.countryCode, e.g. " de " gives ("DE",
     * "DE").
     */
    fun resolveCountryCode(info: DeviceInfo): ValuePair {
        val carrier = info.countryCode?.let { TextOps.trim(it).toString().uppercase() }
            ?: ""
        val net = info.simInfo
        if (net != null) {
            val cell = net.network.country?.let { TextOps.trim(it).toString().uppercase() } ?: ""
            val sim = net.sim.country?.let { TextOps.trim(it).toString().uppercase() }
            val billingCountry = sim ?: ""
            val displayCountry = if (cell.isNotEmpty()) cell else carrier
            return ValuePair(billingCountry, displayCountry)
        }

        // Only a non-empty code other than "RU" is tested against the location hint. The hint must
        // match RegionData.pattern, and its normalised group 2 must be a key of
        // RegionData.regionMap. Only then is the first element replaced by "RU", while the second
        // keeps the original code.
        if (carrier.isNotEmpty() && carrier != "RU") {
            val raw = info.locationHint?.let { TextOps.trim(it).toString() }
            val match = RegionData.pattern.find(raw ?: "")
            val matched = if (match == null) false else (RegionData.regionMap.value as Map<*, *>).containsKey(
                RegionData.normalize(TextOps.trim(match.groups().get(2) as String).toString())
            )
            if (matched) {
                return ValuePair("RU", carrier)
            }
        }
        return ValuePair(carrier, carrier)
    }

    /**
     * Collapses the list to the cheapest callback. An empty list gives a NoOpStateCallback, and a
     * single entry is returned itself without a wrapper. Two or more entries go to a
     * CompositeStateCallback built over the list.
     */
    fun combineStateCallbacks(callbacks: ArrayList<*>): CameraDevice.StateCallback {
        if (callbacks.isEmpty()) {
            return NoOpStateCallback()
        }
        if (callbacks.size == 1) {
            return callbacks[0] as CameraDevice.StateCallback
        }
        return CompositeStateCallback(callbacks)
    }

    /**
     * Pairs with freezeList, which later marks the builder read-only and swaps an empty one for
     * GrowableList.EMPTY.
     */
    fun newListBuilder(): GrowableList = GrowableList(10)

    /**
     * The bounds ':' , 'g' and 'G' are the characters just past '9', 'f' and 'F', so the accepted
     * ranges are 0-9, a-f and A-F inclusive. 87 and 55 are the codes of 'a' and 'A' minus 10.
     * Example: 'c' (99) gives 12 and 'F' (70) gives 15, while anything else throws
     * IllegalArgumentException.
     */
    fun hexDigitValue(c: Char): Int {
        if ('0' <= c && c < ':') {
            return c.code - 48
        }
        if ('a' <= c && c < 'g') {
            return c.code - 87
        }
        if ('A' > c || c >= 'G') {
            throw IllegalArgumentException("Unexpected hex digit: $c")
        }
        return c.code - 55
    }

    // Raw duration value in milliseconds: value shifted left with the low bit set.
    fun millisToDuration(millis: Long): Long = (millis shl 1) + 1L

    /**
     * Depth-first search over the sibling groups in [start, end) for the first group that holds
     * this exact context instance. A match needs a keyed group with key 206 and an object key
     * equal to CompositionKeys.reference. Its slot 0 must also hold a RememberedHolder whose
     * wrapped value is a ContextHolder with ref identical (===) to context. Returns the group
     * index, or null when nothing matches.
     */
    fun findGroupForContext(reader: SlotTableReader, context: CompositionContextRef, start: Int, end: Int): Int? {
        var index = start
        val groups = reader.groups
        while (true) {
            if (index >= end) {
                return null
            }
            // Each group takes five ints; the fourth holds the group size.
            val next = groups[index * 5 + 3] + index
            if (reader.isKeyedGroup(index) && reader.groupKey(index) == 206 &&
                CoreUtils.areEqual(reader.objectKey(groups, index), CompositionKeys.reference)
            ) {
                val holder = reader.groupGet(index, 0) as? RememberedHolder
                val wrapped = holder?.wrapped
                val contextHolder = wrapped as? ContextHolder
                if (contextHolder != null && contextHolder.ref === context) {
                    return index
                }
            }
            // index + 1 is the first child and next is the end of this group's subtree, so the
            // recursion stays within the children. Groups without a mark are never descended into,
            // and their whole subtree is skipped.
            if (reader.hasMark(index)) {
                val found = findGroupForContext(reader, context, index + 1, next)
                if (found != null) {
                    return found
                }
            }
            index = next
        }
    }

    /**
     * Double-checked lazy creation. The fast path returns without locking once the handler exists.
     * The second null check inside synchronized keeps two racing threads from each creating one,
     * so only the first creates it on the main looper. Nothing in this object sets the field back
     * to null, which the trailing !! relies on.
     */
    fun getMainHandler(): Handler {
        mainHandler?.let { return it }
        synchronized(this) {
            if (mainHandler == null) {
                mainHandler = Handlers.createAsync(Looper.getMainLooper())
            }
        }
        return mainHandler!!
    }

    /**
     * Returns -1 for an empty list.
     */
    fun lastIndex(list: List<*>): Int = list.size - 1

    /**
     * Resolves horizontal positions outward from one widget. Each widget attached to this widget's
     * left anchor, then to its right anchor, is placed when its position follows from a side whose
     * value is already final. The placed widget is then passed back into this pass so its own
     * dependents get placed in turn. Widgets whose measure is still pending are left untouched.
     * The flag checked on entry is set only at the very end.
     */
    fun horizontalSolvingPass(level: Int, measurer: WidgetMeasurer, layout: LayoutWidget, optimize: Boolean) {
        if (layout.horizontalSolved) return
        if (layout !is WidgetContainer && layout.isMeasureRequested() && canMeasure(layout)) {
            WidgetContainer.measure(layout, measurer, MeasureResult())
        }
        val left = layout.anchor(AnchorType.LEFT)
        val right = layout.anchor(AnchorType.RIGHT)
        val leftValue = left.finalValue()
        val rightValue = right.finalValue()
        val leftDependents = left.dependents
        if (leftDependents != null && left.hasFinalValue) {
            // node is the dependent widget's own anchor that points at this left edge. Comparing
            // it by identity with the widget's left and right anchors tells which side of the
            // widget is attached.
            for (node in leftDependents) {
                val widget = node.owner
                val nextLevel = level + 1
                val measurable = canMeasure(widget)
                val start = widget.leftAnchor
                val end = widget.rightAnchor
                if (widget.isMeasureRequested() && measurable) {
                    WidgetContainer.measure(widget, measurer, MeasureResult())
                }
                val behaviour = widget.behaviours[0]
                val match = SizeBehaviour.MATCH_CONSTRAINT
                // A match-constraint width that canMeasure rejects is placed here only when it
                // fills the gap (defaultMatchWidth 0, no ratio) or its visibility is 8. It must
                // also be outside chains and virtual layouts, with both ends resolved. Either way
                // the loop moves on, so such a widget never reaches the one-sided cases below.
                if (behaviour == match && !measurable) {
                    if (behaviour == match && widget.maxMatchWidth >= 0 && widget.minMatchWidth >= 0 &&
                        (widget.visibility == 8 || widget.defaultMatchWidth == 0 && widget.dimensionRatio == 0.0f) &&
                        !widget.isInHorizontalChain() && !widget.inVirtualLayout
                    ) {
                        val endTarget = end.target
                        val startTarget = start.target
                        // True when the side opposite to node already has a final target, i.e.
                        // both ends of the widget are known and the gap can be measured.
                        val bothResolved = node === start && endTarget != null && endTarget.hasFinalValue ||
                            node === end && startTarget != null && startTarget.hasFinalValue
                        if (bothResolved && !widget.isInHorizontalChain()) {
                            solveHorizontalMatchConstraint(nextLevel, layout, measurer, widget, optimize)
                        }
                    }
                    continue
                }
                if (widget.isMeasureRequested()) {
                    continue
                }
                // Only the widget's left side is attached, so it sits margin to the right of this
                // edge and keeps its width. Example: leftValue 0, margin 16, width 100 gives
                // 16..116.
                if (node === start && end.target == null) {
                    val x = start.margin() + leftValue
                    widget.setFinalHorizontal(x, widget.width() + x)
                    horizontalSolvingPass(nextLevel, measurer, widget, optimize)
                    continue
                }
                // Only the widget's right side points at this left edge, so its right edge sits
                // margin to the left of it. Example: leftValue 200, margin 8, width 50 gives
                // 142..192.
                if (node === end && start.target == null) {
                    val x = leftValue - end.margin()
                    widget.setFinalHorizontal(x - widget.width(), x)
                    horizontalSolvingPass(nextLevel, measurer, widget, optimize)
                    continue
                }
                // Both sides attached: from the left-edge loop only the start node leads to
                // centering, and only when the end target is final and the widget is outside a
                // horizontal chain.
                if (node === start) {
                    val endTarget = end.target
                    if (endTarget != null && endTarget.hasFinalValue && !widget.isInHorizontalChain()) {
                        solveHorizontalCenterConstraints(nextLevel, measurer, widget, optimize)
                    }
                }
            }
        }
        // A guide stops after its left-edge dependents; the right-edge loop and the
        // horizontalSolved flag are both skipped for it.
        if (layout is GuideWidget) return
        val rightDependents = right.dependents
        // Mirrors the left-edge loop but measures from rightValue. bothResolved is computed before
        // the size checks so the match-constraint test can use it directly.
        if (rightDependents != null && right.hasFinalValue) {
            for (node in rightDependents) {
                val widget = node.owner
                val nextLevel = level + 1
                val measurable = canMeasure(widget)
                val start = widget.leftAnchor
                val end = widget.rightAnchor
                if (widget.isMeasureRequested() && measurable) {
                    WidgetContainer.measure(widget, measurer, MeasureResult())
                }
                val endTarget = end.target
                val startTarget = start.target
                val bothResolved = node === start && endTarget != null && endTarget.hasFinalValue ||
                    node === end && startTarget != null && startTarget.hasFinalValue
                val behaviour = widget.behaviours[0]
                val match = SizeBehaviour.MATCH_CONSTRAINT
                if (behaviour == match && !measurable) {
                    if (behaviour == match && widget.maxMatchWidth >= 0 && widget.minMatchWidth >= 0 &&
                        (widget.visibility == 8 || widget.defaultMatchWidth == 0 && widget.dimensionRatio == 0.0f) &&
                        !widget.isInHorizontalChain() && !widget.inVirtualLayout && bothResolved &&
                        !widget.isInHorizontalChain()
                    ) {
                        solveHorizontalMatchConstraint(nextLevel, layout, measurer, widget, optimize)
                    }
                    continue
                }
                if (widget.isMeasureRequested()) {
                    continue
                }
                if (node === start && end.target == null) {
                    val x = start.margin() + rightValue
                    widget.setFinalHorizontal(x, widget.width() + x)
                    horizontalSolvingPass(nextLevel, measurer, widget, optimize)
                    continue
                }
                if (node === end && start.target == null) {
                    val x = rightValue - end.margin()
                    widget.setFinalHorizontal(x - widget.width(), x)
                    horizontalSolvingPass(nextLevel, measurer, widget, optimize)
                    continue
                }
                // Unlike the left-edge loop, either the start or the end node can lead to
                // centering here, as long as both ends are resolved.
                if (bothResolved && !widget.isInHorizontalChain()) {
                    solveHorizontalCenterConstraints(nextLevel, measurer, widget, optimize)
                }
            }
        }
        // Set only after both loops finish; the early return on entry depends on it, so a widget
        // is fully processed at most once after this point.
        layout.horizontalSolved = true
    }

    /**
     * Invokes the block with the given composer and a changed mask of 1.
     */
    fun invokeComposable(composer: UiComposerImpl, block: Action2) {
        block.invoke(composer, 1)
    }

    /**
     * A scope whose context has no job counts as active; only a present job's isActive decides
     * otherwise.
     */
    fun isScopeActive(scope: TaskScope): Boolean {
        val job = scope.coroutineContext().get(UiConstants.jobKey) as TaskJob?
        if (job != null) {
            return job.isActive()
        }
        return true
    }

    /**
     * A null subscription passes a null plan name to the comparison.
     */
    fun isFreePlan(subscription: Subscription?): Boolean =
        TextChecks.equalsText(subscription?.planName, "Free")

    // Hex of the first 8 bytes of SHA-256(seed), followed by the lower-cased region and the suffix.
    fun buildFingerprint(seed: String, region: String, suffix: String): String {
        val digest = MessageDigest.getInstance("SHA-256")
        val bytes = seed.toByteArray(TextCharsets.UTF8)
        val hash = digest.digest(bytes)
        val prefix: List<*>
        // A SHA-256 digest is 32 bytes, so this branch runs and stops after the eighth byte. The
        // hex text therefore comes from 8 bytes.
        if (8 < hash.size) {
            val taken = ArrayList<Any?>(8)
            var count = 0
            for (b in hash) {
                taken.add(b)
                if (++count == 8) {
                    break
                }
            }
            prefix = taken
        } else if (hash.size == 0) {
            prefix = EmptyItems.INSTANCE
        } else if (hash.size == 1) {
            prefix = listOfOne(hash[0])
        } else {
            val all = ArrayList<Any?>(hash.size)
            for (b in hash) {
                all.add(b)
            }
            prefix = all
        }
        // Each byte is turned into text by ByteLambdas(27), and the pieces are joined with an
        // empty separator into one continuous hex run.
        val hex = Joins.joinToString(prefix, "", null, null, ByteLambdas(27.toByte()), 30)
        val lowered = region.lowercase()
        // Only the region is lower-cased; the suffix is appended as given. Example: region "US"
        // and suffix "x" give "<hex>|us|x".
        return StringBuilder(hex).append("|").append(lowered).append("|").append(suffix).toString()
    }

    /**
     * Durations of one day or more are shown in whole days, truncated, so 36 hours gives 1 day.
     * Anything shorter is shown in hours, with a floor of 1, so 20 minutes, zero or a negative
     * duration all give 1 hour.
     */
    fun formatRemaining(duration: Duration): String {
        if (duration.toDays() >= 1L) {
            return Localizer.plural(duration.toDays().toInt(), "day")
        }
        val hours = duration.toHours().toInt()
        return Localizer.plural(if (hours < 1) 1 else hours, "hour")
    }

    fun formatCode(code: String): String = LinkCodes.formatCode(code) // moved word for word to LinkCodes

    /**
     * Collections.singletonList gives an immutable, fixed-size list of exactly one element, which
     * may be null.
     */
    fun listOfOne(item: Any?): List<*> = Collections.singletonList(item)

    /**
     * A non-empty vararg is returned as a list view over the same array, while an empty one gives
     * the shared EmptyItems.INSTANCE rather than a new list.
     */
    fun listOfItems(vararg items: Any?): List<*> {
        if (items.isNotEmpty()) {
            return items.asList()
        }
        return EmptyItems.INSTANCE
    }

    // Before API 26 a transparent stop is split into its neighbours' colours with zero alpha.
    fun toColorArray(extraCount: Int, colors: List<*>): IntArray {
        // From API 26 the platform takes transparent stops directly, so colours map one to one;
        // callers must then pass extraCount 0, which countZeroOffsets returns there.
        if (Build.VERSION.SDK_INT >= 26) {
            val size = colors.size
            val result = IntArray(size)
            for (i in 0 until size) {
                result[i] = ColorConversions.toArgb((colors[i] as ColorValue).packed)
            }
            return result
        }
        // Must be sized with the extraCount from countZeroOffsets, since every transparent
        // interior stop writes two entries. Example: [red, transparent, blue] with extraCount 1
        // gives [red, red with alpha 0, blue with alpha 0, blue].
        val result = IntArray(colors.size + extraCount)
        val last = colors.size - 1
        var out = 0
        for (i in 0 until colors.size) {
            val color = (colors[i] as ColorValue).packed
            if (ColorValue.alphaOf(color) == 0.0f) {
                // A leading transparent stop borrows the second colour and reads colors[1], so it
                // needs at least two colours. A trailing one borrows the colour before it, and
                // both produce exactly one entry.
                if (i == 0) {
                    result[out++] = ColorConversions.toArgb(ColorValue.copyWithAlpha(0.0f, (colors[1] as ColorValue).packed))
                } else if (i != last) {
                    val previous = (colors[i - 1] as ColorValue).packed
                    result[out++] = ColorConversions.toArgb(ColorValue.copyWithAlpha(0.0f, previous))
                    val following = (colors[i + 1] as ColorValue).packed
                    result[out++] = ColorConversions.toArgb(ColorValue.copyWithAlpha(0.0f, following))
                } else {
                    result[out++] = ColorConversions.toArgb(ColorValue.copyWithAlpha(0.0f, (colors[i - 1] as ColorValue).packed))
                }
            } else {
                result[out] = ColorConversions.toArgb(color)
                out++
            }
        }
        return result
    }

    /**
     * Produces positions that line up entry for entry with toColorArray. With extraCount 0 the
     * stops are copied as floats, or null is returned when there are none. Otherwise the first and
     * last positions come from the stops or default to 0 and 1. Each transparent interior stop
     * repeats its position, so its two colours meet with no gap. Example: three colours, middle
     * one transparent, no stops, gives [0, 0.5, 0.5, 1].
     */
    fun toStopArray(stops: List<*>?, colors: List<*>, extraCount: Int): FloatArray? {
        if (extraCount == 0) {
            if (stops != null) {
                val result = FloatArray(stops.size)
                var i = 0
                for (stop in stops) {
                    result[i] = (stop as Number).toFloat()
                    i++
                }
                return result
            }
            return null
        }
        val result = FloatArray(colors.size + extraCount)
        result[0] = if (stops != null) (stops[0] as Number).toFloat() else 0.0f
        val last = colors.size - 1
        var out = 1
        for (i in 1 until last) {
            val color = (colors[i] as ColorValue).packed
            val offset = if (stops != null) {
                (stops[i] as Number).toFloat()
            } else {
                // Without explicit stops, interior colours are spread evenly: index i of n colours
                // sits at i / (n - 1), e.g. index 1 of 5 gives 0.25.
                i.toFloat() / (colors.size - 1)
            }
            result[out++] = offset
            if (ColorValue.alphaOf(color) == 0.0f) {
                result[out++] = offset
            }
        }
        result[out] = if (stops != null) (stops[colors.size - 1] as Number).toFloat() else 1.0f
        return result
    }

    /**
     * Returns a new ArrayList in every case. An empty vararg gives a fresh empty one, not the
     * shared empty list used by listOfItems. Otherwise the array is wrapped in ArrayAsCollection
     * and given to ArrayList's collection constructor.
     */
    fun arrayListOfItems(vararg items: Any?): ArrayList<Any?> {
        if (items.isEmpty()) {
            return ArrayList()
        }
        return ArrayList(ArrayAsCollection(items, true))
    }

    /**
     * The callback element is chained after everything already in modifier, so it is applied after
     * those earlier elements.
     */
    fun attachCallback(modifier: UiModifier, callback: Action1): UiModifier =
        modifier.then(CallbackElement(callback))

    /**
     * Sizes 0 and 1 are replaced by the shared empty list or an immutable singleton, while larger
     * lists come back as the same instance.
     */
    fun compactList(list: List<*>): List<*> {
        return when (list.size) {
            0 -> EmptyItems.INSTANCE
            1 -> listOfOne(list[0])
            else -> list
        }
    }

    /**
     * Picks a display name in a fixed order. An inactive status gives the "none" text and trialing
     * gives the trial name. A free plan gives the free name. Otherwise a non-blank account title
     * wins, then a non-blank subscription plan name other than "inactive", and finally a fixed
     * fallback name. Quota and expired statuses fall through to the name lookup. Example: status
     * "ACTIVE" with plan name "Pro" and no account gives "Pro".
     */
    fun planDisplayName(subscription: Subscription?, account: AccountInfo?): String {
        val status = planStatus(subscription, account)
        if (status == "inactive") {
            return Localizer.text("plan.none")
        }
        if (status == "trialing") {
            return Localizer.text("plan.trialName")
        }
        if (isFreePlan(subscription)) {
            return Localizer.text("plan.freeName")
        }
        if (account != null) {
            val title = account.planTitle
            if (!TextOps.isBlank(title)) {
                return title
            }
        }
        var name: String? = null
        if (subscription != null) {
            val planName = subscription.planName
            if (planName != null && !TextOps.isBlank(planName) && planName != "inactive") {
                name = planName
            }
        }
        return name ?: "Acme Shield"
    }

    /**
     * The raw status comes from the subscription, then the account, then "inactive". A
     * subscription with a null status still falls back to the account's. After lowercasing, only
     * the five listed spellings map to something else; any other text leaves "inactive". Expiry
     * likewise prefers the subscription's value over the account's.
     */
    fun planStatus(subscription: Subscription?, account: AccountInfo?): String {
        val rawStatus = subscription?.status ?: account?.status ?: "inactive"
        var status = "inactive"
        when (rawStatus.lowercase()) {
            "quota_exceeded" -> status = "quota"
            "active" -> status = "active"
            "expired" -> status = "expired"
            "trial_active" -> status = "trialing"
            "trialing" -> status = "trialing"
        }
        val expiry = subscription?.expiresAt ?: account?.expiresAt
        var expiresAt: Instant? = null
        if (expiry != null) {
            // The expiry must be an ISO-8601 instant such as "2030-01-01T00:00:00Z". A parse
            // failure is caught as a Failure and leaves expiresAt null, so a malformed date never
            // changes the status.
            val parsed: Any = try {
                Instant.parse(expiry)
            } catch (e: Throwable) {
                Failure(e)
            }
            if (parsed !is Failure) {
                expiresAt = parsed as Instant
            }
        }
        // A plan that ends within the grace period already counts as expired.
        if ((status == "active" || status == "trialing") && expiresAt != null) {
            // Only active and trialing statuses can turn into "expired" here; a quota status stays
            // "quota" even when its expiry has passed.
            val threshold = Instant.now().plusMillis(CoreUtils.graceMillis)
            if (expiresAt.isBefore(threshold)) {
                return "expired"
            }
        }
        return status
    }

    /**
     * Emits one embedded-view node. Every parameter has a three-bit slot in changed: bits 1-3 for
     * factory, 4-6 for modifier, and so on. When a slot is 0, the code compares that input itself
     * and records 4 (different) or 2 (same), or 32 or 16 one slot higher. The two slots that would
     * hold the update and release callbacks are compared against the fixed UpdateFunction.NONE.
     */
    fun embeddedViewNode(changed: Int, composer: UiComposer, factory: Action1, modifier: UiModifier) {
        val noUpdate = UpdateFunction.NONE
        val impl = composer as UiComposerImpl
        impl.startRestartGroup(-180024211)
        val dirty = if ((changed and 6) == 0) {
            (if (impl.changedInstance(factory)) 4 else 2) or changed
        } else {
            changed
        }
        var dirty2 = (if ((changed and 0x30) == 0) dirty or (if (impl.changed(modifier)) 32 else 16) else dirty) or 0x180
        if ((changed and 0xc00) == 0) {
            dirty2 = dirty2 or (if (impl.changedInstance(noUpdate)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty2 = dirty2 or (if (impl.changedInstance(noUpdate)) 16384 else 8192)
        }
        // 9362 is 2+16+128+1024+8192, the "same" bit of all five slots. The body can be skipped
        // only when every input reported unchanged and bit 0 of the mask is clear.
        if (impl.shouldExecute(dirty2 and 1, (dirty2 and 0x2493) != 9362)) {
            // Read before any group below is opened, so the key hash describes this call site; the
            // factory's own key hash is read later inside the replace group.
            val keyHash = impl.compoundKeyHash.hashCode()
            val materialized = UiKit.materializeModifier(
                impl,
                modifier.then(InteropFocus.INSTANCE).then(InteropSemantics.INSTANCE)
                    .then(InteropScroll.INSTANCE).then(InteropPointer.INSTANCE)
            )
            val density = impl.consume(UiLocals.density) as ScreenDensity
            val direction = impl.consume(UiLocals.layoutDirection) as Direction
            val locals = impl.currentLocals()
            val lifecycle = impl.consume(LifecycleLocals.owner) as LifecycleRef
            val savedState = impl.consume(SavedStateLocals.owner) as SavedStateRef
            impl.startReplaceGroup(1314774735)
            val factoryFlags = dirty2 and 0xe
            val factoryKeyHash = impl.compoundKeyHash.hashCode()
            val context = impl.consume(AndroidLocals.context) as Context
            val parent = CoreUtils.rememberCompositionContext(impl)
            val registry = impl.consume(StateLocals.registry) as StateRegistry
            val view = impl.consume(AndroidLocals.view) as View
            // Boolean or does not short-circuit, so every changed check here runs on each pass and
            // keeps its slot in step. impl.changed(factory) is called unless the factory slot
            // already says 2, 4 or 6; a 4 alone marks the factory as changed.
            val invalid = impl.changedInstance(context) or
                ((((factoryFlags and 0xe) xor 6) > 4 && impl.changed(factory)) || (factoryFlags and 6) == 4) or
                impl.changedInstance(parent) or impl.changedInstance(registry) or
                impl.changedInt(factoryKeyHash) or impl.changedInstance(view)
            var created = impl.rememberedValue()
            // The node factory is rebuilt from fresh context, parent, registry, key hash and view
            // whenever any of them changed. On the first composition the slot holds Slots.EMPTY,
            // which forces a build.
            if (invalid || created === Slots.EMPTY) {
                val newFactory = ViewFactoryLambda(context, factory, parent, registry, factoryKeyHash, view)
                impl.updateRememberedValue(newFactory)
                created = newFactory
            }
            val nodeFactory = created as Action0
            impl.start(125, 1, null, null)
            impl.nodeExpected = true
            // While inserting, a new node is created from the factory; on later passes the
            // existing node is reused and only the setters below update it.
            if (impl.inserting) {
                impl.createNode(nodeFactory)
            } else {
                impl.useNode()
            }
            Updaters.set(impl, NodeSetters.setLocals, locals)
            Updaters.set(impl, PropertySetter.SET_MODIFIER, materialized)
            Updaters.set(impl, PropertySetter.SET_DENSITY, density)
            Updaters.set(impl, PropertySetter.SET_LIFECYCLE, lifecycle)
            Updaters.set(impl, PropertySetter.SET_SAVED_STATE, savedState)
            Updaters.set(impl, PropertySetter.SET_DIRECTION, direction)
            Updaters.set(impl, NodeSetters.setKeyHash, keyHash)
            Updaters.set(impl, PropertySetter.SET_UPDATE, noUpdate)
            Updaters.set(impl, PropertySetter.SET_RELEASE, noUpdate)
            // Close the groups opened by start and startReplaceGroup, innermost first; they must
            // stay balanced with those calls.
            impl.end(true)
            impl.end(false)
        } else {
            impl.skipToGroupEnd()
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            // The restart lambda re-runs this function with the original arguments and mask when
            // only this scope needs recomposing.
            scope.block = HostRestart(factory, modifier, changed)
        }
    }

    /**
     * Throws the error built by Support.stateError when the host has no attached owner, instead of
     * returning null.
     */
    fun requireOwner(host: LayoutHost): NodeOwner {
        return host.attachedOwner ?: throw Support.stateError("Required value was null.")
    }

    /**
     * Wraps embeddedViewNode in its own restart group, comparing the factory and modifier slots
     * the same way.
     */
    fun embeddedView(factory: Action1, modifier: UiModifier, update: Action1?, composer: UiComposer, changed: Int) {
        val noUpdate = UpdateFunction.NONE
        val impl = composer as UiComposerImpl
        impl.startRestartGroup(-1783766393)
        val dirty = if ((changed and 6) == 0) {
            (if (impl.changedInstance(factory)) 4 else 2) or changed
        } else {
            changed
        }
        val dirty2 = (if ((changed and 0x30) == 0) dirty or (if (impl.changed(modifier)) 32 else 16) else dirty) or 0x180
        // The skip test uses 146 = 2+16+128, the "same" bits of the first three slots, masked by
        // 0x93.
        val resolvedUpdate: Action1?
        if (impl.shouldExecute(dirty2 and 1, (dirty2 and 0x93) != 146)) {
            // Rebuilds the mask in embeddedViewNode's slot layout. Factory and modifier bits pass
            // through, and 0xc00 fixes the fourth slot. The third slot's bits, always 0x180 here,
            // are shifted left by 6 into 0xe000, which gives 0x6000 for the fifth slot.
            embeddedViewNode((dirty2 and 0xe) or 0xc00 or (dirty2 and 0x70) or ((dirty2 shl 6) and 0xe000), impl, factory, modifier)
            resolvedUpdate = noUpdate
        } else {
            impl.skipToGroupEnd()
            resolvedUpdate = update
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.block = EmbedRestart(factory, modifier, resolvedUpdate, changed, 0.toByte())
        }
    }

    // Runs the block; failures other than cancellation come back as a Failure.
    fun runCatchingSuspend(block: Action1, continuation: ContinuationRef): Any? {
        // A label with the sign bit set marks a resumption of this same frame. The bit is cleared
        // and the frame reused, while anything else starts a new CatchingFrame around the caller's
        // continuation. Label 0 is the first entry and label 1 the return after the block
        // suspended.
        val frame = if (continuation is CatchingFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            CatchingFrame(continuation)
        }
        var result = frame.result
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (frame.label) {
            0 -> {
                ResultKit.throwOnFailure(result)
                try {
                    frame.label = 1
                    result = block.invoke(frame)
                    if (result === suspended) {
                        return suspended
                    }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so it keeps propagating instead of being turned
                    // into a Failure. Other Exceptions become a Failure value, and Throwables that
                    // are not Exceptions are not caught.
                    throw e
                } catch (e: Exception) {
                    return Failure(e)
                }
            }
            // Resumed after suspension: a failed result is rethrown here and then caught into a
            // Failure, the same as a failure thrown directly by the block.
            1 -> {
                try {
                    ResultKit.throwOnFailure(result)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    return Failure(e)
                }
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // A completed result arrives as a ResultBox and its value is returned; an Exception raised
        // while unwrapping it becomes a Failure as well.
        return try {
            (result as ResultBox).value
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Failure(e)
        }
    }

    /**
     * Lays out content in a box whose measure rule comes from UiConstants.topStart. Whenever the
     * body runs, the alignment argument is replaced by topStart, and that value is what the
     * restart lambda captures.
     */
    fun alignedBox(modifier: UiModifier, alignment: Placement?, content: ComposableBlock, composer: UiComposer, changed: Int) {
        var placement = alignment
        val impl = composer as UiComposerImpl
        impl.startRestartGroup(380139498)
        val dirty = (if ((changed and 6) == 0) (if (impl.changed(modifier)) 4 else 2) or changed else changed) or 0x1b0
        // 1170 is 2+16+128+1024. 0x1b0 already sets 16 and 128 in dirty, so skipping depends on
        // the modifier comparison, bit 1024 of the caller's mask and a clear bit 0.
        if (impl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            val topStart = UiConstants.topStart
            placement = topStart
            val rule = Boxes.measureRule(topStart, false)
            val ruleChanged = impl.changed(rule)
            var policy = impl.rememberedValue()
            // The measure policy is remembered and rebuilt only when the measure rule itself
            // changes, or on first composition.
            if (ruleChanged || policy === Slots.EMPTY) {
                policy = PairLambdas(rule, content, 1.toByte())
                impl.updateRememberedValue(policy)
            }
            UiKit.layout(modifier, policy as Action2, impl, dirty and 0xe)
        } else {
            impl.skipToGroupEnd()
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.block = BoxRestart(modifier, placement, content, changed)
        }
    }

    /**
     * Centers a widget whose two horizontal targets are both final; the !! calls require that, and
     * the callers check it first. When both targets sit at the same position, margins are ignored
     * and bias becomes 0.5. Otherwise margins shrink the gap. Example: targets 0 and 300, margins
     * 10, width 100, bias 0.5 give distance 180 and x = 10 + 90 = 100, so the widget spans
     * 100..200.
     */
    fun solveHorizontalCenterConstraints(level: Int, measurer: WidgetMeasurer, widget: LayoutWidget, optimize: Boolean) {
        var bias = widget.horizontalBias
        val start = widget.leftAnchor
        var startPos = start.target!!.finalValue()
        val end = widget.rightAnchor
        var endPos = end.target!!.finalValue()
        val startWithMargin = start.margin() + startPos
        val endWithMargin = endPos - end.margin()
        if (startPos == endPos) {
            bias = 0.5f
        } else {
            startPos = startWithMargin
            endPos = endWithMargin
        }
        val width = widget.width()
        var distance = endPos - startPos - width
        // Reversed bounds (start past end) measure the free space the other way round, and the
        // widget's right edge is then set to x minus width.
        if (startPos > endPos) {
            distance = startPos - endPos - width
        }
        // Positive space is rounded to nearest by adding 0.5 before truncating, while zero or
        // negative space is simply truncated toward zero.
        val x = (if (distance > 0) bias * distance + 0.5f else bias * distance).toInt() + startPos
        widget.setFinalHorizontal(x, if (startPos > endPos) x - width else x + width)
        horizontalSolvingPass(level + 1, measurer, widget, optimize)
    }

    /**
     * Both the provided value and the content are compared by instance. Their two slots (mask
     * 0x7e) are handed on to UiHelpers.provide, and 18 = 2+16 means both are unchanged.
     */
    fun provideContent(provided: ValueProvider, content: ComposableBlock, composer: UiComposer, changed: Int) {
        val impl = composer as UiComposerImpl
        impl.startRestartGroup(2080741862)
        var dirty = if ((changed and 6) == 0) {
            (if (impl.changedInstance(provided)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.changedInstance(content)) 32 else 16)
        }
        if (impl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            UiHelpers.provide(provided, content, impl, dirty and 0x7e)
        } else {
            impl.skipToGroupEnd()
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.block = ScopeRestart(provided, content, changed, 1.toByte())
        }
    }

    /**
     * Places a match-constraint widget between two final targets. Nothing happens, not even
     * recursion, when the gap after margins is negative. Gap-filling mode 0 takes the whole gap,
     * then the minimum applies and a positive maximum caps it. Example: gap 16..316, max 200, bias
     * 0.5 gives width 200 and x = 16 + 50 = 66, so 66..266.
     */
    fun solveHorizontalMatchConstraint(level: Int, layout: LayoutWidget, measurer: WidgetMeasurer, widget: LayoutWidget, optimize: Boolean) {
        val bias = widget.horizontalBias
        val start = widget.leftAnchor
        val startPos = start.margin() + start.target!!.finalValue()
        val end = widget.rightAnchor
        val endPos = end.target!!.finalValue() - end.margin()
        if (endPos >= startPos) {
            var width = widget.width()
            // A widget with visibility 8 keeps its current width and skips the size calculation;
            // it is still positioned and recursed into.
            if (widget.visibility != 8) {
                val mode = widget.defaultMatchWidth
                if (mode == 2) {
                    val parentWidth = if (layout is WidgetContainer) layout.width() else layout.parent!!.width()
                    width = (widget.horizontalBias * 0.5f * parentWidth).toInt()
                } else if (mode == 0) {
                    width = endPos - startPos
                }
                width = Math.max(widget.minMatchWidth, width)
                val maxWidth = widget.maxMatchWidth
                if (maxWidth > 0) {
                    width = Math.min(maxWidth, width)
                }
            }
            val x = startPos + (bias * (endPos - startPos - width) + 0.5f).toInt()
            widget.setFinalHorizontal(x, width + x)
            horizontalSolvingPass(level + 1, measurer, widget, optimize)
        }
    }

    /**
     * Adds a fresh TaskJobImpl when the context has no job. cancelScope fails on a scope without
     * one, and isScopeActive treats one as always active.
     */
    fun scopeFrom(context: ScopeContext): ContextScope {
        return ContextScope(if (context.get(UiConstants.jobKey) == null) context.plus(TaskJobImpl(null)) else context)
    }

    /**
     * Vertical counterpart of the horizontal centering, with one difference for reversed bounds.
     * The offset is subtracted from startPos and the bottom lies height above the top. Example:
     * targets 0 and 200, margins 0, height 50, bias 0.25 give offset int(37.5 + 0.5) = 38, so
     * 38..88.
     */
    fun solveVerticalCenterConstraints(level: Int, measurer: WidgetMeasurer, widget: LayoutWidget) {
        var bias = widget.verticalBias
        val start = widget.topAnchor
        var startPos = start.target!!.finalValue()
        val end = widget.bottomAnchor
        var endPos = end.target!!.finalValue()
        val startWithMargin = start.margin() + startPos
        val endWithMargin = endPos - end.margin()
        if (startPos == endPos) {
            bias = 0.5f
        } else {
            startPos = startWithMargin
            endPos = endWithMargin
        }
        val height = widget.height()
        var distance = endPos - startPos - height
        if (startPos > endPos) {
            distance = startPos - endPos - height
        }
        val offset = (if (distance > 0) bias * distance + 0.5f else bias * distance).toInt()
        var top = startPos + offset
        var bottom = top + height
        if (startPos > endPos) {
            top = startPos - offset
            bottom = top - height
        }
        widget.setFinalVertical(top, bottom)
        verticalSolvingPass(level + 1, measurer, widget)
    }

    /** Moved word for word to OnboardingPages.pageIndicator. */
    fun pageIndicator(selected: Int, composer: UiComposer, changed: Int) = OnboardingPages.pageIndicator(selected, composer, changed)

    /**
     * Vertical counterpart of solveHorizontalMatchConstraint, using defaultMatchHeight and the
     * height limits. The same rule holds: a negative gap leaves the widget unplaced.
     */
    fun solveVerticalMatchConstraint(level: Int, layout: LayoutWidget, measurer: WidgetMeasurer, widget: LayoutWidget) {
        val bias = widget.verticalBias
        val start = widget.topAnchor
        val startPos = start.margin() + start.target!!.finalValue()
        val end = widget.bottomAnchor
        val endPos = end.target!!.finalValue() - end.margin()
        if (endPos >= startPos) {
            var height = widget.height()
            if (widget.visibility != 8) {
                val mode = widget.defaultMatchHeight
                if (mode == 2) {
                    height = (bias * 0.5f * (if (layout is WidgetContainer) layout.height() else layout.parent!!.height())).toInt()
                } else if (mode == 0) {
                    height = endPos - startPos
                }
                height = Math.max(widget.minMatchHeight, height)
                val maxHeight = widget.maxMatchHeight
                if (maxHeight > 0) {
                    height = Math.min(maxHeight, height)
                }
            }
            // Example: gap 0..300, height clamped to 120, bias 0.5 gives y = int(90 + 0.5) = 90,
            // so 90..210.
            val y = startPos + (bias * (endPos - startPos - height) + 0.5f).toInt()
            widget.setFinalVertical(y, height + y)
            verticalSolvingPass(level + 1, measurer, widget)
        }
    }

    /** Moved word for word to OnboardingPages.regionGlobe. */
    fun regionGlobe(composer: UiComposer, changed: Int) = OnboardingPages.regionGlobe(composer, changed)

    /**
     * Always throws ArithmeticException; the Unit return type never completes normally.
     */
    fun throwCountOverflow() {
        throw ArithmeticException("Count overflow has happened.")
    }

    /**
     * Every rememberedValue call reads the next slot in order. Each block below pairs with exactly
     * one stored value, so adding, removing or reordering blocks would hand later ones the wrong
     * objects. Only onSuccess is compared to build the dirty mask.
     */
    fun scanDialog(onDismiss: Action0, onSuccess: Action0, composer: UiComposer, changed: Int) {
        val impl = composer as UiComposerImpl
        impl.startRestartGroup(-1195787580)
        val dirty = (if (impl.changedInstance(onSuccess)) 32 else 16) or changed
        if (impl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val context = impl.consume(AndroidLocals.context) as Context
            val empty = Slots.EMPTY
            var scopeValue = impl.rememberedValue()
            if (scopeValue === empty) {
                scopeValue = Helpers.createScope(impl)
                impl.updateRememberedValue(scopeValue)
            }
            val scope = scopeValue as TaskScope
            var grantedValue = impl.rememberedValue()
            if (grantedValue === empty) {
                // The grant flag starts true only when the permission check returns 0 for the
                // camera permission; the result callback and the launch effect below update it
                // afterwards.
                grantedValue = States.mutable(PermissionChecks.check(context, "android.permission.CAMERA") == 0)
                impl.updateRememberedValue(grantedValue)
            }
            val cameraGranted = grantedValue as MutableValue
            var askedValue = impl.rememberedValue()
            if (askedValue === empty) {
                askedValue = States.mutable(false)
                impl.updateRememberedValue(askedValue)
            }
            val permissionAsked = askedValue as MutableValue
            val contract = UiContracts(3.toByte())
            var callback = impl.rememberedValue()
            if (callback === empty) {
                callback = PermissionResultLambda(cameraGranted, permissionAsked, 3.toByte())
                impl.updateRememberedValue(callback)
            }
            val launcher = CoreUtils.rememberLauncher(contract, callback as Action1, impl, 48)
            val launcherChanged = impl.changedInstance(launcher)
            var effect = impl.rememberedValue()
            // The launch effect is rebuilt when the launcher instance changes. It is registered
            // under the constant UnitKey.VALUE key.
            if (launcherChanged || effect === empty) {
                effect = LaunchEffectLambda(launcher, cameraGranted, null, 4.toByte())
                impl.updateRememberedValue(effect)
            }
            Helpers.launchedEffect(impl, effect as Action2, UnitKey.VALUE)
            var workingValue = impl.rememberedValue()
            if (workingValue === empty) {
                workingValue = States.mutable(false)
                impl.updateRememberedValue(workingValue)
            }
            val working = workingValue as MutableValue
            var typedValue = impl.rememberedValue()
            if (typedValue === empty) {
                typedValue = States.mutable("")
                impl.updateRememberedValue(typedValue)
            }
            val typedCode = typedValue as MutableValue
            var manualValue = impl.rememberedValue()
            if (manualValue === empty) {
                manualValue = States.mutable(false)
                impl.updateRememberedValue(manualValue)
            }
            val manualMode = manualValue as MutableValue
            var errorValue = impl.rememberedValue()
            if (errorValue === empty) {
                errorValue = States.mutable(null)
                impl.updateRememberedValue(errorValue)
            }
            val errorMessage = errorValue as MutableValue
            var pendingValue = impl.rememberedValue()
            if (pendingValue === empty) {
                pendingValue = States.mutable(null)
                impl.updateRememberedValue(pendingValue)
            }
            val pendingCode = pendingValue as MutableValue
            var secretValue = impl.rememberedValue()
            if (secretValue === empty) {
                secretValue = States.mutable("")
                impl.updateRememberedValue(secretValue)
            }
            val secretInput = secretValue as MutableValue
            var acceptValue = impl.rememberedValue()
            if (acceptValue === empty) {
                // Starts true and is shared with the dialog content through ScanDialogContent, so
                // every holder sees the same flag.
                acceptValue = AtomicBoolean(true)
                impl.updateRememberedValue(acceptValue)
            }
            val acceptScans = acceptValue as AtomicBoolean
            val policy = SecurePolicy.SecureOn
            UiHelpers.dialog(
                onDismiss,
                DialogOptions(false, false, policy, false, false, 227),
                Decor.composableLambda(
                    1265176205,
                    ScanDialogContent(
                        acceptScans, scope, cameraGranted, pendingCode, working, errorMessage, manualMode,
                        secretInput, onDismiss, onSuccess, permissionAsked, typedCode
                    ),
                    impl
                ),
                impl,
                390,
                0
            )
        } else {
            impl.skipToGroupEnd()
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            // The restart lambda stores selector 8 together with the mask and both callbacks to
            // re-run this dialog.
            scope.block = PairLambdas(8.toByte(), changed, onDismiss, onSuccess)
        }
    }

    fun throwIndexOverflow() {
        throw ArithmeticException("Index overflow has happened.")
    }

    /** Moved word for word to LinkCodes.submitCode. */
    fun submitCode(
        scope: TaskScope,
        pending: MutableValue,
        secret: MutableValue,
        working: MutableValue,
        error: MutableValue,
        onDismiss: Action0,
        onSuccess: Action0,
        requireSecret: Boolean
    ) = LinkCodes.submitCode(scope, pending, secret, working, error, onDismiss, onSuccess, requireSecret)

    /**
     * Encodes value in unit as a raw duration long. When the value fits the nanosecond range in
     * its own unit, it is stored as nanoseconds shifted left with low bit 0. Example: 5 SECONDS
     * gives 5,000,000,000 shl 1. Larger values switch to the millisecond form built by
     * millisToDuration, whose low bit is 1.
     */
    fun toDuration(value: Long, unit: DurationUnitKind): Long {
        val nanos = DurationUnitKind.NANOSECONDS
        // The largest nanosecond count the encoding accepts, converted into the caller's unit; in
        // DAYS it comes to about 53,375.
        val maxInUnit = unit.`getTimeUnit$kotlin_stdlib`().convert(4611686018426999999L, nanos.`getTimeUnit$kotlin_stdlib`())
        if (-maxInUnit <= value && value <= maxInUnit) {
            val converted = nanos.`getTimeUnit$kotlin_stdlib`().convert(value, unit.`getTimeUnit$kotlin_stdlib`())
            return converted shl 1
        }
        val millis = DurationUnitKind.MILLISECONDS
        if (unit.compareTo(millis) >= 0) {
            val sign = java.lang.Long.signum(value).toLong()
            // Long.MIN_VALUE is clamped to -Long.MAX_VALUE first, because Math.abs of MIN_VALUE
            // stays negative; the sign is kept separately and reapplied at the end.
            var magnitude = Math.abs(if (value < -9223372036854775807L) -9223372036854775807L else value)
            val multiplier: Long = when (unit) {
                DurationUnitKind.DAYS -> 86400000L
                DurationUnitKind.HOURS -> 3600000L
                DurationUnitKind.MINUTES -> 60000L
                DurationUnitKind.SECONDS -> 1000L
                DurationUnitKind.MILLISECONDS -> 1L
                else -> {
                    Throwing.failWith(unit, "Wrong unit for millisMultiplier: ")
                    return 0L
                }
            }
            // Saturating multiplication, clamped to the largest finite millisecond value.
            if (magnitude == 0L) {
                magnitude = 0L
            } else if (magnitude == 1L) {
                magnitude = if (multiplier <= 4611686018427387903L) multiplier else 4611686018427387903L
            } else if (multiplier == 1L) {
                if (magnitude > 4611686018427387903L) {
                    magnitude = 4611686018427387903L
                }
            } else {
                // The two factors' bit lengths summed bound the product's length. Below 63 bits
                // the product cannot overflow. At exactly 63 it still fits a signed long and is
                // clamped afterwards, and above 63 the result saturates without multiplying.
                // Example: 10^8 DAYS uses about 27 + 27 bits, so it multiplies to 8.64e15 ms.
                val bits = 128 - java.lang.Long.numberOfLeadingZeros(magnitude) - java.lang.Long.numberOfLeadingZeros(multiplier)
                if (bits < 63) {
                    magnitude *= multiplier
                } else if (bits <= 63) {
                    magnitude *= multiplier
                    if (magnitude > 4611686018427387903L) {
                        magnitude = 4611686018427387903L
                    }
                } else {
                    magnitude = 4611686018427387903L
                }
            }
            return millisToDuration(sign * magnitude)
        }
        // Sub-millisecond units that overflow the nanosecond form are converted to milliseconds
        // and clamped to ±4611686018427387903 before encoding.
        return millisToDuration(
            Units.coerceIn(
                millis.`getTimeUnit$kotlin_stdlib`().convert(value, unit.`getTimeUnit$kotlin_stdlib`()),
                -4611686018427387903L,
                4611686018427387903L
            )
        )
    }

    /** Moved word for word to LinkCodes.handleScannedLink. */
    fun handleScannedLink(
        acceptScans: AtomicBoolean,
        scope: TaskScope,
        errorMessage: MutableValue,
        working: MutableValue,
        outcome: MutableValue,
        details: MutableValue,
        scanned: String
    ) = LinkCodes.handleScannedLink(acceptScans, scope, errorMessage, working, outcome, details, scanned)

    /**
     * Walks from a group up to the root through parent links, adding one entry per group,
     * innermost first. Each entry holds the group key, its object key (or Slots.EMPTY), its source
     * info and a position. The first group gets data; each parent gets the anchor of the child
     * just visited, which places the child within it.
     */
    fun collectGroupPath(reader: SlotTableReader, index: Int, data: Int?): ArrayList<*> {
        var info: Any? = data
        var current = index
        val sink: PathSink = PathCollector(reader)
        var parent = reader.parent(current)
        var anchor = reader.anchor(current)
        while (current >= 0) {
            val key = if (reader.hasObjectKey(current)) reader.objectKey(reader.groups, current) else Slots.EMPTY
            sink.add(reader.groupKey(current), key, reader.table.sourceInfoOf(current), info)
            if (parent >= 0) {
                val parentAnchor = reader.anchor(parent)
                val grandParent = reader.parent(parent)
                // The current group's anchor is saved before moving up, so it becomes the info for
                // the parent entry added on the next round.
                val previous = anchor
                anchor = parentAnchor
                current = parent
                parent = grandParent
                info = previous
                continue
            }
            current = parent
            info = anchor
        }
        return sink.items as ArrayList<*>
    }

    /**
     * Emits a row with a 24-size circular badge holding the label, a 10-wide spacer, then the
     * value text weighted to fill the rest. Only value is compared for the dirty mask. The label's
     * slot bits come from the caller's mask alone.
     */
    fun infoRow(label: String, value: String, composer: UiComposer, changed: Int) {
        val impl = composer as UiComposerImpl
        impl.startRestartGroup(1104056774)
        val dirty = (if (impl.changed(value)) 32 else 16) or changed
        if (impl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val verticalCenter = UiConstants.verticalCenter
            val rowRule = Rows.measureRule(Arrangements.startArrangement, verticalCenter, impl, 48)
            val keyHash = impl.compoundKeyHash.hashCode()
            val locals = impl.currentLocals()
            val empty = EmptyModifier.INSTANCE
            val materialized = UiKit.materializeModifier(impl, empty)
            val factory = NodeSetters.factory
            impl.startNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            val setMeasureRule = NodeSetters.setMeasureRule
            Updaters.set(impl, setMeasureRule, rowRule)
            val setLocals = NodeSetters.setLocals
            Updaters.set(impl, setLocals, locals)
            val setKeyHash = NodeSetters.setKeyHash
            Updaters.set(impl, setKeyHash, keyHash)
            val reuseCheck = NodeSetters.reuseCheck
            Updaters.reconcile(impl, reuseCheck)
            val setModifier = NodeSetters.setModifier
            Updaters.set(impl, setModifier, materialized)
            // The badge background is the primary colour at 0.22 alpha, drawn inside the circular
            // clip applied to the 24-size box.
            val badgeModifier = Decor.background(
                Helpers.clip(Sizing.size(empty, 24.0f), Shapes.CIRCLE),
                ColorValue.copyWithAlpha(0.22f, Palette.primary),
                Arrangements.rectShape
            )
            val boxRule = Boxes.measureRule(UiConstants.center, false)
            val badgeKeyHash = impl.compoundKeyHash.hashCode()
            val badgeLocals = impl.currentLocals()
            val badgeMaterialized = UiKit.materializeModifier(impl, badgeModifier)
            impl.startNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            Updaters.set(impl, setMeasureRule, boxRule)
            Updaters.set(impl, setLocals, badgeLocals)
            Support.updateKeyHash(badgeKeyHash, impl, setKeyHash, impl, reuseCheck)
            Updaters.set(impl, setModifier, badgeMaterialized)
            Widgets.text(label, TextStyles.labelStyle, null, Palette.textColor, null, 0, 0L, null, impl, 6, 244)
            // Each startNode is closed by one end(true): this one closes the badge before the
            // spacer, and the last one closes the row.
            impl.end(true)
            LayoutBits.spacer(impl, Sizing.width(empty, 10.0f))
            // Shifting the mask right by 3 and keeping 0xe moves the value's slot bits into the
            // first slot of the text call, whose first argument is that value.
            Widgets.text(value, TextStyles.bodyStyle, WeightModifier(1.0f, true), 0L, null, 0, 0L, null, impl, (dirty shr 3) and 0xe, 248)
            impl.end(true)
        } else {
            impl.skipToGroupEnd()
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.block = PairLambdas(7.toByte(), changed, label, value)
        }
    }

    /**
     * Guards the indexing done by the gradient helpers. Without stops at least two colours are
     * required, because toColorArray reads colors[1] for a transparent first stop. With stops,
     * both lists must be equally long, because toStopArray reads stops[i] for each colour index.
     */
    fun checkColorStops(colors: List<*>, stops: List<*>?) {
        if (stops == null) {
            if (colors.size < 2) {
                Failures.illegalArgument("colors must have length of at least 2 if colorStops is omitted.")
                return
            }
        } else if (colors.size != stops.size) {
            Failures.illegalArgument("colors and colorStops arguments must have equal length.")
            return
        }
    }

    /**
     * Shows the paged sheet. The page-count lambda, the pager factory and the task scope each take
     * one remembered slot in a fixed order. The page state comes from rememberSaveable with
     * PagingState.SAVER, so it is restored through that saver.
     */
    fun pagerSheet(visible: Boolean, onClose: Action1, composer: UiComposer, changed: Int) {
        val impl = composer as UiComposerImpl
        impl.startRestartGroup(-1131295707)
        val dirty = (if (impl.changedBoolean(visible)) 4 else 2) or changed or (if (impl.changedInstance(onClose)) 32 else 16)
        if (impl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val empty = Slots.EMPTY
            var countValue = impl.rememberedValue()
            if (countValue === empty) {
                countValue = PageCountLambdas(19.toByte())
                impl.updateRememberedValue(countValue)
            }
            val pageCount = countValue as Action0
            val inputs = arrayOf<Any?>()
            val saver = PagingState.SAVER
            // The constant arguments 0 and 0.0f are still compared, so their slots are read on
            // every pass and the factory is rebuilt only on first composition.
            val invalid = impl.changedInt(0) or impl.changedFloat(0.0f)
            var factory = impl.rememberedValue()
            if (invalid || factory === empty) {
                factory = PagerFactoryLambda(pageCount, 1.toByte())
                impl.updateRememberedValue(factory)
            }
            val pager = LayoutBits.rememberSaveable(inputs, saver, factory as Action0, impl, 0) as PagingState
            // Reassigned on every composition so the pager always holds the remembered count
            // lambda.
            pager.pageCountState.value = pageCount
            var scopeValue = impl.rememberedValue()
            if (scopeValue === empty) {
                scopeValue = Helpers.createScope(impl)
                impl.updateRememberedValue(scopeValue)
            }
            val scope = scopeValue as TaskScope
            // The flag passed to the content is true only while the current page index is 3.
            val isLastPage = pager.currentPage() == 3
            Widgets.surface(null, false, Decor.composableLambda(1996024491, PagerContent(pager, isLastPage, visible, onClose, scope), impl), impl, 384, 3)
        } else {
            impl.skipToGroupEnd()
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.block = SheetRestart(visible, onClose, changed)
        }
    }

    /**
     * Vertical counterpart of horizontalSolvingPass over top and bottom anchors using
     * behaviours[1], followed by a third loop over baseline dependents. A guide returns after its
     * top-edge dependents, before the bottom and baseline loops and before the verticalSolved flag
     * is set.
     */
    fun verticalSolvingPass(level: Int, measurer: WidgetMeasurer, layout: LayoutWidget) {
        if (layout.verticalSolved) return
        if (layout !is WidgetContainer && layout.isMeasureRequested() && canMeasure(layout)) {
            WidgetContainer.measure(layout, measurer, MeasureResult())
        }
        val top = layout.anchor(AnchorType.TOP)
        val bottom = layout.anchor(AnchorType.BOTTOM)
        val topValue = top.finalValue()
        val bottomValue = bottom.finalValue()
        val topDependents = top.dependents
        if (topDependents != null && top.hasFinalValue) {
            for (node in topDependents) {
                val widget = node.owner
                val nextLevel = level + 1
                val measurable = canMeasure(widget)
                val start = widget.topAnchor
                val end = widget.bottomAnchor
                if (widget.isMeasureRequested() && measurable) {
                    WidgetContainer.measure(widget, measurer, MeasureResult())
                }
                val behaviour = widget.behaviours[1]
                val match = SizeBehaviour.MATCH_CONSTRAINT
                if (behaviour == match && !measurable) {
                    if (behaviour == match && widget.maxMatchHeight >= 0 && widget.minMatchHeight >= 0 &&
                        (widget.visibility == 8 || widget.defaultMatchHeight == 0 && widget.dimensionRatio == 0.0f) &&
                        !widget.isInVerticalChain() && !widget.inVirtualLayout
                    ) {
                        val endTarget = end.target
                        val startTarget = start.target
                        val bothResolved = node === start && endTarget != null && endTarget.hasFinalValue ||
                            node === end && startTarget != null && startTarget.hasFinalValue
                        if (bothResolved && !widget.isInVerticalChain()) {
                            solveVerticalMatchConstraint(nextLevel, layout, measurer, widget)
                        }
                    }
                    continue
                }
                if (widget.isMeasureRequested()) {
                    continue
                }
                if (node === start && end.target == null) {
                    val y = start.margin() + topValue
                    widget.setFinalVertical(y, widget.height() + y)
                    verticalSolvingPass(nextLevel, measurer, widget)
                    continue
                }
                if (node === end && start.target == null) {
                    val y = topValue - end.margin()
                    widget.setFinalVertical(y - widget.height(), y)
                    verticalSolvingPass(nextLevel, measurer, widget)
                    continue
                }
                // From the top-edge loop only the start node leads to centering, and only when the
                // bottom target is already final.
                if (node === start) {
                    val endTarget = end.target
                    if (endTarget != null && endTarget.hasFinalValue) {
                        solveVerticalCenterConstraints(nextLevel, measurer, widget)
                    }
                }
            }
        }
        if (layout is GuideWidget) return
        val bottomDependents = bottom.dependents
        if (bottomDependents != null && bottom.hasFinalValue) {
            for (node in bottomDependents) {
                val widget = node.owner
                val nextLevel = level + 1
                val measurable = canMeasure(widget)
                val start = widget.topAnchor
                val end = widget.bottomAnchor
                if (widget.isMeasureRequested() && measurable) {
                    WidgetContainer.measure(widget, measurer, MeasureResult())
                }
                val endTarget = end.target
                val startTarget = start.target
                val bothResolved = node === start && endTarget != null && endTarget.hasFinalValue ||
                    node === end && startTarget != null && startTarget.hasFinalValue
                val behaviour = widget.behaviours[1]
                val match = SizeBehaviour.MATCH_CONSTRAINT
                if (behaviour == match && !measurable) {
                    if (behaviour == match && widget.maxMatchHeight >= 0 && widget.minMatchHeight >= 0 &&
                        (widget.visibility == 8 || widget.defaultMatchHeight == 0 && widget.dimensionRatio == 0.0f) &&
                        !widget.isInVerticalChain() && !widget.inVirtualLayout && bothResolved &&
                        !widget.isInVerticalChain()
                    ) {
                        solveVerticalMatchConstraint(nextLevel, layout, measurer, widget)
                    }
                    continue
                }
                if (widget.isMeasureRequested()) {
                    continue
                }
                if (node === start && end.target == null) {
                    val y = start.margin() + bottomValue
                    widget.setFinalVertical(y, widget.height() + y)
                    verticalSolvingPass(nextLevel, measurer, widget)
                    continue
                }
                if (node === end && start.target == null) {
                    val y = bottomValue - end.margin()
                    widget.setFinalVertical(y - widget.height(), y)
                    verticalSolvingPass(nextLevel, measurer, widget)
                    continue
                }
                // From the bottom-edge loop either node leads to centering once both ends are
                // resolved and the widget is outside a vertical chain.
                if (bothResolved && !widget.isInVerticalChain()) {
                    solveVerticalCenterConstraints(nextLevel, measurer, widget)
                }
            }
        }
        val baseline = layout.anchor(AnchorType.BASELINE)
        val baselineDependents = baseline.dependents
        // Places widgets whose baseline anchor is attached to this widget's baseline, once that
        // baseline has a final value.
        if (baselineDependents != null && baseline.hasFinalValue) {
            val baselineValue = baseline.finalValue()
            for (node in baselineDependents) {
                val widget = node.owner
                val nextLevel = level + 1
                val measurable = canMeasure(widget)
                val widgetBaseline = widget.baselineAnchor
                if (widget.isMeasureRequested() && measurable) {
                    WidgetContainer.measure(widget, measurer, MeasureResult())
                }
                // Skipped are match-constraint heights that canMeasure rejects, widgets still
                // waiting for a measure, and anchors other than the widget's own baseline anchor.
                if (widget.behaviours[1] == SizeBehaviour.MATCH_CONSTRAINT && !measurable ||
                    widget.isMeasureRequested() || node !== widgetBaseline
                ) {
                    continue
                }
                val y = node.margin() + baselineValue
                // Example: baseline 120, margin 0, baseline distance 14, height 40 gives top 106
                // and bottom 146. Without a baseline nothing is set, but the widget is still
                // passed to the recursive pass.
                if (widget.hasBaseline) {
                    val widgetTop = y - widget.baselineDistance
                    val widgetBottom = widget.heightValue + widgetTop
                    widget.yPosition = widgetTop
                    widget.topAnchor.setFinalValue(widgetTop)
                    widget.bottomAnchor.setFinalValue(widgetBottom)
                    widgetBaseline.setFinalValue(y)
                    widget.baselineResolved = true
                }
                verticalSolvingPass(nextLevel, measurer, widget)
            }
        }
        // Set only after all three loops, matching the early return at the top.
        layout.verticalSolved = true
    }

    /**
     * Hosts a camera preview view. The executor and the preview surface are each created once and
     * kept in remembered slots. The binder is rebuilt when the context, preview view, executor,
     * onResult or lifecycle changes. (dirty and 0x70) == 32 is the onResult slot reporting a
     * change.
     */
    fun cameraPreview(changed: Int, composer: UiComposer, onResult: Action1, modifier: UiModifier) {
        val impl = composer as UiComposerImpl
        impl.startRestartGroup(-1538730074)
        val dirty = if ((changed and 0x30) == 0) {
            (if (impl.changedInstance(onResult)) 32 else 16) or changed
        } else {
            changed
        }
        if (impl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val context = impl.consume(AndroidLocals.context) as Context
            val lifecycle = impl.consume(LifecycleLocals.owner) as LifecycleRef
            val empty = Slots.EMPTY
            var executorValue = impl.rememberedValue()
            if (executorValue === empty) {
                executorValue = Executors.newSingleThreadExecutor()
                impl.updateRememberedValue(executorValue)
            }
            val executor = executorValue as ExecutorService
            var viewValue = impl.rememberedValue()
            if (viewValue === empty) {
                // The surface is configured with FILL_CENTER only at creation, so that setting is
                // not reapplied on later passes.
                val created = PreviewSurface(context)
                viewValue = created
                created.setScaleType(PreviewScale.FILL_CENTER)
                impl.updateRememberedValue(viewValue)
            }
            val previewView = viewValue as PreviewSurface
            val invalid = impl.changedInstance(context) or impl.changedInstance(previewView) or
                impl.changedInstance(executor) or ((dirty and 0x70) == 32) or impl.changedInstance(lifecycle)
            var binder = impl.rememberedValue()
            if (invalid || binder === empty) {
                val newBinder = CameraBinder(context, executor, previewView, onResult, lifecycle, 2.toByte())
                impl.updateRememberedValue(newBinder)
                binder = newBinder
            }
            // The binder is registered as a disposable effect keyed on the lifecycle owner.
            Helpers.disposableEffect(lifecycle, binder as Action1, impl)
            val viewChanged = impl.changedInstance(previewView)
            var provider = impl.rememberedValue()
            if (viewChanged || provider === empty) {
                provider = PreviewViewLambda(previewView, 13.toByte())
                impl.updateRememberedValue(provider)
            }
            // The provider lambda returns the remembered preview view, so the embedded node always
            // wraps that same instance; 48 is the changed mask passed for the call.
            embeddedView(provider as Action1, modifier, null, impl, 48)
        } else {
            impl.skipToGroupEnd()
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.block = PreviewRestart(modifier, onResult, changed, 1.toByte())
        }
    }

    // Runs the block with the context's thread-local elements installed, restoring them afterwards.
    fun withThreadContext(context: ScopeContext, value: Any?, countOrElement: Any?, block: Action2?, continuation: ContinuationRef): Any? {
        // Same resumable-frame scheme as runCatchingSuspend: a set sign bit marks a resumption of
        // this frame, and label 1 is the return after suspension.
        val frame = if (continuation is ThreadContextFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            ThreadContextFrame(continuation)
        }
        var result = frame.result
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        var scopeContext = context
        val oldState: Any?
        when (frame.label) {
            0 -> {
                ResultKit.throwOnFailure(result)
                // update installs the context's thread-local elements and returns the previous
                // state. That state is stored in the frame because restore needs it again,
                // possibly on resumption after a suspension.
                oldState = ThreadContexts.update(scopeContext, countOrElement)
                try {
                    frame.savedValue = value
                    frame.savedContext = scopeContext
                    frame.savedState = oldState
                    frame.label = 1
                    // The block runs with a StackFrameContinuation that carries scopeContext and
                    // completes into this frame.
                    val wrapped = StackFrameContinuation(frame, scopeContext)
                    result = if (block == null) {
                        ResultKit.startUnintercepted(block, value, wrapped)
                    } else {
                        block.invoke(value, wrapped)
                    }
                } catch (e: Throwable) {
                    // If starting the block throws, the previous thread state is restored before
                    // the exception leaves.
                    ThreadContexts.restore(scopeContext, oldState)
                    throw e
                }
                // A suspension returns early without restoring; restoration happens when the frame
                // resumes through label 1.
                if (result === suspended) {
                    return suspended
                }
            }
            1 -> {
                oldState = frame.savedState
                scopeContext = frame.savedContext
                try {
                    ResultKit.throwOnFailure(result)
                } catch (e: Throwable) {
                    ThreadContexts.restore(scopeContext, oldState)
                    throw e
                }
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Normal completion restores the saved state once, on both the direct and the resumed
        // path.
        ThreadContexts.restore(scopeContext, oldState)
        return result
    }

    /** Moved word for word to OnboardingPages.onboardingPage. */
    fun onboardingPage(page: Int, composer: UiComposer, changed: Int) = OnboardingPages.onboardingPage(page, composer, changed)

    /**
     * Five remembered slots hold the result, the attempt counter, the message, the loading flag
     * and the retry counter, in that order. The redeem effect is launched with the attempt
     * counter's current value as its key. onBack reaches only the panel content, not the effect.
     */
    fun redeemPanel(onFinished: Action0, onFailed: Action0, onBack: Action0, composer: UiComposer, changed: Int) {
        val impl = composer as UiComposerImpl
        impl.startRestartGroup(989811836)
        val dirty = changed or (if (impl.changedInstance(onFinished)) 4 else 2) or
            (if (impl.changedInstance(onFailed)) 32 else 16) or (if (impl.changedInstance(onBack)) 256 else 128)
        if (impl.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            val empty = Slots.EMPTY
            var resultValue = impl.rememberedValue()
            if (resultValue === empty) {
                resultValue = States.mutable(null)
                impl.updateRememberedValue(resultValue)
            }
            val result = resultValue as MutableValue
            var attemptValue = impl.rememberedValue()
            if (attemptValue === empty) {
                attemptValue = IntValue(0)
                impl.updateRememberedValue(attemptValue)
            }
            val attempt = attemptValue as IntValue
            var messageValue = impl.rememberedValue()
            if (messageValue === empty) {
                messageValue = States.mutable(null)
                impl.updateRememberedValue(messageValue)
            }
            val message = messageValue as MutableValue
            var loadingValue = impl.rememberedValue()
            if (loadingValue === empty) {
                loadingValue = States.mutable(false)
                impl.updateRememberedValue(loadingValue)
            }
            val loading = loadingValue as MutableValue
            var retriesValue = impl.rememberedValue()
            if (retriesValue === empty) {
                retriesValue = IntValue(0)
                impl.updateRememberedValue(retriesValue)
            }
            val retries = retriesValue as IntValue
            val key = attempt.current()
            // The effect object is rebuilt when the onFinished slot (4) or the onFailed slot (32)
            // reports a change, or on first composition.
            val invalid = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32)
            var effect = impl.rememberedValue()
            if (invalid || effect === empty) {
                val task = RedeemEffect(onFinished, onFailed, result, message, retries, attempt, loading, null)
                impl.updateRememberedValue(task)
                effect = task
            }
            Helpers.launchedEffect(impl, effect as Action2, key)
            val padding = PaddingBox(24.0f, 24.0f, 24.0f, 24.0f)
            Widgets.panel(0.0f, 1572912, 61, Decor.composableLambda(1227329491, TripleLambdas(onBack, result, message), impl), impl, null, null, padding, false)
        } else {
            impl.skipToGroupEnd()
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.block = TripleLambdas(onFinished, onFailed, onBack, changed, 5.toByte())
        }
    }

    // Adds raw duration values; either bound marks an infinite duration.
    fun addDurations(first: Long, second: Long): Long {
        // Two finite values are added as plain longs. Each lies within ±4611686018427387903, so
        // the sum fits a Long before clamping. Example: 100 + 250 gives 350.
        if (first != 4611686018427387903L && first != -4611686018427387903L) {
            if (second != 4611686018427387903L && second != -4611686018427387903L) {
                return Units.coerceIn(first + second, -4611686018427387903L, 4611686018427387903L)
            }
            return second
        }
        // One bound plus a finite value keeps the bound. Two bounds of the same sign (their xor is
        // non-negative) also keep the first, while opposite bounds give the fixed constant below.
        if (-4611686018427387903L < second && second < 4611686018427387903L) {
            return first
        }
        if ((second xor first) >= 0L) {
            return first
        }
        return 9223372036854759646L
    }

    /**
     * An alpha of exactly 1 returns the same modifier, with no graphics layer added; any other
     * value adds a layer carrying that alpha.
     */
    fun withAlpha(modifier: UiModifier, alpha: Float): UiModifier {
        if (alpha == 1.0f) {
            return modifier
        }
        return Helpers.graphicsLayer(modifier, alpha, 0.0f, null, 520187)
    }

    /**
     * Same behaviour as arrayListOfItems: always a new ArrayList, empty or built from the vararg
     * array.
     */
    fun mutableListOfItems(vararg items: Any?): ArrayList<Any?> {
        if (items.isEmpty()) {
            return ArrayList()
        }
        return ArrayList(ArrayAsCollection(items, true))
    }

    /**
     * Binary search over the whole list, which must be sorted ascending by Helpers.compareValues.
     * Returns a matching index, or -(insertion point + 1) when absent; among equal elements any
     * one may be returned. Example: [1, 3, 5] with target 4 narrows to low 2 and returns -3, while
     * target 3 returns 1.
     */
    fun binarySearchOf(list: ArrayList<*>, target: Comparable<*>?): Int {
        var high = list.size
        val size = list.size
        var low = 0
        if (high >= 0) {
            if (high <= size) {
                high--
                while (low <= high) {
                    val mid = (low + high) ushr 1
                    val cmp = Helpers.compareValues(list[mid] as Comparable<*>?, target)
                    if (cmp < 0) {
                        low = mid + 1
                        continue
                    }
                    if (cmp <= 0) {
                        return mid
                    }
                    high = mid - 1
                }
                low++
                return -low
            }
            RangeErrors.outOfRange(high, size, ") is greater than size (", "toIndex (")
            return 0
        }
        Failures.illegalArgument(Support.join("fromIndex (0) is greater than toIndex (", high, ")."))
        return 0
    }

    fun attachStyle(modifier: UiModifier, spec: StyleSpec): UiModifier =
        modifier.then(StyleElement(spec))

    /**
     * checkMutable runs before the read-only flag is set. A non-empty builder is returned itself,
     * now read-only, while an empty one is swapped for GrowableList.EMPTY.
     */
    fun freezeList(builder: GrowableList): GrowableList {
        builder.checkMutable()
        builder.readOnly = true
        if (builder.count > 0) {
            return builder
        }
        return GrowableList.EMPTY
    }

    /**
     * Writer counterpart of collectGroupPath, again innermost first. It only works while the
     * writer is unfinished and has groups; otherwise it returns the shared empty list. The
     * starting parent comes from parentHint, then the writer's current parent, and only when that
     * is negative from the group records.
     */
    fun collectWriterPath(writer: SlotTableWriter, data: Int?, index: Int, parentHint: Int?): List<*> {
        var info: Any? = data
        var current = index
        if (!writer.finished && writer.groupCount() != 0) {
            val sink: PathSink = PathCollector(writer)
            var parent: Int
            if (parentHint != null) {
                parent = parentHint
            } else {
                parent = writer.currentParent
                if (parent < 0) {
                    parent = writer.parentOf(writer.groups, current)
                }
            }
            // Without data, the position is the current slot's distance from the group's first
            // data slot, plus any source offset recorded for the group (0 when none).
            if (data == null) {
                val slot = writer.currentSlot - writer.dataIndex(writer.groups, writer.address(current))
                val sourceMap = writer.sourceInfoMap
                val entry = sourceMap?.get(current) as OffsetInfo?
                val offset = entry?.offset ?: 0
                info = slot + offset
            }
            // Each group takes five ints in the groups array.
            val address = writer.address(current) * 5
            val groups = writer.groups
            var key: Int
            // An address past the end of the groups array has no record to read, so the walk
            // starts from the parent instead, using its key.
            if (address < groups.size) {
                key = writer.groupKey(current)
            } else {
                val grandParent = if (parent >= 0) writer.parentOf(groups, parent) else parent
                key = writer.groupKey(parent)
                current = parent
                parent = grandParent
            }
            while (current >= 0) {
                val groupAddress = writer.address(current)
                sink.add(
                    key,
                    if ((writer.groups[groupAddress * 5 + 1] and 0x20000000) != 0) writer.objectKey(current) else Slots.EMPTY,
                    writer.sourceInfo(current),
                    info
                )
                // After each entry, the current group's anchor becomes the position reported for
                // its parent.
                info = writer.anchor(current)
                if (parent >= 0) {
                    val grandParent = writer.parentOf(writer.groups, parent)
                    key = writer.groupKey(parent)
                    current = parent
                    parent = grandParent
                    continue
                }
                current = parent
            }
            return sink.items as ArrayList<*>
        }
        return EmptyItems.INSTANCE
    }

    /**
     * Tells whether a widget's size can be measured directly, without solving. On the horizontal
     * axis, FIXED, WRAP_CONTENT and already-resolved widths pass. A MATCH_CONSTRAINT width passes
     * only as fill mode 0 with no ratio and a dangling dimension, or mode 1 with resolved targets
     * for its width. With a positive dimension ratio one passing axis is enough; otherwise both
     * must pass.
     */
    fun canMeasure(widget: LayoutWidget): Boolean {
        val behaviours = widget.behaviours
        val horizontal = behaviours[0]
        val vertical = behaviours[1]
        val parent = widget.parent
        if (parent != null) {
            parent.behaviours[0]
            parent.behaviours[1]
        }
        val fixed = SizeBehaviour.FIXED
        val horizontalOk = if (horizontal != fixed && !widget.isResolvedHorizontally() && horizontal != SizeBehaviour.WRAP_CONTENT) {
            val match = SizeBehaviour.MATCH_CONSTRAINT
            (horizontal == match && widget.defaultMatchWidth == 0 && widget.dimensionRatio == 0.0f && widget.hasDanglingDimension(0)) ||
                (horizontal == match && widget.defaultMatchWidth == 1 && widget.hasResolvedTargets(0, widget.width()))
        } else {
            true
        }
        val verticalOk = if (vertical != fixed && !widget.isResolvedVertically() && vertical != SizeBehaviour.WRAP_CONTENT) {
            val match = SizeBehaviour.MATCH_CONSTRAINT
            (vertical == match && widget.defaultMatchHeight == 0 && widget.dimensionRatio == 0.0f && widget.hasDanglingDimension(1)) ||
                (horizontal == match && widget.defaultMatchHeight == 1 && widget.hasResolvedTargets(1, widget.height()))
        } else {
            true
        }
        return widget.dimensionRatio > 0.0f && (horizontalOk || verticalOk) || horizontalOk && verticalOk
    }

    /**
     * Cancels the scope's job with the given cause; a scope without a job is reported through
     * Throwing.failWith instead, which scopeFrom avoids by always adding one.
     */
    fun cancelScope(scope: TaskScope, cause: CancelCause?) {
        val job = scope.coroutineContext().get(UiConstants.jobKey) as TaskJob?
        if (job != null) {
            job.cancel(cause)
            return
        }
        Throwing.failWith(scope, "Scope cannot be cancelled because it does not have a job: ")
    }

    /**
     * Binary search over the first array.count keys. A hit whose value is deletedMarker counts as
     * absent. Absent keys, deleted entries and stored nulls all return null and cannot be told
     * apart.
     */
    fun sparseGet(array: IntKeyedArray, key: Int): Any? {
        val keys = array.keys
        val index = UiHelpers.binarySearch(array.count, key, keys)
        if (index >= 0) {
            val value = array.values[index]
            if (value !== deletedMarker) {
                return value
            }
        }
        return null
    }

    /**
     * Equal bounds pass as an empty range; only from greater than to is reported through
     * RangeErrors.outOfRange.
     */
    fun checkRange(from: Int, to: Int) {
        if (from <= to) {
            return
        }
        RangeErrors.outOfRange(from, to, ") is greater than size (", "toIndex (")
    }
}
