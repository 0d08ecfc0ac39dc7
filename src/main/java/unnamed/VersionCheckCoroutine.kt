/*
 * Runs one of three two-step coroutine bodies picked by mode, each a fixed sequence of suspending
 * calls. Mode 0 reports version 3.2.3 and then checks it with VersionService. Mode 1 fetches and
 * then syncs PassportSync with false, and mode 2 waits 5000 ms and then syncs with true. invoke
 * always builds a fresh copy through create, and runCheck advances label from 0 to 1 to 2, so a
 * resume continues after the step that suspended.
 */
package unnamed

class VersionCheckCoroutine(
    arity: Int,
    completion: ContinuationHandle?,
    @JvmField val mode: Byte
) : CoroutineLambda(arity, completion), TwoArgFunction {
    @JvmField var label: Byte = 0

    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val scope = value as NelObject?
        val continuation = completion as ContinuationHandle?
        return when (mode.toInt()) {
            0 -> (create(continuation, scope) as VersionCheckCoroutine).invokeSuspend(unit)
            1 -> (create(continuation, scope) as VersionCheckCoroutine).invokeSuspend(unit)
            else -> (create(continuation, scope) as VersionCheckCoroutine).invokeSuspend(unit)
        }
    }

    /**
     * The value argument is not kept, and the copy always gets arity 2, whatever this instance was
     * built with.
     */
    override fun create(completion: ContinuationHandle?, value: Any?): ContinuationHandle = when (mode.toInt()) {
        0 -> VersionCheckCoroutine(2, completion, 0)
        1 -> VersionCheckCoroutine(2, completion, 1)
        else -> VersionCheckCoroutine(2, completion, 2)
    }

    override fun invokeSuspend(result: Any?): Any? = runCheck(result)

    private fun runCheck(result: Any?): Any?
    {
        val unit = UnitValue.INSTANCE
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val step = label.toInt()
        // Every branch uses the same label scheme. label is set before each call, so a resume with
        // 1 runs the second step, and a resume with 2 only rethrows a failure and returns Unit.
        // Any other label raises the illegal-state error.
        when (this.mode.toInt()) {
            0 -> {
                if (step != 0) {
                    if (step != 1) {
                        if (step == 2) {
                            ResultChecks.throwOnFailure(result)
                            return unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    label = 1
                    // Trace for mode 0: if reportVersion suspends, the caller gets the marker. The
                    // later resume arrives with label 1, checks the result and goes on to the
                    // version check.
                    if (MetricsReporter.INSTANCE.reportVersion("3.2.3", this) === suspended) return suspended
                }
                label = 2
                if (VersionService.INSTANCE.check("3.2.3", SimpleCallback(9), this) !== suspended) return unit
                return suspended
            }
            1 -> {
                if (step != 0) {
                    if (step != 1) {
                        if (step == 2) {
                            ResultChecks.throwOnFailure(result)
                            return unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    label = 1
                    if (PassportSync.INSTANCE.fetch(this) === suspended) return suspended
                }
                label = 2
                // A sync that finishes without suspending ends the run with Unit right away.
                if (PassportSync.INSTANCE.sync(false, this) !== suspended) return unit
                return suspended
            }
            else -> {
                if (step != 0) {
                    if (step != 1) {
                        if (step == 2) {
                            ResultChecks.throwOnFailure(result)
                            return unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    label = 1
                    // The wait comes before the sync, so a mode 2 run syncs no sooner than 5000 ms
                    // after it starts.
                    if (Delays.delay(5000L, this) === suspended) return suspended
                }
                label = 2
                if (PassportSync.INSTANCE.sync(true, this) !== suspended) return unit
                return suspended
            }
        }
    }
}
