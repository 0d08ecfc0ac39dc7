package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The shell's keyed effects on the view model's requests (MainScaffold): kind 0 takes a launch
 * request once (keyed on the plan highlight, the launch track and its connect flag), kind 1 ends
 * the plan highlight after it was shown, kind 3 points at the plan while a purchase is pending.
 */
class ValueLambda(
    @JvmField val client: ComposeCoroutine,
    completion: Continuation<Any?>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> if (client.getLaunchTrack() != null || client.getLaunchCityFlag() != null) {
                client.clearLaunch()
            }
            1 -> if (client.getHighlightPlan() == true) {
                delay(HIGHLIGHT_MS)
                client.setHighlightPlan(null)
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
