/*
 * Advances the animator once per frame for as long as the calling scope stays active, using a
 * frame scale read from the scope's context once at the start.
 */
package unnamed

import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class FloatUpdateLoop(
    val animator: FloatAnimator
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val scale = frameScale(scope.coroutineContext)

        while (scope.isActive) {
            withFrameNanos(FloatAnimationStep(animator, scale))
        }
    }
}
