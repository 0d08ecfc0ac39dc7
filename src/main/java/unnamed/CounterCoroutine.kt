/*
 * Suspend helpers that change a shared int state over time: one adds one after six seconds, and
 * two subtract one each second.
 */
package unnamed

import kotlinx.coroutines.delay

suspend fun delayThenIncrement(holder: MutableIntState) {
    delay(6000L)
    holder.intValue = holder.intValue + 1
}

suspend fun drainCountdown(holder: MutableIntState) {
    // A starting value of zero or below exits at once without any change or delay.
    while (holder.intValue > 0) {
        delay(1000L)
        holder.intValue = holder.intValue - 1
    }
}

suspend fun countdownLoop(holder: MutableIntState) {
    while (holder.intValue > 0) {
        delay(1000L)
        holder.intValue = holder.intValue - 1
    }
}
