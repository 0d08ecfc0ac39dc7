/*
 * Collects a Unit flow and, on each emission, ends the controller's session with the localized
 * "auth.expired" message.
 */
package com.belvetec.ang.colitu.app

import com.belvetec.ang.colitu.l10n.ColituLoc
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ComposeCoroutine

internal class InitAuthExpiredCollector(private val controller: ComposeCoroutine) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        controller.endSession(ColituLoc.get("auth.expired"))
    }
}
