package unnamed

import com.belvetec.ang.colitu.app.VpnStatus
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs one of several coroutine bodies chosen by caseIndex; any index above 11 restarts the
 * connection.
 */
class ColituConnectionCoroutine(
    private val client: ComposeCoroutine,
    private val caseIndex: Byte
) : suspend (CoroutineScope) -> Unit {

    /** The decompiled launch sites' form (BackgroundTask kind 0): the completion is the launch's, unused here. */
    constructor(client: ComposeCoroutine, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, caseIndex: Byte) : this(client, caseIndex)

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex.toInt()) {
            0 -> client.refreshServers(false)
            1 -> client.refreshServers(false)
            2 -> client.refreshServers(true)
            3 -> client.probeServers()
            // LEFT OUT until the app-event, snapshot-flow and network-monitor sources come into the build
            // (AppEvents, FlowSupport, SnapshotFlows, NetworkMonitor and ClientEventCollector's three bodies: the
            // first commit shows none of them; the build hears the service's state through ActionReceiver and a
            // new network through the view model's network callback, which runs kind 11):
            // 4 -> FlowSupport.collectForever(AppEvents.statusEvents.flow, ClientEventCollector(client, 0))
            // 5 -> {
            //     val changes = SnapshotFlows.of(SnapshotValue(8))
            //     val collector = ClientEventCollector(client, 1)
            //     changes.collect(ChangeCollector(LastValueRef(), collector, 1))
            // }
            // 6 -> NetworkMonitor.state.collect(ClientEventCollector(client, 2))
            7 -> {
                // Updates the connected time in seconds once per second
                delay(1000L)
                while (true) {
                    val connected = client.isConnected()
                    val connectedAt = client.connectedAt.longValue
                    // A connectedAt of 0 or less means no start time is recorded, and
                    // connectedSeconds keeps its last value.
                    if (connected && connectedAt > 0L) {
                        // Integer division truncates, so connectedAt 10_000 and now 12_900 give 2
                        // seconds. A clock set back before connectedAt would go negative, hence
                        // the clamp to 0.
                        var seconds = ((System.currentTimeMillis() - connectedAt) / 1000L).toInt()
                        if (seconds < 0) {
                            seconds = 0
                        }
                        client.connectedSeconds.value = seconds
                    }
                    delay(1000L)
                }
            }
            8 -> {
                client.refreshServers(true)
                // Auto-connect only from a fully idle state: disconnected, not connecting and
                // without an active session. This keeps the refresh from starting a second
                // connection.
                if (client.autoConnect.value as Boolean && client.connectionState() == VpnStatus.Disconnected &&
                    !client.isConnecting() && client.activeSession() == null
                ) {
                    client.connect()
                }
            }
            9 -> client.refreshAccount()
            // LEFT OUT until SessionKeyTask and the view model's sessionKey() are known (the first commit shows neither,
            // nor a launch of kind 10):
            // 10 -> {
            //     val key = client.sessionKey()
            //     withContext(Dispatchers.IO, SessionKeyTask(key, 5))
            // }
            11 -> {
                val network = client.currentNetworkKey()
                // Compared before networkName is assigned below.
                val sameNetwork = network == client.currentNetworkName()
                client.networkName.value = network
                val names = client.availableNetworks().map { it.first.toString() }.toSet()
                val previous = client.knownNetworks
                // An empty scan keeps the previous knownNetworks and skips the stale check, so a
                // momentary empty list clears nothing.
                if (names.isNotEmpty()) {
                    client.knownNetworks = names
                    // None of the previous access networks is left: the stored client network is stale
                    if (previous != null && previous.isNotEmpty() && names.isNotEmpty() && previous.none { it in names }) {
                        if (client.clientNetwork.value != null) {
                            AppLogger.LOGGER.logMessage(
                                5, "com.colitulu",
                                "Colitu: access network replaced, client network ${client.clientNetwork.value} unknown until the next server list",
                                null
                            )
                            client.clientNetwork.value = null
                            client.storage().remove("client_network")
                        }
                    }
                }
                // With no network there is nothing to probe or reconnect.
                if (network == "none") {
                    return
                }
                // LEFT OUT until ServerProbe and ProbeTask (the probe of the server's reachability on this network) come in
                // (the first commit shows neither, and nothing else reads the probe's result; CoreManager,
                // ConnectivityChecker, ProbeUtils and EndpointResolver hold no such probe):
                // if (!sameNetwork) {
                //     if (!ServerProbe.isBusy()) {
                //         val key = ServerProbe.serverKey
                //         if (key != null) {
                //             val state = ServerProbe.probeState
                //             // The old result is cleared under the state's lock, and lastProbeAt is
                //             // zeroed before the new probe is launched. A probe is started only
                //             // when none is busy and a server key exists.
                //             synchronized(state) {
                //                 state.result = null
                //             }
                //             ServerProbe.lastProbeAt.set(0L)
                //             ServerProbe.scope.launch(block = ProbeTask(key, 0))
                //         }
                //     }
                // }
                if (!sameNetwork && client.connectionState() == VpnStatus.Disconnected) {
                    client.onNetworkChanged()
                }
                if (!client.shouldReconnect()) {
                    return
                }
                // Reconnect only when the network is reachable. retryCount goes back to 0 so retry
                // counting starts over.
                if (client.isNetworkReachable() && client.shouldReconnect()) {
                    client.waitingForNetwork = false
                    AppLogger.LOGGER.logMessage(5, "com.colitulu", "Colitu: network is back, reconnecting", null)
                    client.retryCount = 0
                    client.reconnect()
                }
            }
            else -> client.restartConnection(true)
        }
    }
}
