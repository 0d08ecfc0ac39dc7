/*
 * A suspend lambda that runs one of thirteen suspending calls, selected by kind, and wraps the
 * outcome in a ResultBox. started is the whole state machine: the first run makes the call, and a
 * later resume casts the delivered result to a ResultBox and rewraps its value.
 */
package unnamed

/** Runs one of several suspending calls, chosen by [kind], and boxes its result. */
class SuspendCallWrapper(arity: Int, completion: CoroutineContinuation?, @JvmField val kind: Byte) :
    SuspendLambdaBase(arity, completion), Callback {

    @JvmField
    var started = false

    override fun invoke(value: Any?): Any? {
        val continuation = value as CoroutineContinuation?
        val nextKind = if (kind.toInt() in 0..11) kind else 12.toByte()
        return SuspendCallWrapper(1, continuation, nextKind).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(value: Any?): Any? {
        val suspended = SuspendSignal.COROUTINE_SUSPENDED
        val resumed = started
        val produced: Any?
        if (!resumed) {
            CoroutineUtils.throwOnFailure(value)
            // Set before the call, so a resume after suspension takes the other branch.
            started = true
            val r = when (kind.toInt()) {
                0 -> SuspendOperations.primary.fetch(this)
                1 -> SuspendOperations.primary.refresh(this)
                2 -> SuspendActions.INSTANCE.fetch(this)
                3 -> SuspendQueries.INSTANCE.fetch(this)
                4 -> SharedSingletons.primary.fetch(this)
                5 -> SharedSingletons.secondary.sync(this)
                6 -> SuspendLoader.INSTANCE.fetch(this)
                7 -> SuspendQueries.INSTANCE.load(this)
                8 -> SuspendOperations.secondary.load(this)
                9 -> SuspendOperations.secondary.sync(this)
                10 -> SuspendActions.INSTANCE.refresh(this)
                11 -> SuspendQueries.INSTANCE.sync(this)
                else -> SuspendQueries.INSTANCE.refresh(this)
            }
            if (r === suspended) {
                return suspended
            }
            produced = r
        } else {
            if (!resumed) {
                ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            CoroutineUtils.throwOnFailure(value)
            // The resumed value must be a ResultBox. Its inner value is unwrapped here and boxed
            // again below.
            produced = (value as ResultBox).value
        }
        return ResultBox(produced)
    }
}
