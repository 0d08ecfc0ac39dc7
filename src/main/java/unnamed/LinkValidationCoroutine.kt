/*
 * Runs tokenRefreshAction through safeApiCall. On success it navigates to two-factor when isLogin
 * is true and to email verification otherwise.
 */
package unnamed

suspend fun linkValidationCoroutine(
    tokenSource: TokenSource,
    isLogin: Boolean,
    errorMessageState: MutableState<String?>,
    navigateToTwoFactor: () -> Unit,
    navigateToEmailVerification: () -> Unit,
    showErrorState: MutableState<String?>,
    isLoadingState: MutableState<Boolean>
) {
    safeApiCall {
        tokenRefreshAction(tokenSource, isLogin, errorMessageState)
    }.onSuccess {
        if (isLogin) {
            navigateToTwoFactor()
        } else {
            navigateToEmailVerification()
        }
    }.onFailure { exception ->
        val mappedError = when (exception.message) {
            "LINK_NOT_FOUND", "LINK_EXPIRED" -> LocaleFormatter.lookupTranslation("link.invalid")
            else -> AppScreens.errorMessageFor(exception.message, false)
        }
        // Link-not-found and link-expired errors get the shared link.invalid text. Any other
        // message goes through AppScreens.errorMessageFor.
        showErrorState.value = mappedError
    }.also {
        // Runs after either outcome, so loading is cleared whether the refresh succeeded or
        // failed.
        isLoadingState.value = false
    }
}
