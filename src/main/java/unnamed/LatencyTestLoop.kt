package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Keeps the server latencies fresh while the main activity is started: a probe round at once, then
 * one every [INTERVAL_MS]. The activity cancels it in onStop.
 */
class LatencyTestLoop(
    @JvmField val viewModel: ComposeCoroutine,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            viewModel.probeServers()
            delay(INTERVAL_MS)
        }
    }

    companion object {
        const val INTERVAL_MS = 60_000L
    }
}
