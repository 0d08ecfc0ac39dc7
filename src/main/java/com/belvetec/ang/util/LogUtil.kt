package com.belvetec.ang.util

import unnamed.AppLogger

/** The Kotlin layer's log calls, through the app's logger. */
object LogUtil {
    @JvmStatic
    fun w(tag: String, message: String) {
        AppLogger.LOGGER.logMessage(5, tag, message, null)
    }
}
