/*
 * Sends the MFA code through safeApiCall and routes the outcome. Success opens the dashboard,
 * while known error messages either navigate or set errorState.
 */
package unnamed

suspend fun mfaLoginCoroutine(
    code: String,
    isLoadingState: MutableState,
    navigateToDashboard: () -> Unit,
    navigateToVerification: () -> Unit,
    navigateToMfaSetup: (String) -> Unit,
    errorState: MutableState,
    codeState: MutableState
) {
    val result = safeApiCall {
        mfaLoginRequest(code)
    }
    // Cleared before any navigation callback runs, so loading is already off when the next screen
    // shows.
    isLoadingState.value = false
    result.onSuccess {
        navigateToDashboard()
    }.onFailure { exception ->
        when (exception.message) {
            "EMAIL_NOT_VERIFIED" -> navigateToVerification()
            "MFA_INVALID_CODE" -> {
                // For a CodedException with code 2, the error text gets a space plus
                // mfa.attemptsLeft filled with n = 2. Other exceptions add nothing.
                val attemptsLeft = (exception as? CodedException)?.code
                val suffix = attemptsLeft?.let {
                    " ${CityData.formatTemplate("mfa.attemptsLeft", "n" to it)}"
                } ?: ""
                errorState.value = AppScreens.errorMessageFor(exception.message, false) + suffix
                // Clears the entered code so that a new one must be typed.
                codeState.value = ""
            }

            "MFA_TOKEN_EXPIRED" -> {
                val errorMessage = AppScreens.errorMessageFor(exception.message, false)
                // The stored MFA token is dropped before navigating, so the setup screen starts
                // without it.
                AuthConfig.mfaToken = null
                navigateToMfaSetup(errorMessage)
            }

            else -> errorState.value = AppScreens.errorMessageFor(exception.message, true)
        }
    }
}
