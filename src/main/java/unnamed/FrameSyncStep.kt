package unnamed

import com.belvetec.ang.colitu.design.PerformanceTier
import kotlin.jvm.internal.Ref
import kotlin.math.min

/**
 * One frame of the particle field's loop ([FrameSyncContinuation]), run with the frame's time in
 * nanoseconds. Off the Low tier it counts frames that came more than 34 ms after the one before;
 * when over 30 of 90 frames were slow, [DeviceTier.reportSlowFrames] lowers the tier. Once the
 * tier's frame interval has passed since the last step, it eases the displayed intensity toward
 * the target by 3.2 per second and advances the phase by the elapsed time, at 0.55 times speed
 * for intensity 0 up to 1.9 times for 1. The elapsed time is 0 on the first step and at most 50 ms,
 * so a stall moves the field by no more than one short step.
 */
class FrameSyncStep(
    private val lastFrame: Ref.LongRef,
    private val tier: PerformanceTier,
    private val frames: Ref.IntRef,
    private val slowFrames: Ref.IntRef,
    private val lastStep: Ref.LongRef,
    private val intensity: MutableFloatState,
    private val phase: MutableFloatState,
    private val targetIntensity: MutableState,
) : (Long) -> Unit {
    override fun invoke(nanos: Long) {
        if (lastFrame.element != 0L && tier != PerformanceTier.Low) {
            frames.element++
            if (nanos - lastFrame.element > 34_000_000L) {
                slowFrames.element++
            }
            if (frames.element >= 90) {
                if (slowFrames.element > 30) {
                    DeviceTier.reportSlowFrames()
                }
                frames.element = 0
                slowFrames.element = 0
            }
        }
        lastFrame.element = nanos
        if (lastStep.element == 0L || nanos - lastStep.element >= tier.frameIntervalNanos) {
            val elapsed = if (lastStep.element == 0L) 0f else ((nanos - lastStep.element) / 1e9f).coerceIn(0f, 0.05f)
            lastStep.element = nanos
            val target = (targetIntensity.value as Number).toFloat()
            intensity.floatValue += (target - intensity.floatValue) * min(1f, 3.2f * elapsed)
            phase.floatValue += elapsed * (0.55f + 1.35f * intensity.floatValue)
        }
    }
}
