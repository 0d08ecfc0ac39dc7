/*
 * Emits START for a positive replayCacheSize. Otherwise it yields once, emits STOP, and waits
 * Long.MAX_VALUE milliseconds before emitting the reset command.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

suspend fun runSharingCommands(t: FlowCollector<SharingCommand>, replayCacheSize: Int) {
    if (replayCacheSize <= 0) {
        delay(0L)
        t.emit(SharingCommand.STOP)
        delay(Long.MAX_VALUE)
        t.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
    } else {
        t.emit(SharingCommand.START)
    }
}
