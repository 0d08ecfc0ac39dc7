/*
 * Runs one call of ColituClient.run, or two at once when parallel is set, and returns both results
 * as a pair in the order the calls were started. A negative result counts as a failure. A failure
 * makes the code wait for the other call. A success lets it stop waiting on the slower call, after
 * at most timeoutMillis when the second call finished first.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withTimeoutOrNull

class TimedRaceCoroutine(
    private val parallel: Boolean,
    private val timeoutMillis: Long,
    private val context: ColituClient,
    private val delayMillis: Long
) {

    suspend operator fun invoke(scope: CoroutineScope): Pair<Long, Long?> {
        val c = context
        val a0 = this.delayMillis
        val first: Deferred<Long> = scope.async { c.run(a0) }
        // Without parallel the second slot of the pair is always null.
        if (!parallel) {
            return Pair(first.await(), null)
        }
        val second: Deferred<Long> = scope.async { c.run(a0) }
        // true when the first request answered before the second one
        val firstWon = select<Boolean> {
            first.onAwait { true }
            second.onAwait { false }
        }
        if (firstWon) {
            val firstResult = first.await()
            // A negative first result is treated as a failure, so the second call is awaited in
            // full instead of being cancelled.
            if (firstResult < 0L) {
                return Pair(firstResult, second.await())
            }
            // take the second result only if it is already there
            val secondResult = if (second.isCompleted) second.await() else null
            second.cancel()
            return Pair(firstResult, secondResult)
        }
        val secondResult = second.await()
        // The second call won with a non-negative result. If the first call has not finished after
        // timeoutMillis, -1 takes its place: with timeoutMillis 500 and a first call still running
        // then, the result is Pair(-1, secondResult).
        if (secondResult >= 0L) {
            // give the first request a limited time to catch up
            val firstResult = withTimeoutOrNull(timeoutMillis) { first.await() }
            val value = firstResult ?: -1L
            first.cancel()
            return Pair(value, secondResult)
        }
        // The second call won with a negative result, so the first call is awaited with no time
        // limit.
        return Pair(first.await(), secondResult)
    }
}
