package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.VpnService
import com.google.gson.JsonObject
import com.tencent.mmkv.MMKV
import java.io.Serializable
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import com.belvetec.ang.colitu.app.ColituToastMessage
import com.belvetec.ang.colitu.app.InitAuthExpiredCollector
import com.belvetec.ang.colitu.app.VpnStatus
import com.belvetec.ang.colitu.app.clearToastAfterDelay

/**
 * The main screen's view model, created by the activity's ViewModelLazy. The decompiled code also
 * calls it ConnectionViewModel, ColituClient, MainViewModel, MainController and more; this is the one
 * class behind those names. It holds what the start path reads: the application context, the two
 * jobs the activity runs between onStart and onStop, the VPN-consent round trip with the activity's
 * result launcher, and the server latencies the latency loop keeps fresh.
 */
class ComposeCoroutine(application: Application) : ViewModelBase() {
    @JvmField val context: Context = application

    /** The status loop; running only while the activity is started. */
    @JvmField var statusJob: Job? = null

    /** The latency loop; running only while the activity is started. */
    @JvmField var latencyJob: Job? = null

    /** True while the VPN service reports its core running. */
    @JvmField @Volatile var active: Boolean = false

    /**
     * Consent intents for the activity to start; its collector launches each one. A request made
     * while no activity collects waits here for the next one.
     */
    @JvmField val permissionRequests = Channel<Intent>(Channel.CONFLATED)

    private var pendingPermission: CompletableDeferred<Boolean>? = null

    /** Server id to "host:port" of its latency probe, filled by whoever loads the server list. */
    @JvmField val latencyTargets = MutableStateFlow<Map<String, String>>(emptyMap())

    /** Server id to the last measured connect time in ms, or null when the probe failed. */
    @JvmField val serverPings = MutableStateFlow<Map<String, Int?>>(emptyMap())

    /**
     * Asks for VPN consent when the system needs it: true at once when consent was given before,
     * otherwise after the user answered the system dialog the activity starts.
     */
    suspend fun requestVpnPermission(): Boolean {
        val intent = VpnService.prepare(context) ?: return true
        val answer = CompletableDeferred<Boolean>()
        pendingPermission?.cancel()
        pendingPermission = answer
        permissionRequests.send(intent)
        return answer.await()
    }

    /** The activity's result for the consent dialog. */
    fun onPermissionResult(granted: Boolean) {
        val answer = pendingPermission ?: return
        pendingPermission = null
        answer.complete(granted)
    }

    /** Asks the VPN service to report whether its core runs (it answers with key 11 or 12). */
    fun requestServiceStatus() {
        try {
            val intent = Intent()
            intent.action = "com.colitulu.action.service"
            intent.setPackage("com.colitulu")
            intent.putExtra("key", 1)
            intent.putExtra("content", "" as Serializable)
            context.sendBroadcast(intent)
        } catch (e: Exception) {
            AppLogger.LOGGER.logMessage(6, "com.colitulu", "Failed to send message with action: com.colitulu.action.service", e)
        }
    }

    /**
     * Measures the TCP connect time to every server's latency probe, all at once, and publishes the
     * results; a probe that fails or takes longer than the timeout counts as failed.
     */
    suspend fun probeServers() {
        val targets = latencyTargets.value
        if (targets.isEmpty()) return
        val results = coroutineScope {
            targets.map { (id, target) -> async(Dispatchers.IO) { id to ServerPinger.connectTime(target, null) } }.awaitAll().toMap()
        }
        serverPings.value = serverPings.value + results
    }

    // ---- sign-in screens: where the sign-in, verify and two-factor flows lead ----

    /** A message the auth screen shows when it opens again (an expired two-factor challenge, a verify-screen sign-out). */
    @JvmField val authNotice: MutableState = SnapshotStateKt.mutableStateOf(null)

    /** Signed in with a verified address: nothing waits for verification, the shell opens (on its home tab). */
    fun openShell() {
        PreferenceStore.remove(PENDING_VERIFICATION_EMAIL)
        authNotice.value = null
        routeRequests.trySend(StartDestination.Shell)
    }

    /** Signed in with [email] still to verify; kept, so the app opens on the verify screen again after a restart. */
    fun openVerify(email: String?) {
        if (!email.isNullOrBlank()) PreferenceStore.putString(PENDING_VERIFICATION_EMAIL, email.trim())
        routeRequests.trySend(StartDestination.Verify)
    }

    /** The sign-in asked for a second factor: the challenge is pending, the MFA screen opens. */
    fun openMfa() {
        routeRequests.trySend(StartDestination.Mfa)
    }

    /** Back to the auth screen, showing [message] there when given; the pending verification is dropped. */
    fun backToAuth(message: String?) {
        PreferenceStore.remove(PENDING_VERIFICATION_EMAIL)
        authNotice.value = message
        routeRequests.trySend(StartDestination.Auth)
    }

    /** The address the verify screen names. */
    fun pendingVerificationEmail(): String = PreferenceStore.getString(PENDING_VERIFICATION_EMAIL) ?: ""

    // ---- The route area and the signed-in shell (NavigationScreens.RouteContent, MainScaffold) ----
    // Compose state, so the composables that read these compose again when they change.

    private val highlightPlanState: MutableState = SnapshotStateKt.mutableStateOf(null)
    private val launchTrackState: MutableState = SnapshotStateKt.mutableStateOf(null)
    private val launchCityFlagState: MutableState = SnapshotStateKt.mutableStateOf(null)
    private val pendingPurchaseState: MutableState = SnapshotStateKt.mutableStateOf(null)

    /** True while the shell should point at the plan; the shell's effect (ValueLambda kind 1) clears it. */
    fun getHighlightPlan(): Boolean? = highlightPlanState.value as Boolean?
    fun setHighlightPlan(value: Boolean?) { highlightPlanState.value = value }

    /** The launch request the shell handles once (ValueLambda kind 0): where the launch came from. */
    fun getLaunchTrack(): String? = launchTrackState.value as String?

    /** With a launch request: whether it asked to connect (ValueLambda kind 0). */
    fun getLaunchCityFlag(): Boolean? = launchCityFlagState.value as Boolean?

    /** Drops the launch request once handled. */
    fun clearLaunch() {
        launchTrackState.value = null
        launchCityFlagState.value = null
    }

    /** A purchase started and not yet confirmed; the shell's effect (ValueLambda kind 3) opens the plan for it. */
    fun getPendingPurchase(): Any? = pendingPurchaseState.value

    /** Unread support replies, the support tab's badge. */
    @JvmField val supportBadge: MutableState = SnapshotStateKt.mutableStateOf(0)

    // ---- Session: toasts, sign-out and session end (the Kotlin layer's ColituController, decision 5) ----

    private val toastState: MutableState = SnapshotStateKt.mutableStateOf(null)

    /** The toast for the shell to show, or null; [showToast] sets it and clears it again after a few seconds. */
    var toast: ColituToastMessage?
        get() = toastState.value as ColituToastMessage?
        set(value) {
            toastState.value = value
        }

    /** Shows [text] as a toast (an error one when [error]); a newer toast outlives an older one's timer. */
    fun showToast(text: String, error: Boolean) {
        val message = ColituToastMessage(text, error)
        toast = message
        ViewModelScopes.scopeOf(this).launch { clearToastAfterDelay(error, message.id) }
    }

    /**
     * Destinations the screen host switches to (the sign-in outcomes; Auth at a session end). A request
     * made while no host collects waits here for the next one.
     */
    private val routeRequests = Channel<StartDestination>(Channel.CONFLATED)
    @JvmField val updates: Flow<StartDestination> = routeRequests.receiveAsFlow()

    init {
        // A renewal the server refused (ApiClient cleared the tokens) ends the session here too.
        ViewModelScopes.scopeOf(this).launch { ApiClient.authExpired.collect(InitAuthExpiredCollector(this@ComposeCoroutine)) }
    }

    /**
     * Sign-out from the account tab: the session reset also tells the server (a failure there is
     * ignored) before the tokens go.
     */
    fun signOut() {
        resetSession(null, true)
    }

    /**
     * Ends the session the server already ended (a refused renewal, this device removed): the session
     * is reset, then the screen goes to Auth, which shows [message] when given.
     */
    fun endSession(message: String?) {
        resetSession(message, false)
    }

    /**
     * Launches ResetSessionCoroutine's reset (kind 2): the tunnel is torn down, the server is told when
     * [signOut], the tokens go (the device id stays), the session's state is cleared and the pending
     * verification is dropped; then the screen goes to Auth.
     */
    private fun resetSession(message: String?, signOut: Boolean) {
        ViewModelScopes.scopeOf(this)
            .launch(block = ResetSessionCoroutine(this, signOut, PENDING_VERIFICATION_EMAIL, null))
            .invokeOnCompletion { backToAuth(message) }
    }

    /** Sends [key] to the VPN service (4 stops it). */
    private fun sendServiceMessage(key: Int) {
        try {
            val intent = Intent()
            intent.action = "com.colitulu.action.service"
            intent.setPackage("com.colitulu")
            intent.putExtra("key", key)
            intent.putExtra("content", "" as Serializable)
            context.sendBroadcast(intent)
        } catch (e: Exception) {
            AppLogger.LOGGER.logMessage(6, "com.colitulu", "Failed to send message with action: com.colitulu.action.service", e)
        }
    }

    companion object {
        const val PROBE_TIMEOUT_MS = 3000

        /** The store key the start routing reads to open the verify screen. */
        const val PENDING_VERIFICATION_EMAIL = "pending_verification_email"

        /** The name the home screen shows for [server] (part of the home screen block below). */
        @JvmStatic
        fun serverName(server: Server?): String = server?.name ?: ""
    }

    // server pings (ServerPingJob)
    // Mode 1 of ServerPingJob pings the servers' probe targets ([latencyTargets] values) and keeps the
    // results per network here.

    private fun connectivity(): ConnectivityManager? = context.getSystemService(ConnectivityManager::class.java)

    /** The network outside the tunnel (with internet, not a VPN) that pings go out on; null without one. */
    fun activeNetwork(): Network? {
        val cm = connectivity() ?: return null
        @Suppress("DEPRECATION")
        return cm.allNetworks.firstOrNull { n ->
            val caps = cm.getNetworkCapabilities(n)
            caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
        }
    }

    /** The kind of network the device is on ("wifi", "cellular", "ethernet", "other"), "none" without one. */
    fun currentNetworkKey(): String {
        val network = activeNetwork() ?: return "none"
        val caps = connectivity()?.getNetworkCapabilities(network) ?: return "none"
        return when {
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
            else -> "other"
        }
    }

    /** When the last ping run over the network started (ms). */
    @JvmField var lastPingAt: Long = 0L

    /** The connection being made, a reconnect going on, a connect/disconnect asked and not yet done. */
    @JvmField var connectJob: Job? = null
    @JvmField var isReconnecting: Boolean = false
    @JvmField var pendingAction: Any? = null

    fun isConnecting(): Boolean = connecting || connectJob?.isActive == true

    /** A connection change is under way, so ping results may not describe it. */
    fun isBusy(): Boolean = isConnecting() || isReconnecting || pendingAction != null

    /** Probe target to its last ping. */
    @JvmField val pingsState = MutableStateFlow<Map<String, PingResult>>(emptyMap())
    fun serverPings(): Map<String, PingResult> = pingsState.value

    @JvmField val reachabilityState = MutableStateFlow(Reachability("", emptyMap(), false, 0L))
    fun reachability(): Reachability = reachabilityState.value

    @JvmField val pingTracker = PingTracker()

    /** The servers' probe targets, by server id. */
    fun configuredServers(): Map<String, String> = latencyTargets.value

    fun serverEntries(): List<ServerTarget> = latencyTargets.value.values.distinct().map { target ->
        ServerTarget(target, target.substringBeforeLast(':').removePrefix("[").removeSuffix("]"))
    }

    fun isTrackedServer(target: String): Boolean = target in latencyTargets.value.values

    fun allServerIds(): Set<String> = latencyTargets.value.keys

    /** The servers whose target failed twice on the network the reachability belongs to, when that is the current one. */
    fun hiddenServers(): Set<String> {
        val r = reachability()
        if (r.net != currentNetworkKey()) return emptySet()
        return latencyTargets.value.filterValues { (r.failures[it] ?: 0) >= 2 }.keys
    }

    @JvmField var lastHiddenServers: Set<String> = emptySet()

    /** Many servers on several hosts failed together while disconnected: recorded as a failover event. */
    fun handleUnreachable(reason: String) {
        logEvent(eventJson("kind", "failover", "reason", reason, "net", currentNetworkKey()))
    }

    /** A telemetry event; one without fields (no node id) is dropped. */
    fun logEvent(fields: JsonObject?) {
        if (fields == null) return
        DebugLog.trace("event") { fields.toString() }
    }

    /** What the server list asks to measure; null until it asks. */
    @JvmField var measureConfig: MeasureConfig? = null
    @JvmField var measureJob: Job? = null

    /** One measurement run: pings [config]'s targets outside the tunnel and records how many answered on [net]. */
    suspend fun runMeasurement(config: MeasureConfig, net: String) {
        val results = ServerPinger.pingAll(config.targets, activeNetwork())
        val event = eventJson("kind", "measure", "net", net)
        event.addProperty("measured", results.count { it.value != null })
        logEvent(event)
    }

    /** The view model's store (ping cache, reachability, measurement runs). */
    fun storage(): MMKV = MMKV.defaultMMKV()

    // session reset (ResetSessionCoroutine)

    /** Jobs of the connection that the reset cancels first. */
    @JvmField var primaryJob: Job? = null
    @JvmField var secondaryJob: Job? = null

    /** Set by the reset: the user asked the connection to stop. */
    @JvmField @Volatile var stopRequested: Boolean = false

    /** True while a connect is in progress. */
    @JvmField @Volatile var connecting: Boolean = false

    @JvmField val connectionState: MutableState = SnapshotStateKt.mutableStateOf(ConnectionState.Idle)

    /** Connected while the service reports its core running ([active]), connecting while a connect runs. */
    fun connStatus(): VpnStatus = when {
        active -> VpnStatus.Connected
        isConnecting() -> VpnStatus.Connecting
        else -> VpnStatus.Disconnected
    }
    fun setConnStatus(status: VpnStatus) { active = status == VpnStatus.Connected }
    fun setConnectionState(state: ConnectionState) { connectionState.value = state }

    /** Tears the tunnel down: when [wasActive] or the service reports its core running, the service is told to stop (key 4). */
    fun disconnect(wasActive: Boolean) {
        if (wasActive || active) sendServiceMessage(4)
        active = false
    }

    // The session's server and account state the reset clears.
    @JvmField val nodes: MutableState = SnapshotStateKt.mutableStateOf(emptyList<Any?>())
    @JvmField val filteredNodes: MutableState = SnapshotStateKt.mutableStateOf(emptyList<Any?>())
    @JvmField val selectedNode: MutableState = SnapshotStateKt.mutableStateOf(null)
    @JvmField val connectedNode: MutableState = SnapshotStateKt.mutableStateOf(null)
    @JvmField val serverInfo: MutableState = SnapshotStateKt.mutableStateOf(null)
    @JvmField val sessionInfo: MutableState = SnapshotStateKt.mutableStateOf(null)
    @JvmField val trafficInfo: MutableState = SnapshotStateKt.mutableStateOf(null)
    @JvmField val lastError: MutableState = SnapshotStateKt.mutableStateOf(null)
    @JvmField val isLoading: MutableState = SnapshotStateKt.mutableStateOf(false)
    @JvmField val accountInfo: MutableState = SnapshotStateKt.mutableStateOf(null)
    @JvmField val quotaInfo: MutableState = SnapshotStateKt.mutableStateOf(null)
    @JvmField val selectedRow: MutableState = SnapshotStateKt.mutableStateOf(0)
    @JvmField val autoMeasure: MutableState = SnapshotStateKt.mutableStateOf(true)
    @JvmField val autoConnect: MutableState = SnapshotStateKt.mutableStateOf(true)
    @JvmField val measureProgress: MutableState = SnapshotStateKt.mutableStateOf(null)
    @JvmField var fpPolicy: Any? = null
    @JvmField var measuring: Boolean = false
    @JvmField var restored: Boolean = false

    @JvmField val activeProfile: MutableState = SnapshotStateKt.mutableStateOf(null)
    @JvmField val autoSelect: MutableState = SnapshotStateKt.mutableStateOf(true)

    fun setActiveProfile(profile: ProfileItem2?) { activeProfile.value = profile }
    fun setAutoSelect(value: Boolean) { autoSelect.value = value }

    /** Makes [profile] the active one, [key] naming it as the selected node. */
    fun selectProfile(profile: ProfileItem2, key: String) {
        setActiveProfile(profile)
        selectedNode.value = key
    }

    /** The store of the server list's measurement state (targets, runs, fingerprint policy, row selection). */
    fun prefs(): MMKV = MMKV.mmkvWithID("COLITU_SERVERS")

    // home screen

    /** The advanced layout (the speeds), the setting the activity decides on its first start. */
    private val advancedMode: MutableState = SnapshotStateKt.mutableStateOf(UiSettings.store().getBoolean("ui_advanced_mode", true))

    fun isAdvanced(): Boolean = advancedMode.value as Boolean

    /** Switches the layout (the simple layout's footer button turns the advanced one on) and keeps the choice. */
    fun setAdvanced(advanced: Boolean) {
        UiSettings.store().putBoolean("ui_advanced_mode", advanced)
        advancedMode.value = advanced
    }

    /** The tunnel's state as the connection reports it. */
    fun tunnelState(): VpnStatus = vpnState.value as VpnStatus

    fun isConnected(): Boolean = tunnelState() == VpnStatus.Connected

    /** The server list the home screen picks its cards' server from. */
    fun servers(): List<*> = nodes.value as List<*>

    /** True when the account has no plan that lets it connect (the plan check's answer). */
    fun lacksPlan(): Boolean = false

    /** The transport of the running connection, null when none is known. */
    fun transport(): String? = null

    /** True while the server is picked automatically (no server chosen). */
    fun isFastest(): Boolean = selectedNode.value == null

    fun selectedServer(): Server? = serverFor(selectedNode.value)

    fun connectedServer(): Server? = serverFor(connectedNode.value)

    /** The notice under the status: the last connection error, if any. */
    fun statusNotice(): String? = lastError.value as String?

    // The connection's state the connect path writes (the service's keys 11/12/31/41 and 81, its timer).
    @JvmField val vpnState: MutableState = SnapshotStateKt.mutableStateOf(VpnStatus.Disconnected)
    @JvmField val connectedSeconds: MutableState = SnapshotStateKt.mutableStateOf(0)
    @JvmField val uploadSpeed = MutableDoubleState(0.0)
    @JvmField val downloadSpeed = MutableDoubleState(0.0)

    /** The server of [node]: itself, the list's entry with that id, or one named by the id alone. */
    private fun serverFor(node: Any?): Server? = when (node) {
        null -> null
        is Server -> node
        else -> servers().filterIsInstance<Server>().firstOrNull { it.id == node.toString() }
            ?: Server(node.toString(), node.toString(), null, null, null)
    }
}
