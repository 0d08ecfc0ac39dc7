package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * The route host's collector of the view model's [ComposeCoroutine.updates] (ActionCoroutine kind 0):
 * each destination the view model asks for becomes the shown route ([routeState]); a session end
 * sends Auth. [navState] and [pendingState] are the host's navigation target and pending flag, which
 * no destination the view model sends changes.
 */
class SyncAction(
    private val navState: MutableState,
    private val pendingState: MutableState,
    private val routeState: MutableState,
) : FlowCollector<StartDestination> {
    override suspend fun emit(value: StartDestination) {
        routeState.value = value
    }
}
