package unnamed

import com.belvetec.ang.colitu.repository.ColituAuthRepository

/**
 * A pending two-factor challenge: the token the server gave with MFA_REQUIRED and when it runs out
 * (ms since epoch); [emailMode] when the code comes by e-mail instead of an authenticator app.
 */
class MfaChallenge(@JvmField val token: String, @JvmField val expiresAt: Long, @JvmField val emailMode: Boolean = false)

/** The challenge the MFA screen works on; cleared when it expires (CoroutineTask kind 21) or the sign-in ends. */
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
}
