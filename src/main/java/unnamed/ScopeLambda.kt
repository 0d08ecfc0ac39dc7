package unnamed

import com.belvetec.ang.colitu.screens.ColituTab
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The shell's effects (MainScaffold). Kind 0, the tab effect (restarted on every tab switch): opening
 * the support tab counts its replies as read, so the tab's badge clears. Kind 1, the effect keyed on
 * PassportStore.openRequested: a request to open the passport (the colitu_open_passport extra) goes to
 * the home tab and opens the passport there (passportState), then clears the request.
 */
class ScopeLambda(
    @JvmField val client: ComposeCoroutine?,
    @JvmField val tabState: MutableState,
    @JvmField val passportState: MutableState?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    constructor(client: ComposeCoroutine, tabState: MutableState, completion: Continuation<Any?>?, kind: Byte) :
        this(client, tabState, null, completion, kind)

    /** Kind 1, as MainScaffold builds it. */
    constructor(tabState: MutableState, passportState: MutableState, completion: Continuation<Any?>?) :
        this(null, tabState, passportState, completion, 1)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() == 1) {
            if (PassportStore.openRequested.value == true) {
                tabState.value = ColituTab.Home
                passportState!!.value = true
                PassportStore.openRequested.value = false
            }
        } else if (tabState.value == ColituTab.Support) {
            client!!.supportBadge.value = 0
        }
    }
}
