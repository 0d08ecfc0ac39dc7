package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Watches Gecko run [g] while it is the current one: `active` (GeckoConfigStore's store) says whether
 * its gecko-client process is alive; the job ends when a start, stop or failure moves the generation
 * on (those write `active` false themselves).
 */
class GeckoWatchJob(private val g: Int, private val completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var alive: Boolean? = null
        while (GeckoClient.generation.get() == g) {
            val now = GeckoClient.geckoProcess?.isAlive == true
            if (now != alive && GeckoClient.generation.get() == g) {
                GeckoConfigStore.getMmkv().encode("active", now)
                alive = now
            }
            delay(500)
        }
    }
}
