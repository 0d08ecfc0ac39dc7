package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * PassportScreens.EventCard's effect: follows PassportSync.sessionState (the passport event shown
 * now) into the card's state, which the composition reads.
 */
class PassportEventCollect(private val shown: MutableState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PassportSync.sessionState.collect { shown.value = it }
    }
}
