package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches work on [scope] when a press starts and again once the controller finishes.
 */
class SignalForwarder(
    private val scope: CoroutineScope,
    private val alarm: StateLock
) {

    /**
     * Launches the start work, waits on the controller, then launches the end work with
     * the controller's result.
     */
    suspend operator fun invoke(
        controller: LockedDensity,
        ownerClient: Long
    ) {
        scope.launch { PressTicker(alarm, ownerClient) }
        // The start work runs while awaitStop suspends; the end work launches only after it
        // returns, using its result.
        val joinCount = controller.awaitStop()
        scope.launch {
            ExpiryTicker(alarm, joinCount)
        }
    }
}
