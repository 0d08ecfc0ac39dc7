/*
 * Saves settings through the client and shows the outcome in Compose states. Mode 0 sends the
 * current preferences. Other modes send the normalized selection, or an empty list when it matches
 * the saved keys. On success the invalid selection clears, the unsaved flag turns false and a
 * translated saved message is shown. On failure the selection is marked invalid only for
 * INVALID_PREFERENCE, the unsaved flag turns true and an error message is shown.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SaveSettingsTask(
    val mode: Int,
    val settings: Settings2,
    val selection: List<Any?>,
    val client: ComposeCoroutine,
    val invalidSelectionState: MutableState,
    val unsavedState: MutableState,
    val messageState: MutableState,
    val savingState: MutableState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val keys = if (mode == 0) {
            settings.preferences
        } else {
            val normalized = PreferenceKeys.normalize(selection)
            // A selection equal to the saved one is sent as an empty list
            if (normalized == PreferenceKeys.keysOf(settings.savedPreferences)) emptyList() else normalized
        }

        val result: Result<Settings2> = client.saveSettings(mode, keys)

        result.onSuccess {
            invalidSelectionState.value = null
            unsavedState.value = false
            messageState.value = CityData.lookupTranslation("settings.saved")
        }.onFailure { error ->
            if (error.message == "INVALID_PREFERENCE") {
                invalidSelectionState.value = selection
            }
            unsavedState.value = true
            messageState.value = AppScreens.errorMessageFor(error.message, false)
        }

        // The saving flag is cleared after either outcome of the returned Result.
        savingState.value = false
    }
}
