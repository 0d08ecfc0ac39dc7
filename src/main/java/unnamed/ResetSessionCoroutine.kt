package unnamed

/**
 * One class serving three bodies chosen by kind. Kind 0 waits, runs the lock block, then the click
 * action. Kind 1 runs a profile task, then selects a profile. Kind 2 tears down the connection and
 * clears session state.
 */
class ResetSessionCoroutine private constructor(
    @JvmField val kind: Byte,
    @JvmField val enabled: Boolean,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    completion: ContinuationHandle?
) : CoroutineLambda(2, completion), TwoArgFunction {
    @JvmField var label: Byte = 0
    @JvmField var state: Any? = null

    constructor(
        enabled: Boolean,
        item: KeyedItem,
        model: ComposeCoroutine,
        profile: ProfileItem2,
        completion: ContinuationHandle?
    ) : this(1, enabled, model, profile, completion) {
        state = item
    }

    constructor(model: ComposeCoroutine, enabled: Boolean, key: String, completion: ContinuationHandle?) :
        this(2, enabled, model, key, completion)

    constructor(enabled: Boolean, onDone: ClickAction, lock: SuspendBlock, completion: ContinuationHandle?) :
        this(0, enabled, onDone, lock, completion)

    /**
     * Each call builds a fresh copy through create and runs it from label 0, so this instance's
     * label and state are left untouched.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val scope = value as NelObject?
        val continuation = completion as ContinuationHandle?
        return when (kind.toInt()) {
            0 -> (create(continuation, scope) as ResetSessionCoroutine).invokeSuspend(unit)
            1 -> (create(continuation, scope) as ResetSessionCoroutine).invokeSuspend(unit)
            else -> (create(continuation, scope) as ResetSessionCoroutine).invokeSuspend(unit)
        }
    }

    /**
     * Kinds 0 and 2 keep the scope argument in state. Kind 1 ignores it and carries the item over
     * in state instead.
     */
    override fun create(completion: ContinuationHandle?, value: Any?): ContinuationHandle = when (kind.toInt()) {
        0 -> {
            val copy = ResetSessionCoroutine(
                enabled,
                primary as ClickAction,
                secondary as SuspendBlock,
                completion
            )
            copy.state = value
            copy
        }
        1 -> ResetSessionCoroutine(
            enabled,
            state as KeyedItem,
            primary as ComposeCoroutine,
            secondary as ProfileItem2,
            completion
        )
        else -> {
            val copy = ResetSessionCoroutine(
                primary as ComposeCoroutine,
                enabled,
                secondary as String,
                completion
            )
            copy.state = value
            copy
        }
    }

    override fun invokeSuspend(result: Any?): Any? = when (kind.toInt()) {
        0 -> runFirst(result)
        1 -> runSecond(result)
        else -> runReset(result)
    }

    private fun runFirst(result: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val scope = state as NelObject?
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val step = label.toInt()
        // Label 2 means the lock block has finished. Its failure is swallowed so the click action
        // still runs.
        if (step == 2) {
            try {
                ResultChecks.throwOnFailure(result)
            } catch (ignored: Throwable) {
            }
        } else {
            if (step == 0) {
                ResultChecks.throwOnFailure(result)
                // When disabled, nothing runs, not even the click action.
                if (!enabled) return unit
                state = scope
                label = 1
                if (Delays.delay(300L, this) === suspended) return suspended
            } else if (step == 1) {
                ResultChecks.throwOnFailure(result)
            } else {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            val lock = secondary as SuspendBlock
            try {
                state = null
                label = 2
                // A failure thrown by the lock block before it suspends is also swallowed, and the
                // click action follows.
                if (lock.invoke(null, this) === suspended) return suspended
            } catch (ignored: Throwable) {
            }
        }
        // Runs after the wait, even when the second step failed.
        (primary as ClickAction).invoke()
        return unit
    }

    private fun runSecond(result: Any?): Any? {
        val profile = secondary as ProfileItem2
        val model = primary as ComposeCoroutine
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val step = label.toInt()
        // Label 1 resumes after the profile task and label 2 after selectProfile. Any other
        // nonzero label is an error.
        if (step != 0) {
            if (step != 1) {
                if (step == 2) {
                    ResultChecks.throwOnFailure(result)
                    return UnitValue.INSTANCE
                }
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // When disabled, the profile task is skipped but the key check below still runs.
            if (enabled) {
                val task = ProfileTask(model, profile, null, 2)
                label = 1
                if (Checks.throwIllegalState(task, this) === suspended) return suspended
            }
        }
        val key = (state as KeyedItem).key
        // A null key ends the body without selecting a profile.
        if (key != null) {
            label = 2
            if (model.selectProfile(profile, key, this) === suspended) return suspended
        }
        return UnitValue.INSTANCE
    }

    private fun runReset(result: Any?): Any? {
        val scope = state as NelObject?
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val model = primary as ComposeCoroutine
        val step = label.toInt()
        if (step == 2) {
            try {
                ResultChecks.throwOnFailure(result)
            } catch (ignored: Throwable) {
            }
        } else {
            if (step == 0) {
                ResultChecks.throwOnFailure(result)
                model.primaryJob?.cancel(null)
                model.secondaryJob?.cancel(null)
                model.stopRequested = true
                // wasActive is read after the jobs are cancelled and before disconnect changes the
                // status.
                val wasActive = model.connecting || model.connStatus() != ConnStatus.Disconnected
                state = scope
                label = 1
                if (ComposeCoroutine.disconnect(model, wasActive, this, 2) === suspended) return suspended
            } else if (step == 1) {
                ResultChecks.throwOnFailure(result)
            } else {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Status is forced to Disconnected and Idle whatever disconnect left behind.
            model.setConnStatus(ConnStatus.Disconnected)
            model.setConnectionState(ConnectionState.Idle)
            // Session shutdown happens only when enabled. A failure there is swallowed and the
            // reset below continues.
            if (enabled) {
                try {
                    val session = SessionState.INSTANCE
                    state = null
                    label = 2
                    if (session.shutdown(this) === suspended) return suspended
                } catch (ignored: Throwable) {
                }
            }
        }
        // Everything from here runs whether or not shutdown ran or failed.
        AppSession.INSTANCE.reset()
        // The journal removal holds MetricsReporter.lock and ignores any failure.
        synchronized(MetricsReporter.lock) {
            try {
                MetricsReporter.getMmkv().remove("connection_journal")
            } catch (ignored: Throwable) {
            }
        }
        val e = EmptyEntries.INSTANCE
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
        model.measureTargets = null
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
        model.selectedRow.update(0)
        model.measuring = false
        model.autoMeasure.setValue(true)
        model.autoConnect.setValue(true)
        model.restored = false
        model.measureResult.setValue(null)
        model.measureProgress.setValue(null)
        RandomSource.samples = EmptyEntries.INSTANCE
        RandomSource.current.setValue(null)
        RandomSource.updatedAt = 0L
        val buffer = StatsHolder.buffer
        // The buffer's fields are reset together under its own lock.
        synchronized(buffer) {
            buffer.total = 0L
            buffer.dirty = false
            (buffer.counts as HashMap<*, *>).clear()
            (buffer.seen as HashSet<*>).clear()
            buffer.current = null
        }
        SettingsRepository.instance().store
        KeyValueStore.put("srv_state", null)
        KeyValueStore.put("srv_tz_sent", null)
        try {
            SettingsRepository.prefs().putLong(0L, "srv_notified")
        } catch (ignored: Throwable) {
        }
        val counters = PassportSync.counters
        counters.entries.clear()
        counters.startedAt = 0L
        counters.updatedAt = 0L
        counters.elapsed = 0L
        PassportSync.status.setValue(null)
        PassportSync.lastSyncAt = 0L
        SettingsRepository.setSession(null)
        // For kind 2, secondary holds the key string given to the third constructor.
        model.stateStore.remove(secondary as String)
        return UnitValue.INSTANCE
    }
}
