package unnamed

import kotlinx.coroutines.CoroutineScope

class ActionCoroutine(
    val context: ColituClient,
    val flowState: StateValue,
    val scopeState: StateValue,
    val holder: StateValue,
    val kind: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Kind 0 collects context.updates through SyncAction; any other kind runs one
        // Passport.refresh.
        if (kind.toInt() == 0) {
            context.updates.collect(SyncAction(flowState, scopeState, holder))
        } else {
            Passport.refresh(context, flowState, scopeState, holder)
        }
    }
}
