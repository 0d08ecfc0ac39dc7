/*
 * A suspend lambda that, on its first run, wraps config.timeout in a ZeroGravity and passes it
 * with collector to flow.delay. It returns COROUTINE_SUSPENDED if that call suspends and Unit
 * otherwise.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlin.coroutines.Continuation

class DelayedRetry(
    val flow: RetryFlow,
    val collector: ActivityFlowCollector,
    val config: RetryConfig,
    completion: Continuation<Any?>?,
    val kind: Byte
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Set before calling flow.delay, so a resumption only rethrows a delivered failure instead of
     * calling delay again.
     */
    var started: Boolean = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (n(p2 as Continuation<*>, p1 as CoroutineScope?) as DelayedRetry).invokeSuspend(
            Unit
        )
    }

    /**
     * Copies keep flow, collector and config and map any kind other than 0 to 1. The receiver
     * value is not stored.
     */
    override fun n(completion: Continuation<*>, value: Any?): Continuation<*> {
        return DelayedRetry(
            flow, collector, config, completion as Continuation<Any?>, (if (kind.toInt() == 0) 0 else 1).toByte()
        )
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = Unit
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val wasStarted = started
        if (wasStarted) {
            if (wasStarted) {
                ResultKt.throwOnFailure(result)
            } else {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                outcome = null
            }
        } else {
            val value = result
            ResultKt.throwOnFailure(value)
            val delay = config.timeout
            val gravity = ZeroGravity(delay)
            started = true
            if (flow.delay(collector, gravity, this) === suspended) {
                outcome = suspended
            }
        }
        return outcome
    }
}
