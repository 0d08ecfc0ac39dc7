package unnamed

import kotlinx.coroutines.delay

/**
 * 延迟回调类，用于重置状态
 *
 * @property longDelay true: 5秒, false: 3秒
 * @property service 宿主 ComposeCoroutine 实例
 * @property token 检查用的 token 值
 */
class DelayedResetTask(
    private val longDelay: Boolean,
    private val service: ComposeCoroutine,
    private val token: Long
) {
    suspend fun run() {
        val delayMillis = if (longDelay) 5000L else 3000L
        delay(delayMillis)
        val state = service.currentEntry()
        // Clears the state only while the current entry still carries this task's token, so a
        // newer entry is left alone.
        if (state != null && state.id == token) {
            service.currentEntryState.value = null
        }
    }
}
