/*
 * Animates remainingOffset toward zero one frame at a time, with AnimationStep doing each frame's
 * work and frameHandler called after every frame. Only one run is meant to be active, and
 * isRunning reports an overlapping call. The finally block resets lastFrameTime, velocity and
 * isRunning, so the next run starts fresh even after cancellation.
 */
package unnamed

import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.coroutineContext
import kotlin.math.abs

class ZeroAnimator(specFactory: AnimationSpecFactory) {

    var isRunning: Boolean = false
    var remainingOffset: Float = 0f
    val animationSpec: VectorizedSpec = specFactory.vectorize(Converters.FLOAT)
    var lastFrameTime = Long.MIN_VALUE
    var velocity: FloatVector = ZERO_VELOCITY

    suspend fun animateToZero(deltaHandler: DeltaHandler, frameHandler: FrameHandler) {
        if (isRunning) {
            reportIllegalState("animateToZero called while previous animation is running")
        }

        // A missing MotionDurationScale counts as the normal speed of 1.0.
        val animationScale = coroutineContext[MotionDurationScale]?.scaleFactor ?: 1.0f

        isRunning = true

        try {
            // Frames continue while the offset is at least 0.01 in magnitude, so an offset of
            // 0.005 skips the loop.
            while (abs(remainingOffset) >= 0.01f) {
                withFrameNanos(AnimationStep(this, animationScale, deltaHandler))
                frameHandler()

                // With a zero scale only one frame is run
                if (animationScale == 0.0f) {
                    break
                }
            }

            // A leftover below the threshold, or one left after a single zero-scale frame, gets
            // one final frame through FrameAction.
            if (abs(remainingOffset) != 0.0f) {
                withFrameNanos(FrameAction(this, deltaHandler, 12))
                frameHandler()
            }
        } finally {
            lastFrameTime = Long.MIN_VALUE
            velocity = ZERO_VELOCITY
            isRunning = false
        }
    }

    companion object {
        @JvmField
        val ZERO_VELOCITY = FloatVector(0.0f)
    }
}
