/*
 * Restarts the core loop for one start epoch. It stops the loop, polls every 50 ms for up to three
 * seconds until it halts, and then starts it with the given config and descriptor. The speed
 * monitor is started only if the loop then runs.
 */
package unnamed

import android.os.SystemClock
import com.belvetec.ang.service.CoreVpnService
import kotlinx.coroutines.delay

/**
 * One restart through libv2ray, with a short timeout for the core to stop.
 */
suspend fun restartCore(
    epoch: Int,
    service: CoreVpnService,
    configJson: String,
    fdInt: Int,
) {
    val logger = AppLogger.LOGGER
    if (CoreManager.startCounter.get() != epoch) {
        return
    }
    logger.logMessage(5, "com.colitulu", "Colitu: CSL alpha: core restarts without CSL", null)
    try {
        CoreManager.coreController.stopLoop()
    } catch (_: Throwable) {}
    val deadline = SystemClock.elapsedRealtime() + 3_000L
    while (CoreManager.coreController.isRunning && SystemClock.elapsedRealtime() < deadline) {
        delay(50L)
    }
    // Checked again after the wait, because a newer start may have changed the counter or the old
    // loop may still be running.
    if (CoreManager.startCounter.get() != epoch || CoreManager.coreController.isRunning) {
        return
    }
    runCatching { CoreManager.coreController.startLoop(configJson, fdInt) }.onFailure {
        logger.logMessage(6, "com.colitulu", "Colitu: CSL alpha: restart without CSL failed", it)
    }
    if (CoreManager.coreController.isRunning) {
        CoreManager.startSpeedMonitor(service)
    }
}
