package com.belvetec.ang.colitu.update

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.CheckFailed
import unnamed.UpToDate
import unnamed.UpdateAvailable
import unnamed.UpdateInfo
import unnamed.Updater
import unnamed.Unverified
import unnamed.fetchUpdateResult

/**
 * The Kotlin layer's updater, joined to the decompiled check (BackgroundTaskCoroutine kind 2) and
 * the update card's state (Updater.available).
 */
object ColituUpdater {
    /**
     * The offered update, or null when the app is up to date. A manifest that is not trusted, or a
     * check that failed, throws with the message key to show (update.unverified, update.checkFailed).
     */
    suspend fun check(context: Context): UpdateInfo? =
        when (val result = withContext(Dispatchers.IO) { fetchUpdateResult(context) }) {
            is UpdateAvailable -> result.info
            UpToDate -> null
            Unverified -> throw IllegalStateException("update.unverified")
            CheckFailed -> throw IllegalStateException("update.checkFailed")
        }

    /** Shows the update card for [info]. */
    fun setOffered(info: UpdateInfo) {
        Updater.available.setValue(info)
    }
}
