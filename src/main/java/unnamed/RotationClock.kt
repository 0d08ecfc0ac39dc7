package unnamed

import java.time.Instant
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The rotation countdown's clock (pl1 kind 0 in the decompiled file): [now] moves on every second, shifted by the clock offset. */
class RotationClock(
    private val now: MutableState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            delay(1000L)
            now.value = Instant.now().plusMillis(PlanScreens.clockOffsetMillis)
        }
    }
}
