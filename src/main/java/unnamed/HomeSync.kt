package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The home screen's effect keyed on the connection state (q20 kind 5 in the decompiled file): each
 * time the state changes while the screen shows, the view model asks the VPN service for its status,
 * so the screen follows the service rather than a stale flag.
 */
class HomeSync(
    @JvmField val model: ComposeCoroutine,
    completion: Continuation<Any?>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.requestServiceStatus()
    }
}
