package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class ServerListRefreshCoroutine private constructor(
    private val caseIndex: Byte,
    private val flingHandler: Any?
) : suspend (Any?) -> Any? {

    constructor() : this(0, null)

    // LEFT OUT until Compose foundation's fling (FlingHandler, FlingVelocity; the first commit does not show them) is
    // needed: kind 1 is library code, and nothing makes it:
    // constructor(flingHandler: FlingHandler) : this(1, flingHandler)

    override suspend fun invoke(value: Any?): Any? {
        return when (caseIndex) {
            0.toByte() -> {
                val scope = value as CoroutineScope
                // The first check runs after 30 s and then every 1_800_000 ms (30 minutes). A
                // fetch happens when the last one is at least 10_800_000 ms (3 h) old, or lies in
                // the future after a clock change.
                delay(30_000L)
                while (true) {
                    if (!scope.isActive || !CoreManager.getIsRunning()) break
                    val lastFetch = ServerListFetcher.storage.decodeLong("last_fetch_ms")
                    val now = System.currentTimeMillis()
                    if ((now - lastFetch >= 3 * 60 * 60 * 1000L) || (now < lastFetch)) {
                        ServerListFetcher.fetch()
                    }
                    delay(1_800_000L)
                }
                Unit
            }
            // LEFT OUT until FlingHandler and FlingVelocity come into the build (kind 1, see the constructor):
            // else -> {
            //     val handler = flingHandler as FlingHandler
            //     val velocity = value as FlingVelocity
            //     // Parent consumes first, the rest is flung here, then the parent gets what is left
            //     val preConsumed = handler.dispatcher.preFling(velocity)
            //     val available = velocity - preConsumed
            //     val left = handler.fling(available)
            //     val postConsumed = handler.dispatcher.postFling(available - left, left)
            //     // Returns the total consumed. With velocity 1000, preConsumed 200, left 300 and
            //     // postConsumed 100, the result is 1000 − (300 − 100) = 800.
            //     velocity - (left - postConsumed)
            // }
            else -> null
        }
    }
}
