package unnamed

import com.belvetec.ang.colitu.app.VpnStatus
import com.belvetec.ang.colitu.app.applySelectionServer

/**
 * A server picked in the locations list: CoroutineTask kind 10 as straight suspend code (CoroutineTask, a
 * state machine still left out, is to hand on to this when it comes in). The choice is synced to the account
 * unless the server is local, the synced id kept as "synced_server", and a connection up or coming up
 * switches to it.
 */
suspend fun applyServerChoice(server: ColituServer, controller: ComposeCoroutine) {
    var outcome: Result<Unit>? = null
    // Servers that need no remote sync skip straight to the reconnect check.
    var sync = true
    if (server.isLocal()) {
        sync = false
    } else {
        outcome = applySelectionServer(server)
    }
    // The synced server id is saved only after a remote sync that did not fail. Local
    // servers skip saving it but still reach the reconnect check.
    if (sync && outcome?.isFailure != true) {
        controller.storage().encode("synced_server", server.id)
    }
    // A reconnect is triggered while connected and also while a connection is still in
    // progress, so the switch takes effect in both states.
    if (controller.isConnected() || controller.connectionState() == VpnStatus.Connecting) {
        val args = arrayOf(kotlin.Pair("server", serverLabel(server)))
        controller.showMessage(CityData.formatTemplate("locations.switching", *args), false)
        controller.restartConnection(true)
    }
}

/** How a server is named in messages: its name, with its city when that differs. */
fun serverLabel(server: ColituServer): String =
    if (server.city != null && server.city != server.displayName) "${server.displayName} · ${server.city}" else server.displayName
