package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine bodies CoreManager launches on IO, by kind. Kind 4 stops the core's loop (stopCore
 * launches it while the core still runs); a failure to stop is logged.
 */
class StopCoreCoroutine(private val arity: Int, private val completion: Continuation<*>?, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            4 -> try {
                CoreManager.coreController.stopLoop()
            } catch (e: Exception) {
                AppLogger.LOGGER.logMessage(6, "com.colitulu", "StartCore-Manager: Failed to stop core loop", e)
            }
            else -> throw IllegalArgumentException("StopCoreCoroutine kind $kind")
        }
    }
}
