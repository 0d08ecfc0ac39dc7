/*
 * Decides text direction from the first strong character and, when enabled, passes scroll and
 * fling deltas through a ScrollLogic held in delegate. The two fields do double duty: a null
 * delegate skips the direction scan, and enabled is both the fallback direction and the switch for
 * scrolling, so both delta methods return zero while it is false.
 */
package unnamed

class BidiDirectionHeuristic : ScrollConnection {

    /**
     * Must be a ScrollLogic whenever enabled is true, since both delta methods cast it unchecked.
     */
    var delegate: Any? = null
    var enabled = false

    constructor(delegate: Any?, enabled: Boolean) {
        this.enabled = enabled
        this.delegate = delegate
    }

    constructor() : this(null as Any?, false)

    constructor(fw: ScrollOwner?, i: Int) {
        delegate = fw
        // Any non-zero value counts as true.
        enabled = i != 0
    }

    constructor(registry: Registry?, stripHtml: Boolean) {
        delegate = registry
        enabled = stripHtml
    }

    constructor(i: Int)

    fun defaultIsRtl(): Boolean {
        return enabled
    }

    fun isRtl(
        charSequence: CharSequence?, startIndex: Int
    ) : Boolean {
        // Accepts startIndex from 0 up to the length inclusive; anything else reaches the failure
        // path below.
        if (charSequence != null && startIndex >= 0 && charSequence.length - startIndex >= 0) {
            if (delegate == null) {
                return defaultIsRtl()
            }
            // 0 = right to left, 1 = left to right, 2 = not decided yet;
            // the first strong character decides
            var state = 2
            var index = 0
            // Only characters before startIndex are scanned; for "abc" with startIndex 2, 'a' is
            // left to right, so state becomes 1 and the result is false.
            while (index < startIndex && state == 2) {
                state = when (Character.getDirectionality(charSequence[index])) {
                    Character.DIRECTIONALITY_LEFT_TO_RIGHT,
                    Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING,
                    Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE -> 1
                    Character.DIRECTIONALITY_RIGHT_TO_LEFT,
                    Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC,
                    Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING,
                    Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE -> 0
                    else -> 2
                }
                index++
            }
            return when (state) {
                0 -> true
                1 -> false
                else -> defaultIsRtl()
            }
        }
        // Bad input yields false once invalidArguments returns.
        Diagnostics.invalidArguments()
        return false
    }

    override fun computeDelta(downPx: Long, rawDelta: Long, dragFlags: Int): Long {
        if (enabled) {
            val touchServantViewDelegate = delegate as ScrollLogic
            if (!touchServantViewDelegate.scrollable.isBlocked()) {
                // The axis value is reversed before dispatch and the consumed amount reversed
                // back, so the offset keeps the caller's direction.
                val target = touchServantViewDelegate.toOffset(
                    touchServantViewDelegate.reverseIfNeeded(
                        touchServantViewDelegate.scrollable.dispatchRawDelta(
                            touchServantViewDelegate.reverseIfNeeded(
                                touchServantViewDelegate.toAxis(rawDelta)
                            )
                        )
                    )
                )
                return target
            }
        }
        return 0L
    }

    override suspend fun computeDeltaSuspend(
        downPx: Long, rawDelta: Long,
    ) : FlingVelocity {
        val downPx1 = if (enabled) {
            val touchServantViewDelegate = delegate as ScrollLogic
            // While a fling runs nothing is consumed, so all of rawDelta is left over.
            val b = if (!touchServantViewDelegate.isFlinging) {
                val h = touchServantViewDelegate.fling(rawDelta)
                h.packedValue
            } else {
                0L
            }
            // Returns what the fling did not consume.
            FlingVelocity.subtract(rawDelta, b)
        } else 0L


        return FlingVelocity(downPx1)
    }

}
