package unnamed

import com.google.gson.JsonObject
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
    @JvmField val eventQueue = EventQueueState()

    @JvmField val profileSyncer = SnapshotStateKt.mutableStateOf(0)

    // The passport event shown now: the head of eventQueue (showPassportEvents publishes it; the
    // event card reads and clears it). The passport itself goes to SettingsRepository.refreshState.
    @JvmField val sessionState = MutableStateFlow<TimestampItem?>(null)

    fun launchPost(nick: String? = null, title: String? = null, cover: String? = null) {
        val body = SnapshotCodec.buildProfileUpdate(nick, title, cover, null, 8)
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
        val storedFlag = runCatching { SettingsRepository.getKvStore().decodeBool("v1_imported", false) }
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
                val stamp = SettingsRepository.getKvStore().decodeLong(key)
                // Entries with a zero or negative stamp are dropped.
                if (stamp <= 0) null else suffix to (SettingsRepository.getKvStore().decodeInt("p_$suffix") to stamp)
            }.toMap()

            val achIds = SettingsRepository.filterSeen(
                "a_", ArrayList(LoyaltyBadge.entries.map { it.id }))
            val locIds = SettingsRepository.filterSeen(
                "c_", ArrayList(CountryGroup.entries.map { it.id }))
            val expDone = SettingsRepository.getKvStore().decodeInt("expeditions_done")
            val hasCompanion =
                SettingsRepository.getKvStore().decodeLong("special_companion") > 0L
            val nick = SettingsRepository.getKvStore().decodeString("nick")
            val title = SettingsRepository.getKvStore().decodeString("title")
            val cover = SettingsRepository.getKvStore().decodeString("cover")

            ProgressSnapshot(
                stamps = chCoord,
                achievements = achIds as List<String>,
                collections = locIds as List<String>,
                expeditionsDone = expDone,
                companion = hasCompanion,
                nickname = nick, titleId = title, coverId = cover
            )
        }.getOrDefault(
            ProgressSnapshot(
                stamps = emptyMap(),
                achievements = emptyList(),
                collections = emptyList(),
                expeditionsDone = 0,
                companion = false,
                nickname = null, titleId = null, coverId = null
            )
        )

        // Nothing worth sending, so mark it done without a request. Nick, title, cover and
        // locations alone do not trigger an import.
        if (storedData.stamps.isEmpty() && !storedData.companion &&
            storedData.expeditionsDone <= 0 && storedData.achievements.isEmpty()) {
            runCatching { SettingsRepository.getKvStore().putBoolean("v1_imported", true) }
            return
        }

        // The body's device_id is the device's id (buildSnapshot's first argument).
        val sess =
            AppSession.deviceId() ?: return
        val res = runCatching {
            ApiClient.post(
                "/client/passport/import",
                SnapshotCodec.buildSnapshot(sess, storedData)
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
            ApiClient.post("/client/passport/events/ack", JsonObject().apply {
                addProperty("through_id", throughId)
            })
        }
    }

    @Volatile
    @JvmField var lastEventCheckMillis = 0L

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

    private suspend fun parseServerState(state: JsonObject): StampRecord? {
        val snapshot = SnapshotCodec.parseProfile(state) ?: return null
        // A sign-out during the request discards the result.
        if (!AppSession.isSignedIn()) return null
        VpnCoreHelper.setProperty("srv_state", state.toString())
        // The new state is published on the main thread (SettingsRepository's states are read by
        // composition).
        withContext(Dispatchers.Main) { SettingsRepository.refreshState(snapshot) }
        return snapshot
    }

    private suspend fun syncTimezone(state: StampRecord) {
        // Offset in minutes, e.g. UTC+5:30 → 19,800,000 ms / 60000 = 330.
        val detectedTimezone = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000
        if (state.tzOffsetMin == detectedTimezone) {
            VpnCoreHelper.setProperty("srv_tz_sent", "$detectedTimezone")
            return
        }
        val previousTimezone = VpnCoreHelper.getProperty("srv_tz_sent")?.toIntOrNull()
        // This offset was already sent, so the patch is not repeated.
        if (previousTimezone == detectedTimezone) return

        val response = runCatching {
            ApiClient.patch("/client/passport/profile", SnapshotCodec.buildProfileUpdate(
                null, null, null, detectedTimezone, 7
            )
            )
        }.getOrNull()
        if (response is ApiSuccess) {
            VpnCoreHelper.setProperty("srv_tz_sent", "$detectedTimezone")
            parseServerState(response.body)
        }
    }

    // settings and passport

    /**
     * The shown event's card closed (TaskAdapter kind 16, which is not in the build yet; its
     * EventTracker is eventQueue, an item carrying an ack one with a known event, baseTime highWater,
     * lastEmitted ackCursor). Only the shown event counts: the first showable event leaves the queue,
     * then any leading events that cannot be shown; everything before the new head (or, with the
     * queue empty, everything taken in) is acknowledged once, as ackCursor only grows. The new head
     * is shown.
     */
    @JvmStatic
    fun dismissEvent(item: TimestampItem) {
        val session = sessionState.value
        if (session == null || session.id != item.id) return
        val queue = eventQueue.queue
        val acked = queue.firstOrNull { (it as TimestampItem).event != null }
        if (acked != null) queue.remove(acked)
        while (queue.isNotEmpty() && (queue.first() as TimestampItem).event == null) queue.removeFirst()
        val head = queue.firstOrNull() as TimestampItem?
        // One before the head's id: the head itself is not seen yet.
        val nextTime = if (head != null) head.id - 1L else eventQueue.highWater
        val emitted = if (nextTime <= eventQueue.ackCursor) null else nextTime.also { eventQueue.ackCursor = it }
        sessionState.value = eventQueue.peekHead()
        if (emitted != null) scope.launch { ack(emitted) }
    }

    /** The share event (ServerRepoTask kind 2 in StampCard's build) sent in the background. */
    @JvmStatic
    fun launchShareEvent() {
        scope.launch { ServerRepoTask().shareEvents() }
    }

    /**
     * Passport.refresh of ActionCoroutine's other kind (the passport screen runs it when it opens):
     * the passport and its events fetched now, past the 15 s throttle. The three states are the
     * caller's and are not read.
     */
    @JvmStatic
    suspend fun refresh(client: ComposeCoroutine, first: MutableState, second: MutableState, third: MutableState) {
        syncPassport(true)
    }

    /**
     * launchPost as the decompiled callers call it (its `$default` form): bit 1 of mask leaves the
     * nickname out, 2 the title, 4 the cover.
     */
    @JvmStatic
    fun launchPost(mask: Int, nick: String?, title: String?, cover: String?) =
        launchPost(if (mask and 1 != 0) null else nick, if (mask and 2 != 0) null else title,
            if (mask and 4 != 0) null else cover)

    /**
     * Takes polled events into eventQueue and shows its head (sessionState). Only events newer than
     * both cursors are taken, oldest first; the first such revoking event also bumps profileSyncer
     * once, so the profile is fetched again. When no taken event can be shown, the queue is emptied
     * and the id to acknowledge (the highest taken) is returned; otherwise null.
     */
    private fun showPassportEvents(polled: List<*>): Long? {
        @Suppress("UNCHECKED_CAST")
        val events = polled as List<TimestampItem>
        var ackThrough: Long? = null
        val state = eventQueue
        for (item in events) {
            if (item.revoked && item.id > state.readCursor && item.id > state.ackCursor) {
                profileSyncer.value = profileSyncer.getIntValue() + 1
                break
            }
        }
        val fresh = events.filter { it.id > state.readCursor && it.id > state.ackCursor }
            .sortedWith(FocusOrderComparator(25) as Comparator<TimestampItem>)
        if (fresh.isNotEmpty()) {
            state.queue.addAll(fresh)
            state.readCursor = fresh.last().id
            state.highWater = maxOf(state.highWater, state.readCursor)
            if (state.peekHead() == null) {
                state.queue.clear()
                if (state.highWater > state.ackCursor) {
                    state.ackCursor = state.highWater
                    ackThrough = state.highWater
                }
            }
        }
        // The head is published even when nothing was taken.
        sessionState.value = state.peekHead()
        return ackThrough
    }
}
