/*
 * Runs a frame loop as a suspend block. invoke starts run on the given continuation. When enabled,
 * run waits for one frame with a FrameSyncStep. It then repeatedly sleeps for most of
 * frameSource's frame interval and waits for the next frame with a new step. The loop never
 * returns by itself and ends only by cancellation.
 */
package unnamed

import com.belvetec.ang.colitu.design.PerformanceTier
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

/**
 * The particle field's frame loop, launched as an effect: a suspend block that, invoked with the
 * effect's scope and its continuation, runs [run] until the effect is cancelled.
 */
class FrameSyncContinuation(
    private val enabled: Boolean,
    private val frameSource: PerformanceTier,
    private val firstState: MutableFloatState,
    private val secondState: MutableFloatState,
    private val stateHolder: MutableState,
) : (Any?, Any?) -> Any? {
    constructor(
        enabled: Boolean,
        frameSource: PerformanceTier,
        firstState: MutableFloatState,
        secondState: MutableFloatState,
        stateHolder: MutableState,
        @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    ) : this(enabled, frameSource, firstState, secondState, stateHolder)

    /**
     * Starts run on completion with no dispatcher hop and ignores scope. The result is either
     * run's Unit or the suspended marker.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        ::run.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun run() {
        if (!enabled) {
            return
        }
        // Created once and passed to every step, so values a step writes reach the step of the
        // next frame.
        val sourceA = Ref.LongRef()
        val sourceB = Ref.LongRef()
        val targetA = Ref.IntRef()
        val targetB = Ref.IntRef()
        withFrameNanos(
            FrameSyncStep(
                sourceB,
                frameSource,
                targetB,
                targetA,
                sourceA,
                firstState,
                secondState,
                stateHolder,
            ),
        )
        // Runs the step about once per frame interval, waking 4 ms early.
        while (true) {
            val interval = frameSource.frameIntervalNanos
            if (interval > 0L) {
                // The interval is in nanoseconds, so 16,666,666 ns gives 16 − 4 = 12 ms of sleep.
                delay(interval / 1_000_000L - 4L)
            }
            withFrameNanos(
                FrameSyncStep(
                    sourceB,
                    frameSource,
                    targetB,
                    targetA,
                    sourceA,
                    firstState,
                    secondState,
                    stateHolder,
                ),
            )
        }
    }
}
