package unnamed

import com.belvetec.ang.colitu.data.ColituDevice
import com.belvetec.ang.colitu.l10n.ColituLoc
import com.belvetec.ang.colitu.screens.removeAccountDevice
import kotlinx.coroutines.CoroutineScope

/**
 * The account tab's device list load (keyed on the reload count): the account's devices, this one
 * first, into [devices]; a failed load keeps the list shown.
 */
class AccountDevicesLoad(private val devices: MutableState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // AppClient.listDevices (AccountDevices): the rows need each device's paused state, which the
        // Kotlin layer's ColituDevice lacks.
        AccountDevices.listDevices().onSuccess { devices.value = it.sortedByDescending { item -> item.currentDevice } }
    }
}

/**
 * A device row's remove: disconnects [device]; another device's removal reloads the list (through
 * [reloads]), this device's removal ends the session.
 */
class AccountDeviceRemove(
    private val client: ComposeCoroutine,
    private val device: ColituDevice,
    private val reloads: MutableState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        removeAccountDevice(device, { client.endSession(null) }, client, ColituLoc, { reloads.value as Int }, { reloads.value = it })
    }
}
