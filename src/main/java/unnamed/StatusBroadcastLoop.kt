package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Kind 1: while the main activity is started, asks the VPN service for its status every
 * [INTERVAL_MS] (onStart has just asked once), so a change missed while the screen was away shows.
 */
class StatusBroadcastLoop(
    @JvmField val viewModel: ComposeCoroutine,
    completion: Continuation<Any?>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            delay(INTERVAL_MS)
            viewModel.requestServiceStatus()
        }
    }

    companion object {
        const val INTERVAL_MS = 5_000L
    }
}
