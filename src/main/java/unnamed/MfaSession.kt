package unnamed

import com.belvetec.ang.colitu.repository.ColituAuthRepository

/**
 * A pending two-factor challenge: the token the server gave with MFA_REQUIRED and when it runs out
 * (ms since epoch); [emailMode] when the code comes by e-mail instead of an authenticator app.
 */
class MfaChallenge(@JvmField val token: String, @JvmField val expiresAt: Long, @JvmField val emailMode: Boolean = false)

/** The challenge the MFA screen works on; cleared when it expires or the sign-in ends. */
object MfaSession {
    /** How long a challenge lasts when the server gives no expires_in. */
    const val CHALLENGE_LIFETIME_MS = 5 * 60_000L

    @JvmField @Volatile var current: MfaChallenge? = null

    /** Starts a challenge for the token the last sign-in stored in [AuthConfig.mfaToken]; null when it stored none. */
    @JvmStatic fun begin(now: Long = System.currentTimeMillis()): MfaChallenge? {
        val token = AuthConfig.mfaToken ?: return null
        val lifetime = ColituAuthRepository.mfaExpiresIn?.let { it * 1000L } ?: CHALLENGE_LIFETIME_MS
        return MfaChallenge(token, now + lifetime).also { current = it }
    }

    /**
     * The challenge-expiry effect (CoroutineTask kind 21): waits until [challenge] runs out and, if it
     * is still the current one, drops it and hands the expiry message to [onExpired]. Without a
     * challenge it reports at once.
     */
    suspend fun awaitExpiry(challenge: MfaChallenge?, onExpired: (String) -> Unit) {
        if (challenge == null) {
            current = null
            onExpired(CityData.lookupTranslation("mfa.err.expired"))
            return
        }
        val remaining = challenge.expiresAt - System.currentTimeMillis()
        if (remaining > 0L) kotlinx.coroutines.delay(remaining)
        if (current === challenge) {
            current = null
            AuthConfig.mfaToken = null
            onExpired(CityData.lookupTranslation("mfa.err.expired"))
        }
    }

    /** [awaitExpiry] as the block of a LaunchedEffect keyed on [challenge]. */
    @JvmStatic fun expiryEffect(challenge: MfaChallenge?, onExpired: Function1<Any?, *>): Function2<*, *, *> {
        val block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { awaitExpiry(challenge) { onExpired.invoke(it) } }
        return block as Function2<*, *, *>
    }
}
