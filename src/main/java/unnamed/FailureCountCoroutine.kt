/*
 * Runs one of two coroutine bodies picked by mode: mode 0 disconnects the ComposeCoroutine and
 * then counts the failure named by second, and mode 1 reports that failure through reportFailure.
 * invoke always goes through create, which builds a fresh copy with the same first, second and
 * mode, so started is false at the start of each run. started records that the first suspending
 * call was made, so a resume only checks the result before going on.
 */
package unnamed

class FailureCountCoroutine(
    @JvmField val first: ComposeCoroutine,
    @JvmField val second: String,
    completion: ContinuationHandle?,
    @JvmField val mode: Byte
) : CoroutineLambda(2, completion), TwoArgFunction {
    @JvmField var started = false

    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val scope = value as NelObject?
        val continuation = completion as ContinuationHandle?
        return when (mode.toInt()) {
            0 -> (create(continuation, scope) as FailureCountCoroutine).invokeSuspend(unit)
            else -> (create(continuation, scope) as FailureCountCoroutine).invokeSuspend(unit)
        }
    }

    override fun create(completion: ContinuationHandle?, value: Any?): ContinuationHandle = when (mode.toInt()) {
        0 -> FailureCountCoroutine(first, second, completion, 0)
        else -> FailureCountCoroutine(first, second, completion, 1)
    }

    override fun invokeSuspend(result: Any?): Any? = when (mode.toInt()) {
        0 -> runAuth(result)
        else -> runTag(result)
    }

    private fun runTag(result: Any?): Any? {
        var outcome: Any? = UnitValue.INSTANCE
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        if (started) {
            if (started) {
                ResultChecks.throwOnFailure(result)
            } else {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                outcome = null
            }
        } else {
            ResultChecks.throwOnFailure(result)
            started = true
            // Whether reportFailure finishes or suspends, nothing is left to do afterwards, so a
            // resume just rethrows a failure and returns Unit.
            if (first.reportFailure(second, this) === suspended) {
                outcome = suspended
            }
        }
        return outcome
    }

    private fun runAuth(result: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        if (started) {
            if (!started) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            started = true
            // The failure is counted only after disconnect completes, either here or on the resume
            // that follows.
            if (ComposeCoroutine.disconnect(first, true, this, 2) === suspended) return suspended
        }
        // A reason whose normalized id is auth, quota, core_crash or network_change, or that
        // mentions ENGINE_NOT_STARTED, is not counted, and nothing is counted when there are no
        // profiles.
        val connCtx = HolidayItem.setOf(arrayOf("auth", "quota", "core_crash", "network_change"))
        if (MetricsReporter.normalizeNodeId(this.second) !in connCtx &&
            !StringHelpers.contains(this.second, "ENGINE_NOT_STARTED") &&
            !this.first.profiles().isEmpty()
        ) {
            this.first.failureCount++
            if (AppLogger.isEnabled() && !this.first.isManualMode()) {
                // Switch away only once disconnected and after repeated failures.
                val disconnected = this.first.connStatus() == ConnStatus.Disconnected
                // For example, starting from 0 the first counted failure gives 1 and no switch;
                // the next gives 2, and autoSwitch runs if the status is Disconnected.
                if (disconnected && this.first.failureCount >= 2) {
                    this.first.autoSwitch("failures")
                }
            }
        }
        return unit
    }
}
