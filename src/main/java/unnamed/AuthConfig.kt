package unnamed

import com.belvetec.ang.colitu.data.ColituUser
import com.belvetec.ang.colitu.repository.ColituAuthRepository
import kotlinx.coroutines.CancellationException

/** The sign-in state the decompiled screens read: the pending two-factor challenge and TV link polling. */
object AuthConfig {
    /** The challenge of a sign-in that answered MFA_REQUIRED; null when none is pending. */
    var mfaToken: String?
        get() = ColituAuthRepository.mfaToken
        set(value) { ColituAuthRepository.mfaToken = value }

    /** One poll of a TV link; a failed call comes back as [LinkError] with its code. */
    /** Starts a TV link: the code to show, its link (the QR's text), the poll token and the timing. */
    suspend fun startLink(): Result<LinkStart> = ColituAuthRepository.startTvLink().map {
        LinkStart(it.code, it.linkUrl ?: "", it.expiresInSeconds, it.pollToken, it.intervalSeconds)
    }

    suspend fun pollStatus(pollToken: String): LinkStatus = ColituAuthRepository.pollTvLink(pollToken).fold(
        { status ->
            when (status) {
                "completed" -> LinkCompleted()
                "denied" -> LinkDenied
                "expired" -> LinkExpired
                else -> LinkPending
            }
        },
        { LinkError(it.message ?: "network_error") },
    )
}

/** The state of a TV link as the TV polls it. */
sealed interface LinkStatus
object LinkPending : LinkStatus
object LinkExpired : LinkStatus
object LinkDenied : LinkStatus
/** The phone approved; the TV's tokens are stored. */
class LinkCompleted : LinkStatus
data class LinkError(val code: String) : LinkStatus

/** Completes the pending two-factor sign-in with [code]. */
suspend fun mfaLoginRequest(code: String): ColituUser = ColituAuthRepository.mfaLogin(code).getOrThrow()

/** Runs an API call; any failure but cancellation comes back as a failed Result carrying the exception. */
suspend fun <T> safeApiCall(block: suspend () -> T): Result<T> = try {
    Result.success(block())
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    Result.failure(e)
}
