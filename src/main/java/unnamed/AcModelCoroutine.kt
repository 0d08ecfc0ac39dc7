/*
 * A suspend function object that runs one of two jobs chosen by its mode byte: mode 0 refreshes a
 * cached model JSON, and any other mode samples core traffic about once a second. The model
 * refresh is serialized through AcModelCache.gate, rate-limited by stored timestamps, and records
 * its attempt before calling the network. The sampler keeps the last 10 byte totals in
 * sessionCache and broadcasts up and down rates. The input must be a String in mode 0 and a
 * CoreVpnService otherwise.
 */
package unnamed

import android.os.SystemClock
import android.util.Log

import com.belvetec.ang.service.CoreVpnService

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class AcModelCoroutine(
    private val input: Any?,
    private val mode: Byte,
) : suspend (CoroutineScope) -> Any? {

    // fetches and caches the ac-model json. never touches coremanager
    private suspend fun fetchModel(): Boolean {
        // If another caller holds the gate, this returns false rather than waiting.
        if (!AcModelCache.gate.tryLock()) return false
        try {
            val now = System.currentTimeMillis()
            val cached = AcModelCache.cachedPair()
            val fetchedAt = cached?.second
            // A failed read defaults to 0, so the first attempt is never throttled. Because the
            // checks use "in 0 until", a negative difference from a clock set back does not block.
            // For example, a fetch 30 minutes ago gives 1_800_000, which is in range, so nothing
            // is refetched.
            val lastAttemptAt = runCatching { AcModelCache.store().decodeLong("model_attempt_at") }.getOrDefault(0L)

            // fresh data within 1h still usable, no need to refetch
            if (fetchedAt != null && now - fetchedAt in 0 until 3_600_000L) return false

            // at most one attempt every 15 min
            if (now - lastAttemptAt in 0 until 900_000L) return false
            // The time is saved before fetching, so failed or refused fetches also count toward
            // the 15-minute window.
            AcModelCache.store().encode("model_attempt_at", now)

            // A non-String input throws inside the try, is caught below, and returns false.
            val url = AcModelCache.modelUrl(input as String)

            when (val r = ApiClient.fetch(url)) {
                is ApiError -> return false
                is ApiSuccess -> {
                    // refuse anything that does not parse as a model
                    val model = AcModelCache.parse(r.json)
                        ?: run {
                            Log.w("ColituAcModel", "ac-model refused (not a model)")
                            return false
                        }
                    AcModelCache.store().encode("model", r.json.toString())
                    AcModelCache.store().encode("model_fetched_at", now)
                    AcModelCache.pair = model to now
                    val priored = model.priors.values.sumOf { it.size }
                    Log.i("ColituAcModel", "Colitu: ac-model v${model.version} ${model.label} stored ($priored nodes with priors)")
                    return true
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it is not reported as a failed refresh.
            throw e
        } catch (e: Exception) {
            Log.w("ColituAcModel", "ac-model refresh failed: ${e.javaClass.simpleName}")
            return false
        } finally {
            // Releases the gate on every path, including the early returns.
            AcModelCache.gate.unlock(null)
        }
    }


    // periodic traffic sampler, broadcasts per-second up/down rates
    private suspend fun trafficLoop(scope: CoroutineScope): Any? {
        var protocolCounter = SystemClock.elapsedRealtime()
        if (!scope.isActive) { return Unit }
        if (!CoreManager.coreController.isRunning) {
            return Unit
        }
        delay(1000L)

        while (true) {
            val currentCounter = SystemClock.elapsedRealtime()
            // Floored at 0.2 seconds to keep rates bounded. For example, 5000 bytes over 1.25 s
            // gives 4000 bytes per second.
            var elapsedTime = (currentCounter - protocolCounter) / 1000.0
            if (elapsedTime < 0.2) {
                elapsedTime = 0.2
            }
            val aggregatedStats = CoreManager.queryTrafficStats()
            // Protocols missing from the stats add 0.
            val uplinkBytes = CoreManager.outboundProtocols.sumOf { (aggregatedStats[it]?.first ?: 0L) }
            val downlinkBytes = CoreManager.outboundProtocols.sumOf { (aggregatedStats[it]?.second ?: 0L) }
            // The lock keeps append and trim together, so at most 10 totals remain and the oldest
            // is dropped first.
            synchronized(CoreManager.sessionCache) {
                CoreManager.sessionCache.addLast(uplinkBytes + downlinkBytes)
                while (CoreManager.sessionCache.size > 10) {
                    CoreManager.sessionCache.removeFirst()
                }
            }
            // The payload is "up,down" as whole bytes per second.
            Broadcasts.sendTrafficBroadcast(input as CoreVpnService, "com.colitulu.action.activity", 81, ((uplinkBytes/elapsedTime).toLong().toString() + "," + (downlinkBytes/elapsedTime).toLong().toString()))
            protocolCounter = currentCounter
            // The loop ends once the scope is inactive or the core has stopped.
            if (!scope.isActive) { return Unit }
            if (!CoreManager.coreController.isRunning) {
                return Unit
            }
            delay(1000L)
        }
    }

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (this@AcModelCoroutine.mode.toInt()) {
            0 -> { // fetch the ac-model, no dependency on the core
                return fetchModel()
            }
            else -> { // traffic sampling while the core runs
                return trafficLoop(scope)
            }
        }
    }
}
