package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ActionCoroutine(
    val context: ComposeCoroutine,
    val flowState: MutableState,
    val scopeState: MutableState,
    val holder: MutableState,
    completion: Continuation<Any?>?,
    val kind: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Kind 0 collects context.updates through SyncAction; any other kind runs one
        // Passport.refresh (PassportSync.refresh: the passport fetched again, past the sync's throttle).
        if (kind.toInt() == 0) {
            context.updates.collect(SyncAction(flowState, scopeState, holder))
        } else {
            PassportSync.refresh(context, flowState, scopeState, holder)
        }
    }
}
