package unnamed

import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient

/**
 * One URL of the delay probe (CoreManager.probeAllUrls): its delay measured through [client] (the verify
 * proxy's; without one, straight, with the same limits), and the first delay measured completes [amb], so the
 * caller gets the fastest answer. Gives the delay, -1 when the URL did not answer as expected.
 */
class ProbeUrlCoroutine(
    @JvmField val client: OkHttpClient?,
    @JvmField val url: String,
    @JvmField val amb: CompletableDeferred<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Long {
    override suspend fun invoke(scope: CoroutineScope): Long {
        val delay = CoreManager.measureProbeDelay(client ?: direct, url)
        if (delay >= 0L) amb.complete(delay)
        return delay
    }

    private companion object {
        val direct: OkHttpClient by lazy {
            OkHttpClient.Builder().callTimeout(6000L, TimeUnit.MILLISECONDS).followRedirects(false).retryOnConnectionFailure(false).build()
        }
    }
}
