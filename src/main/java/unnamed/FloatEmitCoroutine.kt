/*
 * Sends a float to an offset action and reads a float back. invoke or create stores the number as
 * value, and the first invokeSuspend looks up a TwoArgFunction under PathRoundRect.offsetAction in
 * the layout node's config, packs value into a long and calls it with this coroutine. Whether that
 * call returns directly or the coroutine is resumed later with its result, the answer is read back
 * as a float from the low 32 bits.
 */
package unnamed

class FloatEmitCoroutine(
    @JvmField val layout: TextLayoutOwner,
    completion: ContinuationHandle?
) : CoroutineLambda(2, completion), TwoArgFunction {
    @JvmField var started: Boolean = false
    @JvmField var value: Float = 0f

    override fun invoke(input: Any?, completion: Any?): Any? {
        val floatValue = (input as Number).toFloat()
        return (create(completion as ContinuationHandle?, floatValue) as FloatEmitCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: ContinuationHandle?, input: Any?): ContinuationHandle {
        val copy = FloatEmitCoroutine(layout, completion)
        copy.value = (input as Number).toFloat()
        return copy
    }

    override fun invokeSuspend(result: Any?): Any? = emit(result)

    private fun emit(result: Any?): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        var outcome = result
        if (started) {
            if (!started) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(outcome)
        } else {
            ResultChecks.throwOnFailure(outcome)
            val floatValue = value
            val vl = layout
            val config = vl.node.config
            val key = PathRoundRect.offsetAction
            val action = config.props.get(key) as TwoArgFunction?
                ?: throw Strings.newIllegalState("Required value was null.")
            vl.node.config.require(NodeProperties.range) as ScrollRange
            // Packs (0, value) into a single long offset.
            val zg = LongMath(
                (0L shl 32) or (java.lang.Float.floatToRawIntBits(floatValue).toLong() and 0xffffffffL)
            )
            started = true
            outcome = action.invoke(zg, this)
            if (outcome === suspended) return suspended
        }
        return java.lang.Float.intBitsToFloat(((outcome as LongMath).packed and 0xFFFFFFFFL).toInt())
    }
}
