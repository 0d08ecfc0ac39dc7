package unnamed

import android.content.Context

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

// The background update check, moved word for word out of UpdateCheckCoroutine.kt (a file of
// unrelated functions from the other build) so that it builds without the rest of that file.

/**
 * Fetches the update result off the main thread, then raises notices and records when they were
 * shown.
 */
suspend fun checkForUpdate(context: Context) {
    val app = context.applicationContext
    val result = withContext(Dispatchers.IO) {
        fetchUpdateResult(app)
    }
    // Checked for every result but used only when the result is not verified.
    val pinsExpired = CertificatePins.areExpired()
    val prefs = app.getSharedPreferences("colitu_update", Context.MODE_PRIVATE)
    // Each notice is shown at most once per day.
    if (result !is UpdateAvailable) {
        val nowMs = System.currentTimeMillis()
        val lastShown = prefs.getLong("pins_expired_shown_at", 0L)
        // A lastShown of zero means never shown; otherwise a full 86,400,000 ms (24 hours) must
        // pass.
        if (pinsExpired &&
            (lastShown <= 0L || nowMs - lastShown >= 24 * 60 * 60 * 1000L)) {
            prefs.edit().putLong("pins_expired_shown_at", nowMs).apply()
            Updater.pinsExpired.value = true
        }
    }
    if (result == Unverified) {
        // Counts consecutive unverified results; the popup needs at least two in a row.
        val count = prefs.getInt("unverified_streak", 0) + 1
        val nowMs = System.currentTimeMillis()
        val lastShown = prefs.getLong("unverified_shown_at", 0L)
        // Example: a second unverified result with the notice last shown 25 hours ago shows it.
        val showPopup = count >= 2 &&
                (lastShown <= 0L || nowMs - lastShown >= 24 * 60 * 60 * 1000L)
        // The inner apply is the scope function adding the timestamp to this editor; the outer one
        // commits.
        prefs.edit()
            .putInt("unverified_streak", count)
            .apply { if (showPopup) putLong("unverified_shown_at", nowMs) }
            .apply()
        if (showPopup) Updater.unverified.value = true
    } else if (result != CheckFailed && prefs.getInt("unverified_streak", 0) != 0) {
        // An unavailable result keeps the streak; other results reset it, written only when
        // nonzero.
        prefs.edit().putInt("unverified_streak", 0).apply()
    }
    (result as? UpdateAvailable)?.let { Updater.available.value = it.info }
}

/** One manifest check: BackgroundTaskCoroutine kind 2 run here (the caller picks the dispatcher). */
@Suppress("UNCHECKED_CAST")
suspend fun fetchUpdateResult(context: Context): UpdateResult = coroutineScope {
    (BackgroundTaskCoroutine(context, null, 2) as suspend CoroutineScope.() -> Any?).invoke(this) as UpdateResult
}
