package com.belvetec.ang.colitu.screens

import unnamed.ComposeCoroutine
import com.belvetec.ang.colitu.app.safeCall
import com.belvetec.ang.colitu.data.ColituDevice
import com.belvetec.ang.colitu.l10n.ColituLoc
import com.belvetec.ang.colitu.l10n.colituErrorMessage
import com.belvetec.ang.colitu.repository.ColituAccountRepository

/**
 * Disconnects one of the account's signed-in devices. Removing another device reloads the
 * list; removing this device signs out once the server call succeeds.
 */
internal suspend fun removeAccountDevice(
    device: ColituDevice,
    onSignOut: () -> Unit,
    controller: ComposeCoroutine,
    loc: ColituLoc,
    readReloadCount: () -> Int,
    writeReloadCount: (Int) -> Unit,
) {
    // Both outcomes are handled only after the server call completes.
    val result = safeCall { ColituAccountRepository.disconnectDevice(device.id) }
    // Bumping the reload counter triggers a reload of the device list.
    result.onSuccess { if (device.current) {
        // Sign-out follows confirmed removal only; a failed removal of this device keeps the
        // session.
        onSignOut()
    } else {
        controller.showToast(loc.get("account.removed"), false)
        // Incremented from the current count, so each success gives a new value.
        writeReloadCount(readReloadCount() + 1)
    } }
    result.onFailure { err -> controller.showToast(colituErrorMessage(err.message), true) }
}
