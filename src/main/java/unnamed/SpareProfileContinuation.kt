package unnamed

import android.os.SystemClock
import android.util.Log
import kotlinx.coroutines.delay

class SpareProfileContinuation(
    private val kind: Byte,
    private val timestamp: Long,
    private val payload: Any?,
) {
    /**
     * kind selects both the branch and the expected payload type; a mismatched payload throws
     * ClassCastException at the cast. Any kind above 2 probes.
     */
    suspend fun run(): Any? { return when (kind.toInt()) {
        // LEFT OUT until SpareProfileSource (kind 0, the spare loader) and FetchResultCoroutine's profile kind 2
        // (kind 1, the spare profile's fetch) are known: the first commit shows neither (its FetchResultCoroutine.kt
        // holds only a login fetch), and nothing in it or in the build makes kinds 0 and 1:
        // 0 -> {
        //     val source = payload as SpareProfileSource
        //     source.loader.submit(timestamp)
        //     Unit
        // }
        // 1 -> {
        //     val profile = payload as ProfileItem2
        //     val result = AppScreens.awaitResult(FetchResultCoroutine(profile, null, 2.toByte()))
        //     // timestamp must come from SystemClock.elapsedRealtime() for this duration to be
        //     // meaningful.
        //     val took = SystemClock.elapsedRealtime() - timestamp
        //     val lid = profile.id.take(8)
        //     val status = result.exceptionOrNull()?.let {
        //         "failed: ${it.message} ($took ms)"
        //     } ?: run {
        //         // A null list counts as 0 transports.
        //         val freed = (result.getOrNull() as List<*>?)?.size ?: 0;
        //         "fetched in $took ms ($freed transports)"
        //     }
        //     // Only fetches slower than 2000 ms get the note; 2000 ms exactly does not.
        //     val budget = if (took > 2000L) ", after the start budget: cached for the next start" else ""
        //     ColituClient2.KIND_FIFTEEN.logMessage(
        //         Log.WARN,
        //         "com.colitulu",
        //         "Colitu: spare profile $lid $status$budget",
        //         null,
        //     )
        //     result.getOrNull()
        // }
        2 -> {
            val client = payload as ComposeCoroutine
            // A negative start wait becomes 0, and anything over five minutes becomes 300_000 ms.
            val firstWait = timestamp.coerceIn(0L, 300_000L)
            // With no expected whitelist, the recheck ends without waiting.
            if (client.expectedWhitelist() == null) return Unit

            // Rechecks every five minutes; a changed whitelist is applied and announced.
            delay(firstWait)
            while (true) {
                val global = client.expectedWhitelist() ?: return Unit
                if (global != client.appliedWhitelist()) {
                    // The cache is cleared before applying, and the loop ends after one change.
                    client.cachedWhitelist.value = null
                    client.applyWhitelist(global, false)
                    Broadcasts.send("whitelist", MultiCaseFunction(29.toByte()))
                    return Unit
                }
                if (!client.isWhitelistCurrent()) client.refreshWhitelist("recheck")
                // A refresh that drops the expected whitelist also ends the loop.
                if (client.expectedWhitelist() == null) return Unit
                delay(300_000L)
            }
        }
        // LEFT OUT until Prober and ProberDefaults (Compose's press prober, library code the first commit does not
        // show; nothing makes kind 3):
        // else -> {
        //     val prober = payload as Prober
        //     Prober.probe(prober, zg2(timestamp), ProberDefaults.defaultSpec)
        //     Unit
        // }
        else -> throw IllegalStateException("SpareProfileContinuation kind $kind is left out")
    } }
}
