package unnamed

import kotlinx.coroutines.delay

/**
 * The TV's link loop: starts a link (the code and QR shown from [statusState]), polls it until the
 * phone approves ([onDenied], so named in the first commit, is the signed-in outcome), denies, or it
 * expires or fails; each exit but completion bumps [sessionCounter], which starts the next link.
 */
class LinkStatusPollContinuation(
    private val onDenied: Function0<*>,
    private val onUnverified: Function0<*>,
    private val statusState: MutableState,
    private val messageState: MutableState,
    private val backoffCounter: MutableIntState,
    private val sessionCounter: MutableIntState,
    private val blockedState: MutableState,
) {
    suspend fun run() {
        statusState.value = null
        // After a failure the wait doubles from 5 s per recorded failure and
        // is capped at 60 s.
        var failures = 0
        // SuspendCallWrapper kind 7 in the first commit: the TV link's start call.
        val start = AuthConfig.startLink().getOrElse { error ->
            messageState.value = AppScreens.errorMessageFor(error.message, false)
            // The counter is clamped to 0..4, giving 5, 10, 20 or 40 s, while 4 gives 80 s and is
            // capped to 60 s.
            val backoff = 5_000L shl backoffCounter.intValue.coerceIn(0, 4)
            delay(backoff.coerceAtMost(60_000L))
            backoffCounter.intValue += 1
            // Every exit except completion and an unverified email bumps sessionCounter.
            sessionCounter.intValue += 1
            return
        }
        statusState.value = start
        // The deadline uses wall-clock time, expiresInSeconds after the start call returns.
        val deadline = System.currentTimeMillis() + start.expiresInSeconds * 1000L
        if (blockedState.value == true) return
        delay(start.intervalSeconds * 1000L)
        do {
            when (val action = AuthConfig.pollStatus(start.pollToken)) {
                LinkPending -> {
                    // A pending link keeps polling only until the deadline passes.
                    if (System.currentTimeMillis() > deadline) {
                        break
                    }
                }
                LinkExpired -> break
                LinkDenied -> {
                    messageState.value = CityData.lookupTranslation("tvlink.denied")
                    break
                }
                is LinkCompleted -> {
                    // blockedState set here makes every later check return early.
                    blockedState.value = true
                    onDenied.invoke()
                    return
                }
                is LinkError -> when (action.code) {
                    // Transient, retry on the next tick.
                    "rate_limited",
                    "timeout",
                    "network_error",
                    "server_unavailable",
                    -> Unit

                    "EMAIL_NOT_VERIFIED" -> {
                        blockedState.value = true
                        onUnverified.invoke()
                        return
                    }

                    else -> {
                        messageState.value = AppScreens.errorMessageFor(action.code, false)
                        // Marks an error exit so backoff applies instead of being reset.
                        failures = 1
                        break
                    }
                }
            }
            // The flow may have been finished while polling was asleep.
            if (blockedState.value == true) return
            delay(start.intervalSeconds * 1000L)
        } while (true)
        // A flow finished elsewhere skips both backoff and the session bump.
        if (blockedState.value == true) return
        if (failures == 0) {
            // Expired, denied or timed-out links reset the backoff.
            backoffCounter.intValue = 0
        } else {
            val backoff = 5_000L shl backoffCounter.intValue.coerceIn(0, 4)
            delay(backoff.coerceAtMost(60_000L))
            backoffCounter.intValue++
        }
        sessionCounter.intValue += 1
    }
}

/** The TV screen's effect: one link session of [LinkStatusPollContinuation] (keyed on its session counter). */
fun linkPollEffect(poll: LinkStatusPollContinuation): Function2<*, *, *> {
    val block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { poll.run() }
    return block as Function2<*, *, *>
}
