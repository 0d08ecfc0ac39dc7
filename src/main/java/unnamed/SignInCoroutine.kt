package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SignInCoroutine(
    val notifySignIn: Boolean,
    val usernameState: MutableState2<*>,
    val passwordState: MutableState2<*>,
    val optionsState: MutableState2<*>,
    val loadingState: MutableState2<Boolean>,
    val onSuccess: () -> Unit,
    val onEmailNotVerified: () -> Unit,
    val onMfaRequired: () -> Unit,
    val errorState: MutableState2<String?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The sign-in work runs on Dispatchers.IO. The state updates below run after it returns,
        // back in the caller's context.
        val result: Result<UserSession> = withContext(
            Dispatchers.IO,
            ServerPingJob(notifySignIn, usernameState, passwordState, optionsState, null)
        )

        // Loading is cleared before any callback, for both success and failure.
        loadingState.value = false

        // When notifySignIn is set, the sign-in event fires on success and also on
        // EMAIL_NOT_VERIFIED.
        if (notifySignIn) {
            if (result.isFailure) {
                if (result.exceptionOrNull()?.message == "EMAIL_NOT_VERIFIED") {
                    AuthEvents.onSignedIn(null)
                }
            } else {
                AuthEvents.onSignedIn(null)
            }
        }

        result.fold(
            onSuccess = {
                onSuccess()
            },
            onFailure = { error ->
                if (error.message == "EMAIL_NOT_VERIFIED") {
                    onEmailNotVerified()
                } else if (error.message == "MFA_REQUIRED") {
                    // MFA_REQUIRED without a pending challenge is shown as an ordinary error
                    // message.
                    if (AuthState.pendingChallenge != null) {
                        onMfaRequired()
                    } else {
                        errorState.value = ErrorMessages.errorMessageFor(error.message, true)
                    }
                } else {
                    errorState.value = ErrorMessages.errorMessageFor(error.message, true)
                }
            }
        )
    }
}
