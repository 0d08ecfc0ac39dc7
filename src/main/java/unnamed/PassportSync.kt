package unnamed

import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

object PassportSync {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val syncMutex = Mutex()
    private val importMutex = Mutex()
    private val eventQueue = vo2()

    private val profileSyncer = RemoteSyncer(0)

    val sessionState = MutableStateFlow<StampRecord?>(null)

    fun launchPost(nick: String? = null, title: String? = null, cover: String? = null) {
        val body = SnapshotCodec.buildProfileUpdate(nick, title, cover)
        scope.launch {
            ApiClient.post("/client/passport/profile", body)
        }
    }

    private suspend fun pollEvents() {
        val response = runCatching { ApiClient.get("/client/passport/events?unseen=1") }
            .getOrNull() as? ApiSuccess ?: return
        val events = SnapshotCodec.parseEvents(response.body)
        val seen = withContext(Dispatchers.Main) {
            showPassportEvents(events)
        }
        // Acknowledge only when the UI reports how far events were seen.
        if (seen != null) ack(seen)
    }

    suspend fun importV1Locked() {
        // A concurrent caller returns at once instead of waiting, so it skips the import rather
        // than running it twice.
        if (!importMutex.tryLock()) return
        try {
            importV1Data()
        } finally {
            importMutex.unlock()
        }
    }

    private suspend fun importV1Data() {
        val storedFlag = runCatching { SettingsRepository.getKvStore().getBoolean("v1_imported", false) }
            .getOrDefault(false)
        if (storedFlag) return
        if (!AppSession.isSignedIn()) return

        val storedData = runCatching {
            // Only keys of the form "t_" plus exactly two characters are read. That suffix also
            // names the matching "p_" key.
            val tasks = SettingsRepository.getKvStore().allKeys()?.filter { key -> key.startsWith("t_") && key.length == 4 }
                ?: emptyList()
            val chCoord = tasks.mapNotNull { key ->
                val suffix = key.substring(2)
                val stamp = SettingsRepository.getKvStore().getLong(key)
                // Entries with a zero or negative stamp are dropped.
                if (stamp <= 0) null else suffix to (SettingsRepository.getKvStore().getInt("p_$suffix") to stamp)
            }.toMap()

            val achIds = SettingsRepository.filterUnseen(
                "a_", LoyaltyBadge.entries.map { it.id })
            val locIds = SettingsRepository.filterUnseen(
                "c_", CountryGroup.entries.map { it.id })
            val expDone = SettingsRepository.getKvStore().getInt("expeditions_done")
            val hasCompanion =
                SettingsRepository.getKvStore().getLong("special_companion") > 0L
            val nick = SettingsRepository.getKvStore().getString("nick")
            val title = SettingsRepository.getKvStore().getString("title")
            val cover = SettingsRepository.getKvStore().getString("cover")

            V1ImportData(
                chCoord = chCoord,
                achievements = achIds,
                locations = locIds,
                expeditions = expDone,
                companions = hasCompanion,
                nick = nick, title = title, cover = cover
            )
        }.getOrDefault(
            V1ImportData(
                chCoord = emptyMap(),
                achievements = emptyList(),
                locations = emptyList(),
                expeditions = 0,
                companions = false,
                nick = null, title = null, cover = null
            )
        )

        // Nothing worth sending, so mark it done without a request. Nick, title, cover and
        // locations alone do not trigger an import.
        if (storedData.chCoord.isEmpty() && !storedData.companions &&
            storedData.expeditions <= 0 && storedData.achievements.isEmpty()) {
            runCatching { SettingsRepository.getKvStore().putBoolean("v1_imported", true) }
            return
        }

        val sess =
            AppSession.currentToken() ?: return
        val res = runCatching {
            ApiClient.post(
                "/client/passport/import",
                SnapshotCodec.toJson(sess, storedData)
            )
        }.getOrNull() ?: return

        // The flag stays unset, so the next call tries again.
        if (res is ApiError && res.isNetworkError) return

        val (statusCode, errorCode) = when (res) {
            is ApiSuccess -> res.status to null
            is ApiError -> res.status to res.code
        }

        // Leave the import pending unless the server gave a final answer.
        val isSuccess = statusCode in 200..299
        // 401, 408 and 429 are retried. A 404 or 405 is final only when its code starts with
        // "PASSPORT_"; without that it may not be the import endpoint answering. Any other 4xx is
        // final, and 5xx or other statuses are retried.
        val isRetryable = statusCode == 401 || statusCode == 408 ||
                statusCode == 429 ||
                if (statusCode == 404 || statusCode == 405) {
                    errorCode?.startsWith("PASSPORT_") != true
                } else {
                    statusCode !in 400..499
                }
        if (!isSuccess && isRetryable) return

        // Final errors also set the flag. Only a success carries state to apply.
        runCatching { SettingsRepository.getKvStore().putBoolean("v1_imported", true) }
        if (res is ApiSuccess) parseServerState(res.body)
    }

    private suspend fun ack(throughId: Long) {
        runCatching {
            ApiClient.post("/client/passport/events/ack", ku1().apply {
                l("through_id", throughId)
            })
        }
    }

    @Volatile
    private var lastEventCheckMillis = 0L

    suspend fun syncPassport(force: Boolean = false): Boolean {
        if (!AppSession.isSignedIn()) return false

        val now = System.currentTimeMillis()
        // This throttles calls to one per 15 s. If the clock moved back, the difference is
        // negative and falls outside the range, so the call proceeds. The time is stored before
        // the request, so a failed fetch still counts.
        if (!force && now - lastEventCheckMillis in 0..14_999L) return false
        lastEventCheckMillis = now

        // Only the fetch and parse are serialized. Timezone sync and event polling run after the
        // unlock.
        syncMutex.lock()
        val state = try {
            val response = runCatching { ApiClient.get("/client/passport") }.getOrNull()
            val snapshot = (response as? ApiSuccess)?.let { parseServerState(it.body) }
            snapshot
        } finally {
            syncMutex.unlock()
        } ?: return false

        syncTimezone(state)
        if (state.unseenEvents > 0) pollEvents()
        return true
    }

    private suspend fun parseServerState(state: ku1): StampRecord? {
        val snapshot = SnapshotCodec.parseProfile(state) ?: return null
        // A sign-out during the request discards the result.
        if (!AppSession.isSignedIn()) return null
        VpnCoreHelper.setProperty("srv_state", state.toString())
        withContext(Dispatchers.Main) { sessionState.value = snapshot }
        return snapshot
    }

    private suspend fun syncTimezone(state: StampRecord) {
        // Offset in minutes, e.g. UTC+5:30 → 19,800,000 ms / 60000 = 330.
        val detectedTimezone = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000
        if (state.timezoneOffset == detectedTimezone) {
            VpnCoreHelper.setProperty("srv_tz_sent", "$detectedTimezone")
            return
        }
        val previousTimezone = VpnCoreHelper.getProperty("srv_tz_sent")?.toIntOrNull()
        // This offset was already sent, so the patch is not repeated.
        if (previousTimezone == detectedTimezone) return

        val response = runCatching {
            ApiClient.patch("/client/passport/profile", SnapshotCodec.buildProfileUpdate(
                timezoneOffset = detectedTimezone
            )
            )
        }.getOrNull()
        if (response is ApiSuccess) {
            VpnCoreHelper.setProperty("srv_tz_sent", "$detectedTimezone")
            parseServerState(response.body)
        }
    }
}
