/*
 * Signs in or registers on the IO dispatcher through ServerPingJob, then handles the Result back
 * on the caller's context. Loading ends first, and the invite code is then cleared after a
 * registration. Success calls onSuccess and EMAIL_NOT_VERIFIED calls onEmailNotVerified.
 * MFA_REQUIRED calls onMfaRequired only when AuthConfig holds an MFA token. Every other failure
 * writes a message from AppScreens.errorMessageFor into errorState.
 */
package unnamed

import com.belvetec.ang.colitu.data.ColituUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SignInCoroutine(
    val register: Boolean,
    val usernameState: MutableState,
    val passwordState: MutableState,
    val optionsState: MutableState?,
    val loadingState: MutableState,
    val onSuccess: () -> Unit,
    val onEmailNotVerified: () -> Unit,
    val onMfaRequired: () -> Unit,
    val errorState: MutableState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val result: Result<ColituUser> = withContext(
            Dispatchers.IO,
            ServerPingJob(register, usernameState, passwordState, optionsState)
        ) as Result<ColituUser>

        // Loading is cleared before any callback runs, so the callbacks already see it as false.
        loadingState.value = false

        // After a registration the saved invite code is used up: on success and also on
        // EMAIL_NOT_VERIFIED (the account exists then too).
        if (register) {
            if (result.isFailure) {
                if (result.exceptionOrNull()?.message == "EMAIL_NOT_VERIFIED") {
                    SettingsFlow.saveCode(null)
                }
            } else {
                SettingsFlow.saveCode(null)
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
                    // Without a stored MFA token, an MFA_REQUIRED failure gets the same error
                    // message as any other failure.
                    if (AuthConfig.mfaToken != null) {
                        onMfaRequired()
                    } else {
                        errorState.value = AppScreens.errorMessageFor(error.message, true)
                    }
                } else {
                    errorState.value = AppScreens.errorMessageFor(error.message, true)
                }
            }
        )
    }
}
