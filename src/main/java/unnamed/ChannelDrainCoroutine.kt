/*
 * Pulls values from a ClickAction one at a time and passes each to an Emitter until the action
 * returns null. invoke casts its first argument to the Emitter, and create makes a fresh copy that
 * holds it in collector, so each run starts with hasPending false before invokeSuspend drains.
 * Before every emit the loop saves the emitter, the value and hasPending, so a later resume takes
 * the first branch and keeps pulling.
 */
package unnamed

class ChannelDrainCoroutine(
    @JvmField val source: ClickAction,
    completion: ContinuationHandle?
) : RestrictedCoroutineLambda(completion), TwoArgFunction {
    @JvmField var pending: Any? = null
    @JvmField var hasPending: Boolean = false
    @JvmField var collector: Any? = null

    override fun invoke(value: Any?, completion: Any?): Any? {
        val emitter = value as Emitter?
        return (create(completion as ContinuationHandle?, emitter) as ChannelDrainCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(completion: ContinuationHandle?, value: Any?): ContinuationHandle {
        val copy = ChannelDrainCoroutine(source, completion)
        copy.collector = value
        return copy
    }

    override fun invokeSuspend(result: Any?): Any? = drain(result)

    private fun drain(result: Any?): Any? {
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val emitter: Emitter?
        if (hasPending) {
            if (!hasPending) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            val last = pending
            emitter = collector as Emitter?
            ResultChecks.throwOnFailure(result)
            // A resume with no saved value ends the run at once with Unit.
            if (last == null) {
                return UnitValue.INSTANCE
            }
        } else {
            ResultChecks.throwOnFailure(result)
            emitter = collector as Emitter?
        }
        // Emit every value the source hands out until it returns null.
        var next: Any?
        do {
            next = source.invoke()
            if (next != null) {
                collector = emitter
                pending = next
                hasPending = true
                // On suspension the marker goes back to the caller, and resuming pulls the next
                // value from source instead of emitting pending again.
                if (emitter!!.emit(this, next) === suspended) return suspended
            } else {
                next = null
            }
        } while (next != null)
        return UnitValue.INSTANCE
    }
}
