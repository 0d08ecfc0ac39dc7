package com.belvetec.ang.colitu.app

import com.belvetec.ang.colitu.data.ColituVpnConfig
import com.belvetec.ang.core.CoreNativeManager

/**
 * Задержка outbound-а через core; -1 при любом исключении.
 */
internal fun probeDelay(config: ColituVpnConfig, url: String): Long = try {
    // A null rawConfig reaches the core as an empty string; any throwable yields -1.
    CoreNativeManager.measureOutboundDelay(config.rawConfig ?: "", url)
} catch (e: Throwable) {
    -1L
}
