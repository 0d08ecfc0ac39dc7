package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The wait before a code may be sent again (the reset and verify screens' "resend in n s"): a
 * count of seconds that a screen reads while composing, so the link's text follows it. The
 * decompiled screens call it UiState and ActionHolder.
 */
class ResendTimer {
    private val seconds: MutableState = SnapshotStateKt.mutableStateOf(0)
    private var job: Job? = null

    /** Seconds left before a resend is allowed; 0 when it is. */
    fun remaining(): Int = seconds.value as Int

    /** Starts the wait of [total] seconds in [scope], replacing a running one. */
    fun start(scope: CoroutineScope, total: Int = RESEND_SECONDS) {
        job?.cancel()
        seconds.value = total
        job = scope.launch {
            while (remaining() > 0) {
                delay(1000L)
                seconds.value = remaining() - 1
            }
        }
    }

    companion object {
        const val RESEND_SECONDS = 60
    }
}
