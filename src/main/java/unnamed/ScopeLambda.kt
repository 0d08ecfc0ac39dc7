package unnamed

import com.belvetec.ang.colitu.screens.ColituTab
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The shell's tab effect (MainScaffold, kind 0, restarted on every tab switch): opening the support
 * tab counts its replies as read, so the tab's badge clears.
 */
class ScopeLambda(
    @JvmField val client: ComposeCoroutine,
    @JvmField val tabState: MutableState,
    completion: Continuation<Any?>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (tabState.value == ColituTab.Support) {
            client.supportBadge.value = 0
        }
    }
}
