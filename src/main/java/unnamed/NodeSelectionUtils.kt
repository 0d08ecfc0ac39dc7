/*
 * Helper functions for choosing hosts, ranking transports, picking reconnect steps and finding the
 * first server that answers a probe in time. Almost all of them are pure functions of their
 * arguments. Transport ranking reads the shared hysteriaScores map, which is built once from
 * hysteriaProtocols followed by XrayConfigPatcher.protocols. findFastestServer is the only
 * suspending member: it starts every probe at once, then reads the results in index order against
 * a single deadline and cancels whatever is still running when it returns.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeoutOrNull

object NodeSelectionUtils {
    val hysteriaProtocols = setOf("hysteria2")

    /**
     * The penalty of each transport, by the transport preference (TransportRankLambda): hysteria2 0,
     * then XrayConfigPatcher.protocols 1 to 4; a transport outside it scores 5 in penaltyScore.
     */
    val hysteriaScores: Map<String, Int> =
        (hysteriaProtocols + XrayConfigPatcher.protocols).withIndex().associate { it.value to it.index }

    fun selectHost(
        udpUnstable: Boolean,
        alternateHost: String?,
        protocol: String?,
        currentHost: String,
        domain: String
    ): String? {
        // The alternate is returned only when all four conditions hold: it exists, UDP is
        // unstable, protocol equals currentHost as plain strings, and it differs from domain; in
        // every other case the result is null.
        return if (alternateHost != null && udpUnstable && protocol == currentHost && alternateHost != domain) {
            alternateHost
        } else null
    }

    fun filterByKeys(list: List<String>, keys: Set<String>): List<String> {
        // sortedBy is stable and false sorts before true, so members of keys move to the front and
        // both groups keep their order; nothing is dropped. For example, ["a","b","c"] with keys
        // {"c"} gives ["c","a","b"].
        return list.sortedBy { it !in keys }
    }

    fun chooseSet(list: ArrayList<String>, b2: LinkedHashSet<String>, c2: LinkedHashSet<String>): Set<String> {
        val union = b2 + c2
        val listSet = list.toSet()
        // For example, list {x,y,z} with union {x,y} leaves one item outside the union, so c2 is
        // returned; a list with fewer than two distinct items always gets the union.
        val isNode2Useful = listSet.size >= 2 && (listSet - union).size <= 1
        return if (isNode2Useful) c2 else union
    }

    fun not(value: Boolean) = !value

    fun stallKey(key: String, host: String) = "stall_until_$key|$host"

    fun penaltyScore(protocol: String, blocked: Set<String>): Int {
        // A protocol missing from hysteriaScores scores 5 and a blocked one adds 10, so a blocked
        // hysteria2 (10) ranks behind an unknown but unblocked protocol (5).
        var score = hysteriaScores[protocol] ?: 5
        if (protocol in blocked) score += 10
        return score
    }

    fun nextAction(
        allOffline: Boolean,
        dpiSuspected: Boolean,
        anyFailed: Boolean,
        mobile: Boolean
    ): ReconnectAction {
        // The checks run in priority order: while any server is online the transport is switched,
        // and a suspected DPI only moves to the next server off mobile networks.
        if (!allOffline) return ReconnectAction.SwitchTransport
        if (dpiSuspected && !mobile) return ReconnectAction.NextServer
        if (anyFailed) return ReconnectAction.Wait
        return ReconnectAction.ReconnectSame
    }

    fun bothInAllowList(proxyHost: String, failedHost: String): Boolean =
        proxyHost in KeyRegistry.allowList && failedHost in KeyRegistry.allowList

    /**
     * Probes all servers concurrently and walks them in order until one answers
     * before the shared deadline; returns its index, or -1 when none does.
     */
    suspend fun findFastestServer(
        total: Int,
        timeoutMs: Long,
        probe: suspend (Int) -> Long,
        onResult: (Int, Long) -> Unit
    ): Int {
        // The SupervisorJob keeps one failing probe from cancelling the others, and the finally
        // block cancels probes that are still running once a result is chosen.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        try {
            val deferred = (0 until total).map { index -> scope.async { probe(index) } }
            val deadlineNs = timeoutMs * 1_000_000L + System.nanoTime()

            for (i in 0 until total) {
                // The remaining time is recomputed on each pass, so every wait draws on the same
                // budget rather than getting a fresh timeout.
                val remaining = (deadlineNs - System.nanoTime()) / 1_000_000L
                val ms = if (remaining <= 0L) {
                    // past the deadline only already finished probes count
                    if (deferred[i].isCompleted) awaitOrFailed(deferred[i]) else -1L
                } else {
                    withTimeoutOrNull(remaining) { awaitOrFailed(deferred[i]) } ?: -1L
                }
                onResult(i, ms)
                // onResult is called for each index up to and including the returned one, and a
                // negative probe value counts as a failure.
                if (ms >= 0L) {
                    return i
                }
            }

            return -1
        } finally {
            scope.coroutineContext[Job]?.cancel()
        }
    }

    /**
     * CancellationException is rethrown so that the timeout in withTimeoutOrNull and outer
     * cancellation still work; any other probe failure becomes -1.
     */
    private suspend fun awaitOrFailed(d: Deferred<Long>): Long =
        try {
            d.await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            -1L
        }
}
