package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The shell's keyed effects on the view model's requests (MainScaffold): kind 0 takes a launch
 * request once (keyed on the plan highlight, the launch track and its connect flag), kind 1 ends
 * the plan highlight after it was shown, kind 2 fetches the passport again once a revoking event
 * bumped PassportSync.profileSyncer (its key), kind 3 points at the plan while a purchase is pending.
 */
class ValueLambda(
    @JvmField val client: ComposeCoroutine,
    completion: Continuation<Any?>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    /** Kind 2, as MainScaffold makes it. */
    constructor(client: ComposeCoroutine, completion: Continuation<Any?>?) : this(client, completion, 2)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> if (client.getLaunchTrack() != null || client.getLaunchCityFlag() != null) {
                client.clearLaunch()
            }
            1 -> if (client.getHighlightPlan() == true) {
                delay(HIGHLIGHT_MS)
                client.setHighlightPlan(null)
            }
            // The first pass (counter 0) fetches nothing; the passport's own sync covers it.
            2 -> if (PassportSync.profileSyncer.getIntValue() > 0) {
                PassportSync.syncPassport(true)
            }
            else -> if (client.getPendingPurchase() != null) {
                client.setHighlightPlan(true)
            }
        }
    }

    companion object {
        const val HIGHLIGHT_MS = 2500L
    }
}
