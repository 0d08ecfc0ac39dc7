/*
 * Caches a horizontal text offset or keeps a running float sum, depending on the constructor. With
 * a ComposeLambda owner, lineOffset computes primary or secondary horizontal positions and keeps
 * the last one in total under cachedKey. With a FloatEmitCoroutine owner, accumulate feeds a delta
 * through it and adds the float result to total. Each method casts owner to its own type, so an
 * instance suits only the method that matches how it was built.
 */
package unnamed

class LineOffsetCache {

    @JvmField var total: Float = 0f
    @JvmField var cachedKey: Int = 0
    @JvmField val owner: Any?

    constructor(layout: ComposeLambda) {
        this.owner = layout
        // -1 means nothing is cached yet.
        this.cachedKey = -1
    }

    constructor(key: Int, emitter: FloatEmitCoroutine) {
        this.cachedKey = key
        this.owner = emitter
    }

    fun lineOffset(index: Int, upstream: Boolean, cache: Boolean, primary: Boolean): Float {
        val text = this.owner as ComposeLambda
        val atBoundary: Int
        // Only upstream lookups check whether the index sits at the line's start or end; otherwise
        // the index counts as not on a boundary.
        if (upstream) {
            val line = ListUtils.findMatchingIndex(text.layout, index, upstream)
            val lineStart = text.layout.getLineStart(line)
            val lineEnd = text.lineEnd(line)
            atBoundary = if (index == lineStart || index == lineEnd) 1 else 0
        } else {
            atBoundary = 0
        }
        // The key combines the index, the direction and whether the index sits on a line edge.
        val base = index * 4
        // Example: index 5 with primary set and not on a boundary gives 5 * 4 + 1 = 21, and the
        // same index on the secondary path on a boundary gives 22.
        val key = if (primary) {
            base + (if (atBoundary != 0) 0 else 1)
        } else {
            base + (if (atBoundary != 0) 2 else 3)
        }
        if (this.cachedKey == key) {
            return this.total
        }
        val offset: Float
        if (primary) {
            offset = text.primaryHorizontal(index, upstream)
        } else {
            offset = text.secondaryHorizontal(index, upstream)
        }
        // Without cache the offset is returned but the stored key and value stay as they were.
        if (cache) {
            this.cachedKey = key
            this.total = offset
        }
        return offset
    }

    fun accumulate(delta: Float, continuation: ContinuationBase): Any? {
        val frame: AccumulateFrame
        // A frame with the high bit set is being resumed, so the bit is cleared and the frame is
        // reused.
        if (continuation is AccumulateFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = AccumulateFrame(this, continuation)
        }
        var result = frame.result
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        if (frame.label != 0) {
            if (frame.label != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val emitter = owner as FloatEmitCoroutine
            frame.label = 1
            result = emitter.invoke(delta, frame)
            if (result === suspended) return suspended
        }
        val i = result as Number
        // The returned number is added to total, so repeated calls sum their results.
        total += i.toFloat()
        return UnitValue.INSTANCE
    }
}
