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

object PassportNotifier {
    @JvmField
    var job: Job? = null

    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    suspend fun notifyPassportUpdates() {
        if (!AccountSession.isLoggedIn()) {
            return
        }
        val passport = withContext(Dispatchers.IO, ApiRequest("/client/passport", false, null))
        val passportBody = (passport as? ChunkCompletion)?.body ?: return
        // Stops when the passport body yields no stamp target; nothing is stored then.
        val state = SnapshotCodec.nextStampTarget(passportBody) ?: return
        SettingsRepository.store()
        // The raw passport body is saved even when no unseen events follow.
        PreferenceStore.putString("srv_state", passportBody.toString())
        if (state.unseenCount <= 0) {
            return
        }
        val events = withContext(Dispatchers.IO, ApiRequest("/client/passport/events?unseen=1", false, null))
        val eventsBody = (events as? ChunkCompletion)?.body ?: return
        // If the stored mark cannot be read, 0 is used and every event counts as fresh.
        val fresh = SnapshotCodec.parseEvents(eventsBody).filter { item ->
            val lastNotified = runCatching { SettingsRepository.kvStore().longs("srv_notified") }.getOrDefault(0L)
            item.timestamp > lastNotified
        }
        if (fresh.isEmpty()) {
            return
        }
        val newest = fresh.maxOf { it.timestamp }
        // The mark advances before the settings and permission checks, so suppressed events are
        // not announced later.
        runCatching { SettingsRepository.kvStore().putLong(newest, "srv_notified") }
        val application = Passport.application()
        val rewards = fresh.mapNotNull { it.reward }
        // Skips when notifications are off in settings, or on API 33+ without POST_NOTIFICATIONS
        // granted.
        if (!SettingsRepository.isNotifyEnabled()
            || (Build.VERSION.SDK_INT >= 33
                && Permissions.check(application, "android.permission.POST_NOTIFICATIONS") != 0)
        ) {
            return
        }
        // Level rewards take precedence over unlocks, then any other reward.
        val reward = rewards.firstOrNull { it is LevelUpReward2 || it is LevelUpReward }
            ?: rewards.firstOrNull { it is MasteredReward2 }
            ?: rewards.firstOrNull()
            ?: return
        // Any failure while building or posting is swallowed so the caller continues.
        try {
            LocaleFormatter.ensureLoaded()
            val country = LocaleFormatter.countryName(reward.countryCode())
            val texts: Pair<String, String> = when (reward) {
                is MasteredReward2 -> Pair(
                    LocaleFormatter.format("passport.n.unlockedTitle", Pair("country", country)),
                    LocaleFormatter.text("passport.n.unlockedBody")
                )
                is PiecesReward -> Pair(
                    LocaleFormatter.format("passport.n.pieceTitle", Pair("country", country)),
                    LocaleFormatter.format("passport.pieces", Pair("n", reward.pieces))
                )
                is LevelUpReward -> {
                    val level = LocaleFormatter.text("passport.level." + reward.level.key)
                    Pair(
                        LocaleFormatter.format("passport.levelUp", Pair("country", country), Pair("level", level)),
                        LocaleFormatter.text("passport.n.levelBody")
                    )
                }
                is LevelUpReward2 -> Pair(
                    LocaleFormatter.format("passport.mastered", Pair("country", country)),
                    LocaleFormatter.text("passport.n.levelBody")
                )
                is ProgressReward, is InfoReward, is HistoryReward, is MilestoneReward, is SummaryReward -> return
            }
            val title = texts.first
            val message = texts.second
            val sdk = Build.VERSION.SDK_INT
            // Notification channels exist only from API 26; the channel is created before posting.
            if (sdk >= 26) {
                val manager = application.getSystemService("notification") as NotificationManager
                NotificationChannels.prepare()
                manager.createNotificationChannel(
                    NotificationChannel("colitu_passport", LocaleFormatter.text("passport.n.channel"), 3)
                )
            }
            val intent = Intent(application, ColituMainActivity::class.java)
                .addFlags(805306368)
                .putExtra("colitu_open_passport", true)
            // FLAG_UPDATE_CURRENT refreshes the extras of an existing intent with the same request
            // code.
            val pendingIntent = PendingIntent.getActivity(
                application,
                330325,
                intent,
                (PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            )
            val builder = NotificationBuilder(application, "colitu_passport")
            builder.notification.icon = R.drawable.ic_stat_name
            builder.contentTitle = NotificationBuilder.limitLength(title)
            builder.contentText = NotificationBuilder.limitLength(message)
            builder.priority = 0
            builder.category = "recommendation"
            builder.addFlags(16)
            builder.contentIntent = pendingIntent
            // Permission is checked again before posting; a SecurityException from posting is
            // swallowed.
            if (sdk < 33 || Permissions.check(application, "android.permission.POST_NOTIFICATIONS") == 0) {
                try {
                    SideChannelNotifier(application).notify(330325, builder.build())
                } catch (e: SecurityException) {
                }
            }
        } catch (e: Throwable) {
        }
    }

    /**
     * Synchronized so concurrent calls cannot launch a second job while one is active.
     */
    @Synchronized
    fun ensureRunning() {
        val current = job
        if (current != null && current.isActive) {
            return
        }
        job = scope.launch(block = ServerRepoTask(2, null, 0))
    }
}
