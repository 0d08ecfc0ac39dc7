package unnamed

import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.delay

class FrameSyncContinuation(
    private val enabled: Boolean,
    private val frameSource: Quality,
    private val firstState: mm2,
    private val secondState: mm2,
    private val stateHolder: od2<*>,
) {
    suspend fun run() {
        if (!enabled) {
            return
        }
        val sourceA = SourceBuffer()
        val sourceB = SourceBuffer()
        val targetA = TargetBuffer()
        val targetB = TargetBuffer()
        // The first step runs on the next frame without any delay; the same four buffers are
        // passed to every step so state carries across frames.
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
            // A zero interval skips the sleep, so steps run on consecutive frames.
            if (interval > 0L) {
                // For example, a 16_666_666 ns interval sleeps 12 ms. Intervals under 4 ms give a
                // non-positive delay, which returns at once.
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
