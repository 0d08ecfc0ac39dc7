/*
 * Runs one of three jobs on a shared state holder, chosen by the mode byte. Mode 0 is a
 * once-a-second clock that writes the offset-adjusted current time. Mode 1 resets a true flag to
 * false after two seconds. Any other mode clears the value to null once. The constructor that
 * takes a Boolean always picks the clearing job.
 */
package unnamed

import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ExpiryTicker private constructor(
    private val holder: MutableState2,
    private val active: Boolean,
    private val mode: Byte,
) : suspend (CoroutineScope) -> Any? {

    constructor(holder: MutableState2, active: Boolean) : this(holder, active, 2)

    constructor(holder: MutableState2, mode: Byte) : this(holder, false, mode)

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (mode.toInt()) {
            0 -> {
                delay(1000)
                // This loop never exits by itself; it ends only when its coroutine is cancelled
                // during a delay.
                while (true) {
                    val instant = Instant.now().plusMillis(AcModelParser.clockOffsetMillis)
                    holder.value = instant
                    delay(1000)
                }
            }
            1 -> {
                // Mode 1 expects the holder to contain a Boolean; any other value makes this cast
                // throw.
                if (holder.value as Boolean) {
                    delay(2000)
                    holder.value = false
                }
                Unit
            }
            else -> {
                if (holder.value != null) {
                    holder.value = null
                }
                Unit
            }
        }
    }
}
