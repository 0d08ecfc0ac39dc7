/*
 * Submits formState to submitUrl with method through safeApiCall. On success it clears the form
 * and calls TextRangeUtils.submitForm; on failure it shows an error through appController.
 */
package unnamed

suspend fun submitFormCoroutine(
    submitUrl: String,
    method: String,
    formState: FormState,
    formMessageState: MutableState<String>,
    formValidator: FormValidator,
    isSubmittedState: MutableState<Boolean>,
    responseMessageState: MutableState<String?>,
    submissionErrorState: MutableState<String?>,
    appController: AppController,
    isLoadingState: MutableState<Boolean>
) {
    safeApiCall {
        submitFormRequest(submitUrl, method, formState)
    }.onSuccess {
        formMessageState.value = ""
        // The message and the form are reset before TextRangeUtils.submitForm gets the URL, the
        // validator and the result states.
        formState.clear()

        TextRangeUtils.submitForm(
            submitUrl,
            formValidator,
            isSubmittedState,
            responseMessageState,
            submissionErrorState,
            true
        )
    }.onFailure {
        val errorMessage = AppScreens.errorMessageFor(it.message, false)
        appController.showError(errorMessage, true)
    }.also {
        // Runs after success or failure, so loading is always cleared.
        isLoadingState.value = false
    }
}
