/*
 * Stand-in for androidx.compose.runtime.MonotonicFrameClockKt.withFrameNanos (Jetpack Compose
 * runtime): suspends until the next frame of the main thread's Choreographer and runs onFrame
 * with that frame's time in nanoseconds. Called from the main looper, as effects run there.
 */
package unnamed

import android.view.Choreographer
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R =
    suspendCancellableCoroutine { continuation ->
        val choreographer = Choreographer.getInstance()
        val callback = Choreographer.FrameCallback { frameTimeNanos ->
            continuation.resumeWith(runCatching { onFrame(frameTimeNanos) })
        }
        choreographer.postFrameCallback(callback)
        continuation.invokeOnCancellation { choreographer.removeFrameCallback(callback) }
    }
