package unnamed

import kotlinx.coroutines.CoroutineScope

/** A paused device's activation call (AppClient.activateDevice, POST /devices/{id}/activate); a refusal is thrown. */
class ActivationBlock(private val item: ConfigItem) : suspend () -> Unit {
    override suspend fun invoke() {
        AccountDevices.activateDevice(item.id).getOrThrow()
    }
}

/**
 * A device row's "activate" (AccountActivator kind 0, written under another name until that merged
 * suspend class compiles): runs [ActivationBlock]; on success shows account.activated, bumps [holder] (the list's
 * reload count) and, for this device, runs the sync again; a failure shows its error.
 */
class AccountActivation(
    private val item: ConfigItem,
    private val client: ComposeCoroutine,
    private val holder: MutableState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val outcome = runCatching { ActivationBlock(item).invoke() }
        if (outcome.isSuccess) {
            client.showToast(CityData.lookupTranslation("account.activated"), false)
            holder.value = holder.value as Int + 1
            if (item.currentDevice) {
                client.persist(false)
            }
        }
        // Only an outcome carrying an exception reports an error. A successful activation
        // ends with no second message.
        val error = outcome.exceptionOrNull()
        if (error != null) {
            client.showToast(ErrorMessages.errorMessageFor(error.message, false), true)
        }
    }
}
