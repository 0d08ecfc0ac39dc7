/*
 * Checks the signed-in user's passport, stores the parsed state, and posts at most one system
 * notification per run for reward events not notified before. notifyPassportUpdates fetches the
 * passport and pushes the parsed state to SettingsRepository on the main thread and into the VPN
 * core. It then fetches unseen events only when the state reports some. The largest event id
 * handled so far is kept under srv_notified, so later runs skip older events. ensureRunning starts
 * the watchdog on the object's IO scope and keeps its job, so another call while it is active
 * starts nothing.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import com.colitulu.R
import com.belvetec.ang.colitu.ui.ColituMainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.Pair
import unnamed.SnapshotEvent.LevelUpEvent
import unnamed.SnapshotEvent.MasteredEvent
import unnamed.SnapshotEvent.PieceEvent
import unnamed.SnapshotEvent.StampUnlockedEvent

object PassportNotifier {
    /**
     * Set by ensureRunning; while this job is active, no second watchdog is launched.
     */
    @JvmField
    var job: Job? = null

    /**
     * SupervisorJob keeps a failing child from cancelling the scope itself, so the watchdog can be
     * launched again after it ends.
     */
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    suspend fun notifyPassportUpdates() {
        // A signed-out session makes no request at all.
        if (!AppSession.isSignedIn()) {
            return
        }
        val passport = withContext(Dispatchers.IO) { ApiClient.get("/client/passport") }
        // A non-success response or a null body ends the run quietly, and so does a profile that
        // fails to parse on the next line.
        val passportBody = (passport as? ApiSuccess)?.body ?: return
        val state = SnapshotCodec.parseProfile(passportBody) ?: return
        // The parsed state reaches SettingsRepository on the main thread before the body's string
        // form is stored in the core as srv_state.
        withContext(Dispatchers.Main) { SettingsRepository.refreshState(state) }
        VpnCoreHelper.setProperty("srv_state", passportBody.toString())
        // Zero or negative unseenEvents means nothing to notify, so the events endpoint is not
        // called.
        if (state.unseenEvents <= 0) {
            return
        }
        val events = withContext(Dispatchers.IO) { ApiClient.get("/client/passport/events?unseen=1") }
        val eventsBody = (events as? ApiSuccess)?.body ?: return
        // Keeps only events whose id is above the last notified id; a failed read counts as 0, so
        // every event passes. Example: stored 41 with ids 40, 42 and 43 leaves 42 and 43.
        val fresh = (SnapshotCodec.parseEvents(eventsBody) as List<TimestampItem>).filter { item ->
            val lastNotified = runCatching { SettingsRepository.getKvStore().decodeLong("srv_notified") }.getOrDefault(0L)
            item.id > lastNotified
        }
        if (fresh.isEmpty()) {
            return
        }
        // The newest id is saved before the settings and permission checks, so events skipped
        // below are not offered again on a later run.
        val newest = fresh.maxOf { it.id }
        runCatching { SettingsRepository.getKvStore().encode("srv_notified", newest) }
        val application = application() ?: return
        // Items whose event is null are dropped here.
        val rewards = fresh.mapNotNull { it.event }
        // Nothing is posted when notifications are off in settings or, on API 33 and above, the
        // notification permission is not granted; checkPermission returns 0 when it is granted.
        if (!SettingsRepository.isNotifyEnabled()
            || (Build.VERSION.SDK_INT >= 33
                && PermissionUtils.checkPermission(application, "android.permission.POST_NOTIFICATIONS") != 0)
        ) {
            return
        }
        // Level rewards take precedence over unlocks, then any other reward.
        val reward = rewards.firstOrNull { it is MasteredEvent || it is LevelUpEvent }
            ?: rewards.firstOrNull { it is StampUnlockedEvent }
            ?: rewards.firstOrNull()
            ?: return
        try {
            // A reward without a country code ends the run; the translated country name fills the
            // country placeholder in each title.
            val country = CityData.translate(countryCode(reward) ?: return)
            // Each reward type picks a title template and a body; level-up and mastered share one
            // body key. Example: a PieceEvent with piecesInStamp 3 puts 3 into the n placeholder
            // of the pieces body.
            val texts: Pair<String, String> = when (reward) {
                is StampUnlockedEvent -> Pair(
                    CityData.formatTemplate("passport.n.unlockedTitle", Pair("country", country)),
                    CityData.lookupTranslation("passport.n.unlockedBody")
                )
                is PieceEvent -> Pair(
                    CityData.formatTemplate("passport.n.pieceTitle", Pair("country", country)),
                    CityData.formatTemplate("passport.pieces", Pair("n", reward.piecesInStamp))
                )
                is LevelUpEvent -> {
                    // The level key selects a translated level name, which fills the level
                    // placeholder of the title.
                    val level = CityData.lookupTranslation("passport.level." + reward.level.key)
                    Pair(
                        CityData.formatTemplate("passport.levelUp", Pair("country", country), Pair("level", level)),
                        CityData.lookupTranslation("passport.n.levelBody")
                    )
                }
                is MasteredEvent -> Pair(
                    CityData.formatTemplate("passport.mastered", Pair("country", country)),
                    CityData.lookupTranslation("passport.n.levelBody")
                )
                else -> return
            }
            val title = texts.first
            val message = texts.second
            val sdk = Build.VERSION.SDK_INT
            // Channels exist only from API 26; creating the same channel id again on later runs
            // updates the existing channel instead of adding another.
            if (sdk >= 26) {
                val manager = application.getSystemService("notification") as NotificationManager
                manager.createNotificationChannel(
                    NotificationChannel("colitu_passport", CityData.lookupTranslation("passport.n.channel"), 3)
                )
            }
            val intent = Intent(application, ColituMainActivity::class.java)
                .addFlags(805306368)
                .putExtra("colitu_open_passport", true)
            // The request code equals the notification id used below. With FLAG_UPDATE_CURRENT, a
            // repeat post updates the earlier intent's extras instead of creating a second one.
            val pendingIntent = PendingIntent.getActivity(
                application,
                330325,
                intent,
                (PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            )
            val builder = NotificationBuilder(application, "colitu_passport")
            builder.notification.icon = R.drawable.ic_stat_name
            builder.contentTitle = NotificationBuilder.wrapText(title)
            builder.contentText = NotificationBuilder.wrapText(message)
            builder.priority = 0
            builder.category = "recommendation"
            builder.setFlag(16)
            builder.contentIntent = pendingIntent
            // Permission is checked again right before posting. A SecurityException from posting
            // is ignored, as is any other throwable in this block, so failures never reach the
            // caller.
            if (sdk < 33 || PermissionUtils.checkPermission(application, "android.permission.POST_NOTIFICATIONS") == 0) {
                try {
                    SideChannelNotifier(application).postNotification(330325, builder.build())
                } catch (e: SecurityException) {
                }
            }
        } catch (e: Throwable) {
        }
    }

    /**
     * The application (Passport.application in this file's build): the running VPN service's, as
     * the watchdog that calls this runs only while the core does.
     */
    private fun application(): android.content.Context? = CoreManager.getCoreService()?.applicationContext

    /** The country a reward names (reward.countryCode in this file's build); null for the others. */
    private fun countryCode(event: SnapshotEvent): String? = when (event) {
        is StampUnlockedEvent -> event.country
        is PieceEvent -> event.country
        is LevelUpEvent -> event.country
        is MasteredEvent -> event.country
        else -> null
    }

    /**
     * Synchronized so two concurrent callers cannot both find no active job and launch two
     * watchdogs.
     */
    @Synchronized
    fun ensureRunning() {
        val current = job
        if (current != null && current.isActive) {
            return
        }
        // A finished or cancelled job is replaced by a fresh launch on the IO scope.
        job = scope.launch { ServerRepoTask().runWatchdog(this) }
    }
}
