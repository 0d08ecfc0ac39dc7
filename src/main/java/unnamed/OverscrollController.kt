/*
 * Drives edge effects for a scrollable container. The pull methods feed drag deltas to the
 * matching EdgeEffect. A fling is split three ways: active edges relax first, the caller's own
 * fling takes what is left, and edges absorb the remainder. releaseEdges lets go of pulled edges
 * and requests a redraw. Sizes, positions and deltas are packed Longs, with the horizontal float
 * in the high 32 bits and the vertical one in the low 32 bits. The pull methods divide by the
 * stored size, so they need setSize to have stored a nonzero one. Level 31 and up use the
 * distance-aware EdgeEffect calls; earlier levels only use onPull and onAbsorb.
 */
package unnamed

import android.content.Context
import android.os.Build

class OverscrollController(
    context: Context,
    private val scope: ColorScheme,
    color: Long,
    padding: Padding,
) {
    /**
     * Holds the edge effects, tinted with the given colour converted to ARGB; the pull, fling and
     * size code all work on these same instances.
     */
    private val edgeEffects = EdgeEffects(context, ColorUtils.toArgb(color))
    /**
     * Container size, packed as width float bits high and height low; it stays 0L until setSize
     * runs.
     */
    private var size: Long = 0L
    /**
     * getPosition tests for this same constant after masking, so with this starting value it takes
     * the centre branch.
     */
    private var offset: Long = 9205357640488583168L
    private val invalidationState = BooleanFlowHolder(Unit, StatePolicies.KIND_NEVER_EQUAL)
    /**
     * Fixed at true, so invalidate always writes to invalidationState.
     */
    private val enabled: Boolean = true
    private val behavior: ScrollBehavior
    private var previousVelocity = -1L
    private var flinging = false

    init {
        val updateManager = UpdateManager(null, null, ScrollCallback(this@OverscrollController, 0))
        // Level 31 and up get ModernBehavior, and older levels get LegacyBehavior, the only one
        // handed the padding; both share the UpdateManager whose ScrollCallback points back at
        // this controller.
        behavior = if (Build.VERSION.SDK_INT >= 31) {
            ModernBehavior(updateManager, this@OverscrollController, edgeEffects)
        } else {
            LegacyBehavior(updateManager, this@OverscrollController, edgeEffects, padding)
        }
    }

    fun getPosition(): Long {
        // Without a recorded position the centre of the container is used.
        val value = offset.let { if ((0x7fffffff7fffffffL and it) == 9205357640488583168L) Broadcasts.centerOf(size) else it }
        // Each axis is divided by the matching size axis to give a fraction, e.g. x 50 in a width
        // of 200 gives 0.25; the two fractions are repacked with x high and y low.
        val x = Float.fromBits((value shr 32).toInt()) / Float.fromBits((size shr 32).toInt())
        val y = Float.fromBits((value and 0xffffffffL).toInt()) / Float.fromBits((size and 0xffffffffL).toInt())
        return (y.toRawBits().toLong() and 0xffffffffL) or (x.toRawBits().toLong() shl 32)
    }

    fun invalidate() {
        if (enabled) invalidationState.value = Unit
    }

    /**
     * Feeds the vertical part of a delta to the bottom edge: the low 32 bits, divided by the
     * height and negated, with displacement 1 minus the touch point's x fraction. Before level 31
     * onPull leaves value unchanged, so the full delta comes back: y -20 over height 400 gives
     * value 0.05 and returns 400 * -0.05 = -20. From level 31 value becomes what onPullDistance
     * reports, and the raw delta is returned instead while the edge still has a distance.
     */
    fun pullBottomEdge(lessPrecise: Long): Float {
        val pull = Float.fromBits((getPosition() shr 32).toInt())
        val deltaBits = (lessPrecise and 0xffffffffL).toInt()
        val delta = Float.fromBits(deltaBits) / Float.fromBits((size and 0xffffffffL).toInt())
        val edge = edgeEffects.bottom()
        var value = -delta
        val displacement = 1f - pull
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 31) {
            value = EdgeEffectApi31.onPullDistance(edge, value, displacement)
        } else {
            edge.onPull(value, displacement)
        }
        val result = Float.fromBits((size and 0xffffffffL).toInt()) * -value
        // getDistance is only read from level 31; earlier levels compare 0f with 0f and so always
        // return result.
        return if ((if (sdk >= 31) EdgeEffectApi31.getDistance(edge) else 0f) == 0f) result else Float.fromBits(deltaBits)
    }

    /**
     * Same scheme on the x axis: the high 32 bits are divided by the width, displacement is 1
     * minus the y fraction, and the value is not negated, so a positive x delta pulls the left
     * edge.
     */
    fun pullLeftEdge(lessPrecise: Long): Float {
        val pull = Float.fromBits((getPosition() and 0xffffffffL).toInt())
        val deltaBits = (lessPrecise shr 32).toInt()
        var value = Float.fromBits(deltaBits) / Float.fromBits((size shr 32).toInt())
        val edge = edgeEffects.left()
        val displacement = 1f - pull
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 31) {
            value = EdgeEffectApi31.onPullDistance(edge, value, displacement)
        } else {
            edge.onPull(value, displacement)
        }
        val result = Float.fromBits((size shr 32).toInt()) * value
        return if ((if (sdk >= 31) EdgeEffectApi31.getDistance(edge) else 0f) == 0f) result else Float.fromBits(deltaBits)
    }

    /**
     * Negates the x delta as pullBottomEdge does for y, but passes the y fraction itself as
     * displacement rather than 1 minus it.
     */
    fun pullRightEdge(lessPrecise: Long): Float {
        val pull = Float.fromBits((getPosition() and 0xffffffffL).toInt())
        val deltaBits = (lessPrecise shr 32).toInt()
        val delta = Float.fromBits(deltaBits) / Float.fromBits((size shr 32).toInt())
        val edge = edgeEffects.right()
        var value = -delta
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 31) {
            value = EdgeEffectApi31.onPullDistance(edge, value, pull)
        } else {
            edge.onPull(value, pull)
        }
        val result = Float.fromBits((size shr 32).toInt()) * -value
        return if ((if (sdk >= 31) EdgeEffectApi31.getDistance(edge) else 0f) == 0f) result else Float.fromBits(deltaBits)
    }

    /**
     * Passes the y delta over the height unnegated, with the x fraction itself as displacement,
     * mirroring pullLeftEdge for the top.
     */
    fun pullTopEdge(lessPrecise: Long): Float {
        val pull = Float.fromBits((getPosition() shr 32).toInt())
        val deltaBits = (lessPrecise and 0xffffffffL).toInt()
        var value = Float.fromBits(deltaBits) / Float.fromBits((size and 0xffffffffL).toInt())
        val edge = edgeEffects.top()
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 31) {
            value = EdgeEffectApi31.onPullDistance(edge, value, pull)
        } else {
            edge.onPull(value, pull)
        }
        val result = Float.fromBits((size and 0xffffffffL).toInt()) * value
        return if ((if (sdk >= 31) EdgeEffectApi31.getDistance(edge) else 0f) == 0f) result else Float.fromBits(deltaBits)
    }

    /**
     * Releases only the four main edges; the Alt edges resized in setSize are left alone. A redraw
     * is requested when any released edge is still not finished.
     */
    fun releaseEdges() {
        val edges = listOf(
            edgeEffects.topEdge,
            edgeEffects.bottomEdge,
            edgeEffects.leftEdge,
            edgeEffects.rightEdge
        )
        var wasVisible = false
        edges.forEach { edge ->
            edge?.let {
                it.onRelease()
                val finished = it.isFinished
                wasVisible = wasVisible || finished.not()
            }
        }
        if (wasVisible) invalidate()
    }

    /**
     * With a known size, an active edge that the velocity l points into (negative x for left,
     * positive for right, likewise y for top and bottom) first takes its share through
     * absorbToRelax. That share is subtracted before performFling runs with the rest. What
     * performFling leaves unconsumed goes to onAbsorb: positive x to the left edge, negative to
     * the right with the rounded value negated, and y the same way for top and bottom. With an
     * unspecified size, l goes to performFling untouched.
     */
    suspend fun fling(l: Long, performFling: suspend (Long) -> Offset) {
        if (!SizeUtils.isUnspecified(size)) {
            val effects = edgeEffects
            val x = Offset.x(l)
            val y = Offset.y(l)
            // Right and bottom shares are computed on the negated velocity and negated back, so
            // deltaX and deltaY keep the sign of l.
            val deltaX: Float = when {
                EdgeEffects.isActive(effects.leftEdge) && x < 0f ->
                    OverscrollMath.absorbToRelax(effects.left(), x, Float.fromBits((size shr 32).toInt()), scope)
                EdgeEffects.isActive(effects.rightEdge) && x > 0f ->
                    -OverscrollMath.absorbToRelax(effects.right(), -x, Float.fromBits((size shr 32).toInt()), scope)
                else -> 0f
            }
            val deltaY: Float = when {
                EdgeEffects.isActive(effects.topEdge) && y < 0f ->
                    OverscrollMath.absorbToRelax(effects.top(), y, Float.fromBits((size and 0xffffffff).toInt()), scope)
                EdgeEffects.isActive(effects.bottomEdge) && y > 0f ->
                    -OverscrollMath.absorbToRelax(effects.bottom(), -y, Float.fromBits((size and 0xffffffff).toInt()), scope)
                else -> 0f
            }
            val packed = ComposeUi.packOffset(deltaX, deltaY)
            // A redraw is only needed when some edge actually took part of the velocity.
            if (packed != 0L) invalidate()
            val startPos = Offset.minus(l, packed)
            val consumed = performFling(startPos).packedValue
            val remaining = Offset.minus(startPos, consumed)
            val leftFling = remaining
            flinging = false
            if (Offset.x(leftFling) > 0f) {
                val effect = edgeEffects.left()
                val velocity = OverscrollMath.roundToInt(Offset.x(leftFling))
                // Before level 31 an edge that is still animating gets no new absorb; from level
                // 31 onAbsorb is called regardless.
                if (Build.VERSION.SDK_INT >= 31) {
                    effect.onAbsorb(velocity)
                } else if (effect.isFinished) {
                    effect.onAbsorb(velocity)
                }
            } else if (Offset.x(leftFling) < 0f) {
                val effect = edgeEffects.right()
                val velocity = -OverscrollMath.roundToInt(Offset.x(leftFling))
                if (Build.VERSION.SDK_INT >= 31) {
                    effect.onAbsorb(velocity)
                } else if (effect.isFinished) {
                    effect.onAbsorb(velocity)
                }
            }
            if (Offset.y(leftFling) > 0f) {
                val effect = edgeEffects.top()
                val velocity = OverscrollMath.roundToInt(Offset.y(leftFling))
                if (Build.VERSION.SDK_INT >= 31) {
                    effect.onAbsorb(velocity)
                } else if (effect.isFinished) {
                    effect.onAbsorb(velocity)
                }
            } else if (Offset.y(leftFling) < 0f) {
                val effect = edgeEffects.bottom()
                val velocity = -OverscrollMath.roundToInt(Offset.y(leftFling))
                if (Build.VERSION.SDK_INT >= 31) {
                    effect.onAbsorb(velocity)
                } else if (effect.isFinished) {
                    effect.onAbsorb(velocity)
                }
            }
            // Releasing afterwards requests a redraw if any edge, such as one that just absorbed,
            // is still not finished.
            releaseEdges()
        } else {
            performFling(l)
        }
    }

    /**
     * Stores the new size. Only when it differs from the old one are rounded sizes pushed to all
     * eight edge objects. sameWidth is true only when the previous size is 0L, so sizing up from
     * 0L skips releaseEdges, while any later change also releases the edges.
     */
    fun setSize(j: Long) {
        val sameWidth = SizeUtils.areEqual(size, 0L)
        val sameHeight = SizeUtils.areEqual(j, size)
        size = j
        if (!sameHeight) {
            val width = OverscrollMath.roundToInt(Float.fromBits((j shr 32).toInt()))
            // Repacks the rounded width into the high half and the rounded height into the low
            // half, the same layout the edges are sized from below.
            val clampedSize =
                (OverscrollMath.roundToInt(Float.fromBits((j and 0xffffffff).toInt())).toLong() and 0xffffffff) or
                    (width.toLong() shl 32)
            edgeEffects.size = clampedSize
            edgeEffects.topEdge?.setSize((clampedSize shr 32).toInt(), (clampedSize and 0xffffffff).toInt())
            edgeEffects.bottomEdge?.setSize((clampedSize shr 32).toInt(), (clampedSize and 0xffffffff).toInt())
            // Side edges take the height as their width and the width as their height, since they
            // run along the vertical sides; top and bottom take the size as is.
            edgeEffects.leftEdge?.setSize((clampedSize and 0xffffffff).toInt(), (clampedSize shr 32).toInt())
            edgeEffects.rightEdge?.setSize((clampedSize and 0xffffffff).toInt(), (clampedSize shr 32).toInt())
            edgeEffects.topAlt?.setSize((clampedSize shr 32).toInt(), (clampedSize and 0xffffffff).toInt())
            edgeEffects.bottomAlt?.setSize((clampedSize shr 32).toInt(), (clampedSize and 0xffffffff).toInt())
            edgeEffects.leftAlt?.setSize((clampedSize and 0xffffffff).toInt(), (clampedSize shr 32).toInt())
            edgeEffects.rightAlt?.setSize((clampedSize and 0xffffffff).toInt(), (clampedSize shr 32).toInt())
        }
        if (!sameWidth && !sameHeight) releaseEdges()
    }
}
