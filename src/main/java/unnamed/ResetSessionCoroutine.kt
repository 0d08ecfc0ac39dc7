package unnamed

import com.belvetec.ang.colitu.app.VpnStatus
import com.belvetec.ang.colitu.repository.ColituAuthRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

/**
 * One class serving three bodies chosen by kind. Kind 0 waits, runs the lock block, then the click
 * action. Kind 1 runs a profile task, then selects a profile. Kind 2 tears down the connection and
 * clears session state.
 *
 * The decompiled form extended the coroutine base (SuspendLambda) and resumed itself by label; Kotlin
 * source cannot call a suspend function with an explicit continuation, so each body is the straight
 * suspend code its labels spelled out, and the class is a suspend function of the scope that
 * launches it.
 */
class ResetSessionCoroutine private constructor(
    @JvmField val kind: Byte,
    @JvmField val enabled: Boolean,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {
    /** Kind 1's item, whose key picks the profile. */
    @JvmField var state: Any? = null

    constructor(
        enabled: Boolean,
        item: KeyedItem,
        model: ComposeCoroutine,
        profile: ProfileItem2,
        completion: Continuation<Any?>?
    ) : this(1, enabled, model, profile, completion) {
        state = item
    }

    constructor(model: ComposeCoroutine, enabled: Boolean, key: String, completion: Continuation<Any?>?) :
        this(2, enabled, model, key, completion)

    constructor(enabled: Boolean, onDone: () -> Unit, lock: suspend (Any?) -> Any?, completion: Continuation<Any?>?) :
        this(0, enabled, onDone, lock, completion)

    /** Runs the body of this instance's kind in the scope that launched it. */
    override suspend fun invoke(scope: CoroutineScope) = when (kind.toInt()) {
        0 -> runFirst()
        1 -> runSecond()
        else -> runReset()
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun runFirst() {
        // When disabled, nothing runs, not even the click action.
        if (!enabled) return
        delay(300L)
        val lock = secondary as suspend (Any?) -> Any?
        try {
            // A failure thrown by the lock block, before or after it suspends, is swallowed, and
            // the click action follows.
            lock.invoke(null)
        } catch (ignored: Throwable) {
            if (ignored is CancellationException) throw ignored
        }
        // Runs after the wait, even when the second step failed.
        (primary as () -> Unit).invoke()
    }

    private suspend fun runSecond() {
        val profile = secondary as ProfileItem2
        val model = primary as ComposeCoroutine
        // When disabled, the profile task is skipped but the key check below still runs.
        if (enabled) {
            val task = ProfileTask(model, profile, null, 2)
            coroutineScope(task)
        }
        val key = (state as KeyedItem).key
        // A null key ends the body without selecting a profile.
        if (key != null) {
            model.selectProfile(profile, key)
        }
    }

    private suspend fun runReset() {
        val model = primary as ComposeCoroutine
        model.primaryJob?.cancel(null)
        model.secondaryJob?.cancel(null)
        model.stopRequested = true
        // wasActive is read after the jobs are cancelled and before disconnect changes the
        // status.
        val wasActive = model.connecting || model.connStatus() != VpnStatus.Disconnected
        model.disconnect(wasActive)
        // Status is forced to Disconnected and Idle whatever disconnect left behind.
        model.setConnStatus(VpnStatus.Disconnected)
        model.setConnectionState(ConnectionState.Idle)
        // Session shutdown (the server's sign-out) happens only when enabled. A failure there is
        // swallowed and the reset below continues.
        if (enabled) {
            try {
                ColituAuthRepository.logout()
            } catch (ignored: Throwable) {
            }
        }
        // Everything from here runs whether or not shutdown ran or failed.
        AppSession.reset()
        // The journal removal holds the connection journal's lock and ignores any failure.
        synchronized(ConnectionEventLogger.eventLock) {
            try {
                ConnectionEventLogger.mmkv().remove("connection_journal")
            } catch (ignored: Throwable) {
            }
        }
        val e = emptyList<Any?>()
        model.nodes.setValue(e)
        model.filteredNodes.setValue(e)
        model.selectedNode.setValue(null)
        model.connectedNode.setValue(null)
        model.serverInfo.setValue(null)
        model.sessionInfo.setValue(null)
        model.trafficInfo.setValue(null)
        model.setActiveProfile(null)
        model.lastError.setValue(null)
        // Auto-select, auto-measure and auto-connect are restored to true, not cleared.
        model.setAutoSelect(true)
        model.isLoading.setValue(false)
        model.accountInfo.setValue(null)
        model.quotaInfo.setValue(null)
        model.latencyTargets.value = emptyMap()
        model.prefs().remove("measure_targets")
        model.fpPolicy = null
        model.prefs().remove("fp_policy")
        try {
            // Removes every key starting with "measure_run_". A failure while listing or removing
            // is ignored and the reset goes on.
            model.prefs().allKeys()?.filter { it.startsWith("measure_run_") }?.forEach { model.prefs().remove(it) }
        } catch (ignored: Throwable) {
        }
        // The row selection is stored as an empty string rather than removed.
        model.prefs().putString("whitelist_row_selection", "")
        model.selectedRow.setValue(0)
        model.measuring = false
        model.autoMeasure.setValue(true)
        model.autoConnect.setValue(true)
        model.restored = false
        model.serverPings.value = emptyMap()
        model.measureProgress.setValue(null)
        MeasuredSamples.samples = emptyList()
        MeasuredSamples.current.setValue(null)
        MeasuredSamples.updatedAt = 0L
        val buffer = TrafficStats.buffer
        // The buffer's fields are reset together under its own lock.
        synchronized(buffer) {
            buffer.total = 0L
            buffer.dirty = false
            (buffer.counts as HashMap<*, *>).clear()
            (buffer.seen as HashSet<*>).clear()
            buffer.current = null
        }
        // The passport's server state and the offset last sent live in the passport's store
        // (SettingsRepository's kvStore, which the first commit touches here before clearing them).
        VpnCoreHelper.setProperty("srv_state", null)
        VpnCoreHelper.setProperty("srv_tz_sent", null)
        try {
            SettingsRepository.getKvStore().encode("srv_notified", 0L)
        } catch (ignored: Throwable) {
        }
        // The event queue is emptied and its cursors go back to zero, so the next account's events
        // are all taken in again.
        val counters = PassportSync.eventQueue
        counters.queue.clear()
        counters.readCursor = 0L
        counters.ackCursor = 0L
        counters.highWater = 0L
        PassportSync.sessionState.value = null
        PassportSync.lastEventCheckMillis = 0L
        SettingsRepository.refreshState(null)
        // For kind 2, secondary holds the key string given to the third constructor.
        PreferenceStore.remove(secondary as String)
    }
}
