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
import com.belvetec.ang.colitu.app.ConnectPhase
import com.belvetec.ang.colitu.app.ToggleResult
import com.belvetec.ang.colitu.app.awaitStartError
import com.belvetec.ang.colitu.app.awaitStopped
import com.belvetec.ang.colitu.app.fetchConnectCandidates
import com.belvetec.ang.colitu.app.rankByProbe
import com.belvetec.ang.colitu.app.rankInitEnv
import com.belvetec.ang.colitu.repository.ColituAuthRepository
import com.belvetec.ang.colitu.repository.ColituServerRepository
import com.belvetec.ang.util.LogUtil
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import com.belvetec.ang.colitu.app.ColituToastMessage
import com.belvetec.ang.colitu.app.InitAuthExpiredCollector
import com.belvetec.ang.colitu.app.VpnStatus
import com.belvetec.ang.colitu.app.clearToastAfterDelay
import com.belvetec.ang.colitu.app.loadPolicy
import com.belvetec.ang.colitu.app.loadSubscription
import com.belvetec.ang.colitu.app.loadMe
import com.belvetec.ang.colitu.app.planNameOf
import com.belvetec.ang.colitu.app.planStatusOf
import com.belvetec.ang.colitu.data.ColituSubscription
import com.belvetec.ang.colitu.data.ColituUser
import java.time.Instant
import com.belvetec.ang.AngApplication
import com.belvetec.ang.colitu.data.ColituVpnConfig
import com.google.gson.JsonArray
import kotlin.jvm.internal.Ref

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
        sendServiceMessage(1)
    }

    /**
     * A probe round (the latency loop, a new network): the TCP connect time to every server's latency probe, all at
     * once, published as the ping badges (a probe that fails or takes longer than the timeout counts as failed);
     * then the protocol observations of the measure targets, the network's whitelist check and, while connected,
     * the rotation's status.
     */
    suspend fun probeServers() {
        val targets = latencyTargets.value
        if (targets.isEmpty()) return
        val results = coroutineScope {
            targets.map { (id, target) -> async(Dispatchers.IO) { id to ServerPinger.connectTime(target, null) } }.awaitAll().toMap()
        }
        serverPings.value = serverPings.value + results
        observeProtocols()
        checkWhitelist("probe")
        // While connected, the rotation's status: home's countdown follows the server's next switch.
        if (isConnected()) refreshRotation()
    }

    // ---- sign-in screens: where the sign-in, verify and two-factor flows lead ----

    /** A message the auth screen shows when it opens again (an expired two-factor challenge, a verify-screen sign-out). */
    @JvmField val authNotice: MutableState = SnapshotStateKt.mutableStateOf(null)

    /** Signed in with a verified address: nothing waits for verification, the shell opens (on its home tab). */
    fun openShell() {
        PreferenceStore.remove(PENDING_VERIFICATION_EMAIL)
        authNotice.value = null
        routeRequests.trySend(StartDestination.Shell)
        startSync()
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
        if (AppSession.isReusable()) ViewModelScopes.scopeOf(this).launch(Dispatchers.Main) { startSync() }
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
        Broadcasts.sendTrafficBroadcast(context, "com.colitulu.action.service", key, "")
    }

    companion object {
        const val PROBE_TIMEOUT_MS = 3000

        /** The session as it stands now (BackgroundTask kind 0). */
        @JvmStatic
        fun currentSession(): UserSession = UserSession.current()

        /** The URL a candidate's delay probe stands for. */
        const val PROBE_URL = "https://www.gstatic.com/generate_204"

        /** How long a successful connect stays quick-startable. */
        const val QUICK_START_TTL_MS = 7L * 24 * 3600 * 1000

        /** How long a reconnect waits for the core to report stopped. */
        const val STOP_TIMEOUT_MS = 5_000L

        /** How long a connect waits for the core's answer (key 31 or 32). */
        const val START_TIMEOUT_MS = 20_000L

        /** Plan errors the server answers /config with: the connect ends with PlanRequired and the error shows. */
        @JvmField val PLAN_ERRORS = setOf("PREMIUM_REQUIRED", "ENTITLEMENT_INACTIVE", "ENTITLEMENT_EXPIRED", "SERVER_NOT_ALLOWED", "FREE_DAILY_LIMIT_REACHED")

        /** The store key the start routing reads to open the verify screen. */
        const val PENDING_VERIFICATION_EMAIL = "pending_verification_email"

        /** The name the home screen shows for [server] (part of the home screen block below). */
        @JvmStatic
        fun serverName(server: Server?): String = server?.name ?: ""
    }

    // ---- Connect and disconnect: the power button's path, and the status the service reports ----
    // ActionReceiver (type 1) updates these from the service's broadcasts; the connect job sets them as it goes.

    /** The tunnel's state: what the service last reported (keys 11/12/31/41) or the connect job set. */
    @JvmField val vpnState: MutableState = SnapshotStateKt.mutableStateOf(VpnStatus.Disconnected)

    /** The phase of the connect under way (Idle when none runs). */
    @JvmField val phase: MutableState = SnapshotStateKt.mutableStateOf(ConnectPhase.Idle)

    /** When the tunnel came up (ms), 0 while down; also kept as "colitu_connected_at" for a restart. */
    @JvmField val connectedAt = MutableLongState(0L)

    /** Seconds the tunnel has been up, counted by ColituConnectionCoroutine kind 7. */
    @JvmField val connectedSeconds: MutableState = SnapshotStateKt.mutableStateOf(0)

    /** The core's traffic rates (bytes/s), from the service's key 81. */
    @JvmField val uploadSpeed = MutableDoubleState(0.0)
    @JvmField val downloadSpeed = MutableDoubleState(0.0)

    /** The exit's country the import stored ("ru_direct_profile_country"). */
    @JvmField val countryFlow: MutableState = SnapshotStateKt.mutableStateOf(null)

    /** The name of the connected profile (the server's title). */
    @JvmField val activeName: MutableState = SnapshotStateKt.mutableStateOf(null)

    /** The outcome of the last connect the power button started. */
    @JvmField val lastToggle: MutableState = SnapshotStateKt.mutableStateOf(ToggleResult.Ignored)

    /** Set while a stop the user asked for runs; cleared when the core reports running. */
    @JvmField @Volatile var stopping: Boolean = false

    /** The start the connect job waits for: completed by key 31 with "" or by key 32 with the reason. */
    @JvmField @Volatile var engineJob: CompletableDeferred<String>? = null

    /** A stop being waited for: completed by key 41. */
    @JvmField @Volatile var stopJob: CompletableDeferred<Unit>? = null

    /** Reconnect once the core reports started (a server switch asked while a start ran). */
    @JvmField @Volatile var reconnectOnStart: Boolean = false

    /** The service received a command (key 87). */
    @JvmField @Volatile var restartRequested: Boolean = false

    /** No "disconnected" info when the core stops (a stop the app itself asked for). */
    @JvmField @Volatile var suppressInfo: Boolean = false

    /** Delay probes asked of the service, by request id (keys 83 and 86 answer them). */
    @JvmField val pendingRequests = ConcurrentHashMap<Long, CompletableDeferred<Long>>()
    @JvmField val pendingSecondaryRequests = ConcurrentHashMap<Long, CompletableDeferred<Long>>()

    /** The UI side of the service's broadcasts. */
    @JvmField val actionReceiver = ActionReceiver(this, 1.toByte())
    @JvmField var receiverRegistered: Boolean = false

    fun getState(): VpnStatus = vpnState.value as VpnStatus
    fun setState(state: VpnStatus) { vpnState.value = state }
    fun connectionState(): VpnStatus = getState()
    fun isConnected(): Boolean = getState() == VpnStatus.Connected

    /** Traffic rates are taken only while the tunnel is up. */
    fun isReady(): Boolean = isConnected()

    /** The store of the connection's start time: the one the service writes it to when the core starts. */
    fun preferences(): MMKV = CoreManager.mmkvLazy.value as MMKV

    fun getActiveName(): String? = activeName.value as String?
    fun getActiveProfile(): ProfileItem2? = activeProfile.value as ProfileItem2?

    /** The last error to show (an error code, or a reason the core gave), or null. */
    fun errorMessage(): String? = lastError.value as String?

    /** The transport of the running connection ("vless-reality", "trojan" …), null while down. */
    @JvmField val activeTransport: MutableState = SnapshotStateKt.mutableStateOf(null)

    /** A message for the shell to show (the "disconnected" info). */
    fun showMessage(text: String, error: Boolean) = showToast(text, error)

    /** BackgroundTask kind 0 ran its one-time setup (the receiver, the network callback). */
    @JvmField @Volatile var connected: Boolean = false
    @JvmField var networkRegistered: Boolean = false

    /** Shown beside an error (a hint the server gave with it), cleared with it. */
    @JvmField val extraState: MutableState = SnapshotStateKt.mutableStateOf(null)
    private val pendingAlertState: MutableState = SnapshotStateKt.mutableStateOf(null)

    /** An alert waiting to be shown, or null. */
    fun getPendingAlert(): Any? = pendingAlertState.value
    fun setPendingAlert(alert: Any?) { pendingAlertState.value = alert }

    fun connectivityManager(): ConnectivityManager? = connectivity()

    /** Networks outside the tunnel: a new one lets the config fetch go to the network again. */
    @JvmField val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            ServerConfig.retryNetwork()
            onNetworkAvailable()
        }
    }

    /** A launch request (where the launch came from; [connect] when it asked to connect) for the shell to handle once. */
    fun applyStartPayload(payload: String, connect: Boolean) {
        launchTrackState.value = payload
        launchCityFlagState.value = connect
    }

    init {
        // The service's broadcasts reach the view model from its creation on (BackgroundTask kind 0; the
        // main dispatcher runs it at once, so it comes after the fields it sets up).
        registerReceiver()
    }

    /**
     * BackgroundTask kind 0: registers the UI side of the service's broadcasts and the network callback once
     * and asks the service for its state (key 1); later runs refresh the session.
     */
    fun registerReceiver() {
        val setup = task(BackgroundTask(this@ComposeCoroutine, null, null, null, 0.toByte()))
        ViewModelScopes.scopeOf(this).launch { setup() }
    }

    /** The server list (ColituConnectionCoroutine kinds 0 to 2): GET /servers into [nodes]; a failure keeps the old list. */
    suspend fun refreshServers(@Suppress("UNUSED_PARAMETER") force: Boolean) {
        ColituServerRepository.fetchServers().onSuccess { nodes.value = it.servers }
    }

    /** The account (ColituConnectionCoroutine kind 9): GET /me into [accountInfo]; a failure keeps the old one. */
    suspend fun refreshAccount() {
        runCatching { ColituAuthRepository.fetchMe() }.onSuccess { accountInfo.value = it }
    }

    /** The tunnel's session: the connected server's id, or null while down. */
    fun activeSession(): Any? = connectedNode.value

    /** The power button: disconnects while the tunnel is up or coming up, connects otherwise. */
    fun toggle() {
        if (getState() == VpnStatus.Disconnected && !isConnecting()) connect() else disconnect()
    }

    /** Starts a connect (the power button, auto-connect, prompts) unless one runs or the tunnel is up. */
    fun connect() {
        if (isConnecting() || getState() == VpnStatus.Connected) return
        connecting = true
        val startedAt = System.currentTimeMillis()
        launchSurveyPoll()
        connectJob = ViewModelScopes.scopeOf(this).launch {
            try {
                lastToggle.value = runConnect()
                recordConnectEvent(startedAt)
            } finally {
                connecting = false
                phase.value = ConnectPhase.Idle
            }
        }
    }

    /** The core stopped on its own (key 41 without a reason): connect again. */
    fun retry() { if (!waitForNetwork()) connect() }

    /** Reconnects: the tunnel is stopped, and once the core reported stopped (key 41) a connect starts. */
    fun restartConnection(force: Boolean) {
        if (!force && getState() != VpnStatus.Connected) return
        ViewModelScopes.scopeOf(this).launch {
            if (active) {
                val stopped = CompletableDeferred<Unit>()
                stopJob = stopped
                disconnect()
                withTimeoutOrNull(STOP_TIMEOUT_MS) { awaitStopped(stopped) }
                stopJob = null
            } else {
                disconnect()
            }
            connect()
        }
    }

    /**
     * The power button's stop: the connect job is cancelled, the service is told to stop (key 4) when the
     * core runs or its start was asked for, and the connection's status is cleared. Also the UI's cleanup
     * after the service reported the core stopped (ActionReceiver keys 12 and 41, which clear [active]
     * first, so no second stop goes out).
     */
    fun disconnect() {
        val startAsked = engineJob != null
        connectJob?.takeIf { it.isActive }?.cancel()
        engineJob?.cancel()
        engineJob = null
        if (active) stopping = true
        disconnect(active || startAsked)
        setState(VpnStatus.Disconnected)
        connectedAt.longValue = 0L
        connectedSeconds.value = 0
        uploadSpeed.doubleValue = 0.0
        downloadSpeed.doubleValue = 0.0
        connectedNode.value = null
        activeTransport.value = null
        preferences().removeValueForKey("colitu_connected_at")
    }

    /**
     * One connect: VPN consent, the config candidates of the selected server (the plan check is the
     * server's: a plan error it returns ends the connect and is shown), the ranking by probe, the import of
     * the first candidate (the second as warm spare) into the profile store, the core's start and its answer.
     */
    suspend fun runConnect(): ToggleResult {
        stopRequested = false
        lastError.value = null
        setState(VpnStatus.Connecting)
        phase.value = ConnectPhase.Preparing
        if (!requestVpnPermission()) return connectFailed("VPN_PERMISSION_DENIED", ToggleResult.NeedsPermission)
        ServerConfig.retryNetwork()
        val candidates = fetchConnectCandidates().getOrElse { e ->
            val code = e.message ?: "CONFIG_NOT_READY"
            return connectFailed(code, if (code in PLAN_ERRORS) ToggleResult.PlanRequired else ToggleResult.Ignored)
        }
        if (candidates.isEmpty()) return connectFailed("CONFIG_NOT_READY", ToggleResult.Ignored)
        phase.value = ConnectPhase.Probing
        rankInitEnv(context as Application).exceptionOrNull()?.let { LogUtil.w("com.colitulu", "Colitu: core environment: ${it.message}") }
        val ranked = engineOrder(rankByProbe(candidates, PROBE_URL))
        phase.value = ConnectPhase.Starting
        val envelope = ServerConfig.cachedEnvelope()
        val items = envelope?.let { runCatching { ProtocolSet.parse(it) }.getOrNull() }.orEmpty()
        val primary = items.firstOrNull { it.key == ranked[0].key }
            ?: return connectFailed("CONFIG_NOT_READY", ToggleResult.Ignored)
        val spare = warmSpare ?: ranked.getOrNull(1)?.let { c -> items.firstOrNull { it.key == c.key } }
        val imported = withContext(Dispatchers.IO, task(BackgroundTask(context, primary, spare, null, 3.toByte()))) as Result<*>
        val guid = imported.getOrElse { e -> return connectFailed(e.message ?: "CONFIG_NOT_READY", ToggleResult.Ignored) } as String
        val started = CompletableDeferred<String>()
        engineJob = started
        requestCoreStart(guid)
        val startError = withTimeoutOrNull(START_TIMEOUT_MS) { awaitStartError(started) } ?: "TUNNEL_TIMEOUT"
        engineJob = null
        if (startError.isNotEmpty()) {
            // Without an answer in time the start is called off, so a late start leaves no tunnel up.
            if (startError == "TUNNEL_TIMEOUT") disconnect(true)
            return connectFailed(startError, ToggleResult.Ignored)
        }
        val now = System.currentTimeMillis()
        connectedAt.longValue = now
        preferences().encode("colitu_connected_at", now)
        // The connected server, by its id (the server list's entries carry the same ids).
        connectedNode.value = envelope?.get("server")?.takeIf { it.isJsonObject }?.asJsonObject
            ?.get("id")?.takeIf { it.isJsonPrimitive }?.asString
        activeTransport.value = primary.protocol
        activeName.value = primary.title
        countryFlow.value = PreferenceStore.getString("ru_direct_profile_country")
        saveQuickStart(guid)
        active = true
        stopping = false
        setState(VpnStatus.Connected)
        return ToggleResult.Started
    }

    /**
     * Keeps [guid] as the profile a quick start (the shortcut, an always-on start) connects to, for
     * [QUICK_START_TTL_MS]; QuickStartStore reads it back. Nothing else in the app writes these keys.
     */
    private fun saveQuickStart(guid: String) {
        val store = QuickStartStore.storage.value as MMKV
        store.encode("quick_start_guid", guid)
        store.encode("quick_start_until", System.currentTimeMillis() + QUICK_START_TTL_MS)
    }

    /** Ends a connect with [code] shown as the error. */
    private fun connectFailed(code: String, result: ToggleResult): ToggleResult {
        lastError.value = code
        if (!active) setState(VpnStatus.Disconnected)
        return result
    }

    /** A decompiled coroutine body (a SuspendLambda taking the scope) as the suspend block Kotlin launches. */
    @Suppress("UNCHECKED_CAST")
    private fun task(body: Any): suspend CoroutineScope.() -> Any? = body as suspend CoroutineScope.() -> Any?

    /**
     * Asks for the core's start with the profile [guid] as the selected server (CoreManager writes
     * SELECTED_SERVER and starts the VPN service); the answer comes back as key 31 or 32.
     */
    private fun requestCoreStart(guid: String) {
        CoreManager.startSelectedServer(context, guid)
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

    /** The connection's job ([connectJob]), which the reset cancels first. */
    val primaryJob: Job? get() = connectJob
    @JvmField var secondaryJob: Job? = null

    /** Set by the reset: the user asked the connection to stop. */
    @JvmField @Volatile var stopRequested: Boolean = false

    /** True while a connect is in progress. */
    @JvmField @Volatile var connecting: Boolean = false

    /** Connected while the service reports its core running ([active]), connecting while a connect runs. */
    fun connStatus(): VpnStatus = when {
        active || isConnected() -> VpnStatus.Connected
        isConnecting() -> VpnStatus.Connecting
        else -> VpnStatus.Disconnected
    }
    fun setConnStatus(status: VpnStatus) {
        active = status == VpnStatus.Connected
        setState(status)
    }

    /** ConnectionState is the other build's name for [ConnectPhase]: the same phases, so the same [phase]. */
    fun setConnectionState(state: ConnectionState) { phase.value = ConnectPhase.valueOf(state.name) }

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

    /** The servers of the list (GET /servers, [nodes]) as the home screen's cards read them. */
    fun servers(): List<Server> = (nodes.value as List<*>).filterIsInstance<ColituServer>()
        .map { Server(it.id, it.displayName, it.city, it.countryCode, null) }

    /** No plan lets the account connect: the last connect the power button started ended with the server's plan error. */
    fun lacksPlan(): Boolean = lastToggle.value == ToggleResult.PlanRequired

    /** The transport of the running connection, null while down. */
    fun transport(): String? = activeTransport.value as String?

    /** True while the server is picked automatically (none chosen from the list). */
    fun isFastest(): Boolean = selectedNode.value == null

    fun selectedServer(): Server? = serverFor(selectedNode.value, null)

    fun connectedServer(): Server? = serverFor(connectedServerId(), getActiveName())

    /**
     * The list's server with the id [node], a multihop route ([getRoutes]) with its entry and exit hops, or, while
     * neither list holds it, one named [name] (the connected profile's) or else by its id; null for no id.
     */
    private fun serverFor(node: Any?, name: String?): Server? {
        val id = node?.toString() ?: return null
        val servers = servers()
        servers.firstOrNull { it.id == id }?.let { return it }
        val route = getRoutes().firstOrNull { it.id == id } ?: return Server(id, name ?: id, null, null, null)
        val hops = route.route.nodes.map { hop -> servers.firstOrNull { it.id == hop }.let { Endpoint(it?.cityCode, it?.countryCode) } }
        return Server(id, route.displayName, route.city, route.countryCode, Multihop(hops.first(), hops.last()))
    }

    // servers and sync
    // The sync after sign-in: NetworkSync's bootstrap, health, policy and status, the device check when the
    // bootstrap did not load, then the Kotlin layer's loads (the server list, me, the subscription, the policy,
    // the device capabilities). The state below is what they fill; the locations tab reads it.

    /** The bootstrap's server list and its groups. */
    @JvmField val servers: MutableState = SnapshotStateKt.mutableStateOf(emptyList<ColituServer>())
    @JvmField val serverGroups: MutableState = SnapshotStateKt.mutableStateOf(emptyList<JsonObject>())

    /** The last bootstrap failed for want of a network (network_error, timeout, server_unavailable). */
    @JvmField val networkUnavailable: MutableState = SnapshotStateKt.mutableStateOf(false)

    /** The client's country and network as the bootstrap named them (stored as "client_country", "client_network"). */
    @JvmField val clientCountry: MutableState = SnapshotStateKt.mutableStateOf(storage().decodeString("client_country"))
    @JvmField val clientNetwork: MutableState = SnapshotStateKt.mutableStateOf(storage().decodeString("client_network"))

    /** The answers of GET /client/status, /health and /client/policy. */
    @JvmField val statusState: MutableState = SnapshotStateKt.mutableStateOf(null)
    @JvmField val healthState: MutableState = SnapshotStateKt.mutableStateOf(null)
    @JvmField val policyState: MutableState = SnapshotStateKt.mutableStateOf(null)

    /** The subscription (GET /billing/subscription). */
    @JvmField val subscription: MutableState = SnapshotStateKt.mutableStateOf(null)

    /** DEVICE_OVER_LIMIT: the limit and the active devices the paused screen lists; null while the device is not paused. */
    @JvmField val devicePause: MutableState = SnapshotStateKt.mutableStateOf(null)

    /** The network record of the last direct bootstrap ("network_record"), the whitelist probes ("whitelist_probe"). */
    @JvmField var networkRecord: NetworkRecord? = null
    @JvmField var whitelistProbes: Map<String, List<String>>? = null

    /** The bootstrap's fingerprint policy ("fp_policy"), kept in [fpPolicy] which the session reset clears. */
    var fingerprintPolicy: FingerprintPolicy?
        get() = fpPolicy as FingerprintPolicy?
        set(value) { fpPolicy = value }

    @JvmField var syncJob: Job? = null
    @JvmField var listJob: Job? = null

    /**
     * Starts the sync unless one runs (the shell's opening, a restored session); posted to the main thread, not
     * run at once, as the view model's init calls it before its later fields are set.
     */
    fun startSync() {
        if (syncJob?.isActive == true) return
        syncJob = ViewModelScopes.scopeOf(this).launch(Dispatchers.Main) { sync() }
        // The list the refresh fetches while the VPN is up (ServerListRefreshCoroutine) shows here too.
        if (listJob == null) listJob = ViewModelScopes.scopeOf(this).launch(Dispatchers.Main) {
            ServerListFetcher.servers.collect { if (it != null) nodes.value = it }
        }
    }

    suspend fun sync() {
        val listLoaded = Ref.BooleanRef()
        coroutineScope { networkSyncBlock(listLoaded).invoke(this) }
        // A bootstrap that did not load may be this device over its account's limit: the device check says.
        val check = if (listLoaded.element) null else fetchBootstrap()
        devicePause.value = (check as? DeviceLimitExceeded)?.info
        ServerListFetcher.fetch().onSuccess { nodes.value = it.servers }
        loadMe().onSuccess { accountInfo.value = it }
        loadSubscription().onSuccess { subscription.value = it }
        runCatching { loadPolicy() }
        probeCapsVersion()
        loadNotices()
        startTelemetry()
        // The account's rotation, the multihop routes and the network's whitelist.
        refreshRotation(); loadMultihop(); checkWhitelist("bootstrap")
    }

    /** The policy alone (LoadPolicy): a failure is thrown to the caller. */
    suspend fun refreshPolicy() {
        policyState.value = ServerApi.fetchPolicy().getOrThrow()
    }

    /** No tunnel is up: what the server sees is the device's own network. */
    fun isDirectConnection(): Boolean = !active && !isConnected()

    /** Readies the core's environment while the sync fetches, so a connect after it starts sooner. */
    suspend fun warmUp() {
        rankInitEnv(context as Application)
    }

    fun clientCountryCode(): String? = clientCountry.value as String?

    /** The record key's prefix: the kind of network the device is on. */
    fun recordKeyPrefix(): String = currentNetworkKey()

    /** The key a record of the current network would have ("prefix|network"). */
    fun currentRecordKey(): String = "${recordKeyPrefix()}|${clientNetwork.value}"

    /** A new list: the servers' latency probes become the latency loop's targets. */
    fun onServersUpdated() {
        @Suppress("UNCHECKED_CAST")
        val list = servers.value as List<ColituServer>
        latencyTargets.value = list.filter { it.latencyHost != null && it.latencyPort != null }
            .associate { it.id to "${it.latencyHost}:${it.latencyPort}" }
    }

    fun isAutoSelection(): Boolean = autoSelect.value as Boolean
    fun setAutoSelection(value: Boolean) = setAutoSelect(value)

    /** An error for the user: kept as the last error when [persistent], otherwise a toast. */
    fun showError(text: String, persistent: Boolean) {
        if (persistent) lastError.value = text else showToast(text, true)
    }

    /**
     * A server picked in the locations list: at once the local choice (auto selection off, kept as
     * "selected_server"), then applied (CoroutineTask kind 10: synced to the account, switched to when connected).
     */
    fun selectServer(server: ColituServer): Job {
        selectedNode.value = server.id
        setAutoSelection(false)
        storage().encode("auto_selection", false)
        storage().encode("selected_server", server.id)
        val choice = task(CoroutineTask(server, this, null, 10))
        return ViewModelScopes.scopeOf(this).launch { choice() }
    }

    /** While connected, a failed policy fetch keeps the policy the connection was made under. */
    fun keepsPolicyOnError(): Boolean = isDirectConnection().not()

    // network and status
    // The network the device is on, as ColituConnectionCoroutine kind 11 follows it: a new network while down
    // measures the servers again, and a connection that dropped while no network was there comes back with it.

    /** The network kind kind 11 saw last (currentNetworkKey), null before its first run. */
    @JvmField val networkName: MutableState = SnapshotStateKt.mutableStateOf(null)
    fun currentNetworkName(): String? = networkName.value as String?

    /** The ids of the networks outside the tunnel at kind 11's last run that had any. */
    @JvmField var knownNetworks: Set<String>? = null

    /** The tunnel dropped while no network was there; it comes back when one is (kind 11). */
    @JvmField @Volatile var waitingForNetwork: Boolean = false

    /** Reconnects since the last one the network's return started. */
    @JvmField var retryCount: Int = 0

    /** The networks outside the tunnel (with internet, not a VPN), each with its capabilities. */
    fun availableNetworks(): List<kotlin.Pair<Network, NetworkCapabilities>> {
        val cm = connectivity() ?: return emptyList()
        @Suppress("DEPRECATION")
        return cm.allNetworks.mapNotNull { n -> cm.getNetworkCapabilities(n)?.let { n to it } }.filter { (_, caps) ->
            caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
        }
    }

    fun isNetworkReachable(): Boolean = activeNetwork() != null

    /** A connection should come back: it dropped without a network and no connect or stop came since. */
    fun shouldReconnect(): Boolean =
        waitingForNetwork && !stopRequested && getState() == VpnStatus.Disconnected && !isConnecting()

    fun reconnect() = connect()

    /**
     * The core stopped on its own (retry): without a network the connect waits for one (kind 11 starts it when a
     * network comes), otherwise it goes ahead at once and is counted.
     */
    fun waitForNetwork(): Boolean {
        if (!isNetworkReachable()) {
            waitingForNetwork = true
            AppLogger.LOGGER.logMessage(5, "com.colitulu", "Colitu: connection lost without a network, waiting for one", null)
            return true
        }
        retryCount++
        return false
    }

    /** A new network while down: the servers' pings were of the old one, so they are measured again (kind 3). */
    fun onNetworkChanged() {
        lastPingAt = 0L
        ViewModelScopes.scopeOf(this).launch(block = ColituConnectionCoroutine(this@ComposeCoroutine, 3.toByte()))
    }

    /** A network came (the view model's network callback, on the system's thread): kind 11 runs on the main one. */
    fun onNetworkAvailable() {
        ViewModelScopes.scopeOf(this).launch(block = ColituConnectionCoroutine(this@ComposeCoroutine, 11.toByte()))
    }

    // plan
    // The plan tab: the plan's status from the account (GET /me) and the subscription (GET
    // /billing/subscription) the sync loads, and the refresh button's reload (CoroutineTask kind 25's
    // refreshPlan). Payments are made on the web account; the app only shows the outcome.

    /** The account's entitlement as GET /me gave it (ColituUser), read with [subscription] for the plan status. */
    fun planUser(): ColituUser? = accountInfo.value as ColituUser?
    fun planSubscription(): ColituSubscription? = subscription.value as ColituSubscription?

    /** "active", "trialing", "expired" or "inactive" (planStatusOf). */
    fun planStatus(): String = planStatusOf(planUser(), planSubscription())

    /** The plan grants access: active or trialing. */
    fun isPlanActive(): Boolean = planStatus().let { it == "active" || it == "trialing" }

    /** The plan's name as the plan card shows it (planNameOf). */
    fun planName(): String = planNameOf(planUser(), planSubscription())

    /** When the plan ends, from the account or else the subscription; null when unknown or unreadable. */
    fun planExpiry(): Instant? = (planUser()?.expiresAt ?: planSubscription()?.expiresAt)
        ?.let { runCatching { Instant.parse(it) }.getOrNull() }

    /**
     * Loads the account and the subscription again. A failed load keeps what was shown; with [showErrors]
     * the failure is also shown as an error toast.
     */
    suspend fun refreshPlan(showErrors: Boolean) {
        loadMe().onSuccess { accountInfo.value = it }
            .onFailure { if (showErrors) showError(it.message ?: it.toString(), false) }
        loadSubscription().onSuccess { subscription.value = it }
            .onFailure { if (showErrors) showError(it.message ?: it.toString(), false) }
        // The plan tab's refresh (CoroutineTask kind 25) also asks a pending purchase's order status.
        if (getPendingPurchase() != null) checkPendingPurchase()
    }

    // support
    // What the support tab's new request reports when the user opts into diagnostics (SupportNewRequestSend).

    /** The list's server the running connection uses, null while down or when the list does not hold it. */
    val connectedServer: ColituServer?
        get() = connectedNode.value?.toString()?.let { id -> (nodes.value as List<*>).filterIsInstance<ColituServer>().firstOrNull { it.id == id } }

    /** A server's title as the lists show it. */
    fun titleOf(server: ColituServer): String = server.displayName

    val transport: String?
        get() = transport()

    val error: String?
        get() = errorMessage()

    // ---- locations ----
    // The Locations tab (LocationsScreen around ServerListBuilder) and home's quick servers: the list's servers and
    // multihop routes, favourites and recents (kept in the view model's store, so they outlive a restart), and the pick.

    /** The list's single servers ([nodes], GET /servers); multihop routes are [getRoutes]. */
    fun getServers(): List<ColituServer> = (nodes.value as List<*>).filterIsInstance<ColituServer>().filter { !it.hasRoute() }

    /** The list's multihop routes (servers chaining hops, from GET /multihop: loadMultihop). */
    fun getRoutes(): List<ColituServer> = (multihopRoutes.value as List<*>).filterIsInstance<ColituServer>()

    /** A paying account: no promo row in the list. */
    fun isPremium(): Boolean = isPlanActive()

    /** The favourite servers' ids, in the order they were marked ("favorite_servers"). */
    @JvmField val favoriteIds: MutableState = SnapshotStateKt.mutableStateOf(idList("favorite_servers"))

    /** The servers picked last, newest first ("recent_servers"), at most five. */
    @JvmField val recentIds: MutableState = SnapshotStateKt.mutableStateOf(idList("recent_servers"))

    private fun idList(key: String): List<String> = storage().decodeString(key).orEmpty().split(',').filter { it.isNotEmpty() }

    fun isFavorite(id: String): Boolean = id in (favoriteIds.value as List<*>)

    /** Marks or unmarks [server] as a favourite and keeps the list. */
    fun toggleFavorite(server: ColituServer) {
        @Suppress("UNCHECKED_CAST")
        val ids = favoriteIds.value as List<String>
        val next = if (server.id in ids) ids - server.id else ids + server.id
        storage().encode("favorite_servers", next.joinToString(","))
        favoriteIds.value = next
    }

    /** A server picked from the list or a quick chip: kept first among the recents, then selected (selectServer). */
    fun pickServer(server: ColituServer): Job {
        @Suppress("UNCHECKED_CAST")
        val next = (listOf(server.id) + (recentIds.value as List<String>).filter { it != server.id }).take(5)
        storage().encode("recent_servers", next.joinToString(","))
        recentIds.value = next
        return selectServer(server)
    }

    /** A quick server's chip picks the list's server with [id], when the list still holds it. */
    fun pickServerById(id: String): Job? = serversWithIds(listOf(id)).firstOrNull()?.let { pickServer(it) }

    /** The list's servers with these ids, in the ids' order (ids the list no longer has are skipped). */
    fun serversWithIds(ids: List<*>): List<ColituServer> {
        val all = (nodes.value as List<*>).filterIsInstance<ColituServer>()
        return ids.mapNotNull { id -> all.firstOrNull { it.id == id } }
    }

    /** The server a row or chip stands for is the one in use: the connected one while connected, else the selected one. */
    fun isCurrent(id: String): Boolean = id == (if (isConnected()) connectedServerId() ?: selectedNode.value else selectedNode.value)?.toString()

    /**
     * The id of the server the running connection uses: the one the connect kept, or, for a connection this view
     * model did not start (a quick start from the shortcut, the tile or the system), the server of the cached
     * config its profile was imported from.
     */
    fun connectedServerId(): String? = connectedNode.value?.toString()
        ?: ServerConfig.cachedEnvelope()?.get("server")?.takeIf { it.isJsonObject }?.asJsonObject
            ?.get("id")?.takeIf { it.isJsonPrimitive }?.asString

    /** The last measured connect time of [id]'s latency probe in ms, null when unmeasured or failed. */
    fun pingOf(id: String): Int? = serverPings.value[id]

    // ---- Surveys, notices and telemetry ----

    /** The survey the server offered after the last connect (NetworkProbeTask kind 4); null when none. */
    @JvmField val survey: MutableState = SnapshotStateKt.mutableStateOf(null)

    /** The notices of the last GET /client/notices, and the one the home tab shows (the first not dismissed). */
    @JvmField val notices: MutableState = SnapshotStateKt.mutableStateOf(emptyList<Notice>())
    @JvmField val notice: MutableState = SnapshotStateKt.mutableStateOf(null)

    /** Ids of the notices dismissed (their card closed) or already posted as a notification in this run. */
    @JvmField val dismissedNotices: MutableSet<String> = java.util.Collections.synchronizedSet(LinkedHashSet())
    @JvmField val postedNotices: MutableSet<String> = java.util.Collections.synchronizedSet(HashSet())

    /** After a connect starts: the survey check once the connect is over (5 s first, then every 2 s). */
    fun launchSurveyPoll() {
        ViewModelScopes.scopeOf(this).launch { NetworkProbeTask(4.toByte(), null, this@ComposeCoroutine, survey).invoke(this) }
    }

    /**
     * The notices in the app's language: the first not dismissed shows on the home tab; a notice marked push
     * is posted once as the recommendation notification, and its "delivered" event goes to the server.
     */
    suspend fun loadNotices() {
        val list = NoticeApi.fetchNotices(CityData.getCurrentLanguage()) ?: return
        notices.value = list
        notice.value = UrlUtils.firstAvailable(list, dismissedNotices)
        val app = context as? AngApplication ?: return
        for (n in list) {
            if (!n.push || !postedNotices.add(n.id)) continue
            if (NotificationUtils.postRecommendationNotification(app, n)) NoticeApi.markEvent(n.id, "delivered")
        }
    }

    /** The notice card's close: the next notice shows, and the server hears "dismissed". */
    fun dismissNotice(n: Notice) {
        dismissedNotices.add(n.id)
        notice.value = UrlUtils.firstAvailable(notices.value as List<Notice>, dismissedNotices)
        ViewModelScopes.scopeOf(this).launch { NoticeApi.markEvent(n.id, "dismissed") }
    }

    /** The notice card's tap, which opened its link: the server hears "opened". */
    fun noticeOpened(n: Notice) {
        ViewModelScopes.scopeOf(this).launch { NoticeApi.markEvent(n.id, "opened") }
    }

    /**
     * The telemetry uploads, each on its own schedule (their reporters skip a call inside it): the connection
     * events (hourly) and the metrics (every 6 h, with whether the system's kill switch, always-on with
     * lockdown, holds this app), then the ac-model (hourly fresh, an attempt every 15 min) and the Gecko offer.
     */
    suspend fun uploadTelemetry() {
        // The app's version as the first commit's reporters name it (VersionCheckCoroutine).
        ConnectionEventLogger.uploadEvents("3.2.3")
        MetricsReporter.sendMetrics("3.2.3") { killSwitchOn() }
        AcModelCoroutine(AcModelCache.MODEL_NAME, 0.toByte()).invoke(ViewModelScopes.scopeOf(this))
        // The Gecko offer (CoroutineTask kind 12): GET /gecko/config, stored by the resolver.
        val offer = task(CoroutineTask(2, null))
        ViewModelScopes.scopeOf(this).launch(Dispatchers.IO) { offer() }
    }

    /** Runs [uploadTelemetry] now and every 15 minutes while the view model lives (the reporters keep their own pace). */
    fun startTelemetry() {
        if (telemetryJob?.isActive == true) return
        telemetryJob = ViewModelScopes.scopeOf(this).launch(Dispatchers.IO) {
            while (true) {
                runCatching { uploadTelemetry() }
                kotlinx.coroutines.delay(15 * 60_000L)
            }
        }
    }
    @JvmField var telemetryJob: Job? = null

    /**
     * A connect's outcome: a connect event for the connection events' queue (a tunnel that came up names its
     * server and transport; a failed connect has none to name and is only counted), and the metrics' counter;
     * then the uploads.
     */
    fun recordConnectEvent(startedAt: Long) {
        val ok = isConnected()
        MetricsReporter.addCounter(1, if (ok) "connect_ok" else "connect_fail")
        val event = ConnectionEventLogger.recordConnect(connectedNode.value?.toString(), activeTransport.value as String?, ok,
            if (ok) null else errorMessage(), System.currentTimeMillis() - startedAt, true, false, null, null)
        if (event != null) ConnectionEventLogger.enqueue(event, clientNetwork.value?.toString() ?: "", recordKeyPrefix())
        // The uploads run now too, each at its own pace (an empty queue or no metrics started no wait), also after
        // a connect whose event the allow-lists drop (a Gecko server's transport is in none).
        ViewModelScopes.scopeOf(this).launch(Dispatchers.IO) { runCatching { uploadTelemetry() } }
    }

    /** The system's always-on VPN is this app, with lockdown. */
    fun killSwitchOn(): Boolean = runCatching {
        val resolver = context.contentResolver
        android.provider.Settings.Secure.getString(resolver, "always_on_vpn_app") == context.packageName &&
            android.provider.Settings.Secure.getInt(resolver, "always_on_vpn_lockdown", 0) == 1
    }.getOrDefault(false)

    // ---- Optional transports ----

    /** Who ordered the last connect's candidates: "engine", or "app" with why the engine did not. */
    @JvmField @Volatile var serverOrderBy: String? = null

    /**
     * The Colitu engine's order of the probed candidates (ColituEngine.selectServers, within 800 ms): it gets each
     * candidate's ref (its key), protocol and server; without the engine, or with an answer that is not exactly
     * the candidates, the app's order stays.
     */
    suspend fun engineOrder(ranked: List<ColituVpnConfig>): List<ColituVpnConfig> {
        val list = JsonArray()
        for (c in ranked) list.add(JsonObject().apply { addProperty("ref", c.key); addProperty("protocol", c.protocolType); addProperty("server", c.serverId) })
        val req = JsonObject().apply { add("candidates", list) }
        val (order, by) = ColituEngine.selectServers(context, "select_servers", req, ArrayList(ranked)) { (it as ColituVpnConfig).key }
        serverOrderBy = by
        LogUtil.w("com.colitulu", "Colitu: server order by $by")
        return order.map { it as ColituVpnConfig }
    }

    // ---- plan card and purchase ----
    // The home plan card (PlanScreens.PlanCard) reads the plan as GET /me gives it; its upgrade starts a
    // checkout (PlanOpenAction) whose order waits here as the pending purchase until its status is paid.

    /** The account's plan and traffic (ColituUser from GET /me), null before it loads. */
    fun plan(): ColituUser? = planUser()

    /**
     * Why the plan card marks the plan: "quota" once the plan's traffic is used up, else the plan's status
     * (planStatus), which the card's badge names.
     */
    fun blockReason(): String = plan()?.let { u ->
        val limit = u.trafficLimitBytes
        if (limit != null && limit > 0 && u.trafficUsedBytes >= limit) "quota" else null
    } ?: planStatus()

    /** A plan that grants access (active or trialing). */
    fun hasSubscription(): Boolean = isPlanActive()

    /** When the plan ends (planExpiry). */
    fun expiresAt(): Instant? = planExpiry()

    /** The checkout the plan card started; ValueLambda kind 3 points the shell at the plan while it is set. */
    fun setPendingPurchase(start: com.belvetec.ang.colitu.data.ColituPaymentStart?) {
        pendingPurchaseState.value = start
    }

    /**
     * Asks the pending purchase's order status (FetchOrderStatus): once "paid" the purchase is done and the
     * plan loads again; any other status keeps it pending. Returns the status, null without a purchase or
     * an answer.
     */
    suspend fun checkPendingPurchase(): String? {
        val start = getPendingPurchase() as? com.belvetec.ang.colitu.data.ColituPaymentStart ?: return null
        val status = com.belvetec.ang.colitu.screens.fetchOrderStatus(start.paymentId).getOrNull() ?: return null
        if (status == "paid") {
            setPendingPurchase(null)
            refreshPlan(false)
        }
        return status
    }
    // ---- latency, rotation, multihop, warm spare, whitelist networks ----

    /** The list's server with the lowest ping (the "fastest" badge), among the available ones that answered. */
    fun fastestServer(): ColituServer? = (nodes.value as List<*>).filterIsInstance<ColituServer>()
        .filter { it.isAvailable && serverPings.value[it.id] != null }.minByOrNull { serverPings.value[it.id]!! }

    /** [server]'s ping badge: its last connect time in ms, null when it did not answer or was not probed. */
    fun pingOf(server: ColituServer): Int? = serverPings.value[server.id]

    /**
     * The bootstrap's measure targets (a protocol of a node each) probed over the network outside the tunnel; what
     * answered, and how fast, goes to the server as protocol observations (NetworkProbeTask kind 0).
     */
    suspend fun observeProtocols() {
        val targets = measureConfig?.targets?.filter { it.nodeId != null && it.protocol != null } ?: return
        if (targets.isEmpty()) return
        val answers = ServerPinger.pingAll(targets, activeNetwork())
        val token = clientNetwork.value as String?
        val observations = targets.map { t ->
            val ms = answers[t.address]
            JobProbe(t.nodeId!!, token, ProtocolResult(t.protocol!!, ms != null, ms?.toLong()))
        }
        ViewModelScopes.scopeOf(this).launch { NetworkProbeTask(0, null, null, observations).invoke(this) }
    }

    /** The account's rotation as the server last answered it (POST /me/rotation, GET /me/rotation/status). */
    @JvmField val rotationSettings: MutableState = SnapshotStateKt.mutableStateOf(null)

    /** Home's countdown: the running rotation's exit and when it switches (null while none runs). */
    @JvmField val rotation: MutableState = SnapshotStateKt.mutableStateOf(null)

    /** The rotation form's states (SaveSettingsTask): the refused selection, unsaved changes, the message, saving. */
    @JvmField val rotationInvalid: MutableState = SnapshotStateKt.mutableStateOf(null)
    @JvmField val rotationUnsaved: MutableState = SnapshotStateKt.mutableStateOf(false)
    @JvmField val rotationMessage: MutableState = SnapshotStateKt.mutableStateOf(null)
    @JvmField val rotationSaving: MutableState = SnapshotStateKt.mutableStateOf(false)

    fun rotationEnabled(): Boolean = (rotationSettings.value as Settings2?)?.enabled == true

    /** SaveSettingsTask's save: every [intervalSeconds] (0: off) among [countries] (none: all), through RotationSyncJob. */
    suspend fun saveSettings(intervalSeconds: Int, countries: List<String>): Result<Settings2> =
        RotationSyncJob(intervalSeconds, countries).invoke().onSuccess { onRotation(it) }

    /**
     * The rotation form's save: the interval with the chosen countries (servers or codes); interval 0 turns the
     * rotation off and keeps the saved countries. The outcome shows in the form's states.
     */
    fun saveRotation(intervalSeconds: Int, selection: List<Any?>): Job {
        rotationSaving.value = true
        val saved = rotationSettings.value as Settings2? ?: Settings2(false, 0L, emptyList(), null, null)
        val task = SaveSettingsTask(intervalSeconds, saved, selection, this, rotationInvalid, rotationUnsaved, rotationMessage, rotationSaving)
        return ViewModelScopes.scopeOf(this).launch { task.invoke(this) }
    }

    /** The rotation status of the connected node (NodeConfigFetch mode 0); a failure keeps what was known. */
    suspend fun refreshRotation() {
        val node = connectedNode.value?.toString() ?: ""
        NodeConfigFetch(node, 0).invoke(ViewModelScopes.scopeOf(this)).onSuccess { (it as Settings2?)?.let(::onRotation) }
    }

    private fun onRotation(status: Settings2) {
        rotationSettings.value = status
        val exit = connectedServer()?.let { Endpoint(it.cityCode, it.countryCode) }
        val switchAt = status.nextRotationAt?.let { runCatching { Instant.parse(it) }.getOrNull() }
        rotation.value = RotationInfo(status.enabled && isConnected(), exit, switchAt)
    }

    /** The multihop routes (GET /multihop), each a server of its own whose "route" names entry and exit. */
    @JvmField val multihopRoutes: MutableState = SnapshotStateKt.mutableStateOf(emptyList<ColituServer>())

    suspend fun loadMultihop() {
        val answer = ApiClient.get("/multihop") as? ApiSuccess ?: return
        multihopRoutes.value = answer.body.getAsJsonArray("routes")?.mapNotNull { e ->
            runCatching { ColituServer.fromJson(e.asJsonObject) }.getOrNull()
        } ?: emptyList<ColituServer>()
    }

    /**
     * The config of node [nodeId] (a server or a multihop route) as the next connect's warm spare: GET /config?node=
     * (NodeConfigFetch mode 1). A failure (SPARE_NOT_OFFERED, MULTIHOP_ROUTE_NOT_FOUND, MULTIHOP_NEEDS_VLESS …) is
     * the error shown (its code, as a connect's) and leaves no spare; a success clears it.
     */
    suspend fun loadSpare(nodeId: String): Result<KeyedItem> {
        val items = NodeConfigFetch(nodeId, 1).invoke(ViewModelScopes.scopeOf(this))
        // The spare goes into the connect's config as its "proxy" outbound, so its link is made a core config here,
        // as the import makes the primary's.
        val spare = items.mapCatching { list ->
            val item = (list as List<*>).first() as KeyedItem
            KeyedItem(item.key, item.protocol, ProtocolSet.parseProfile(item.config!!, ProxySettings.defaults()), item.configTime, item.title, item.country, item.cslConfig)
        }
        warmSpare = spare.getOrNull()
        lastError.value = spare.exceptionOrNull()?.let { it.message ?: "CONFIG_NOT_READY" }
        return spare
    }

    /** The spare choice's entry (a server's or a route's config as the warm spare): [loadSpare] of [nodeId]. */
    fun pickSpare(nodeId: String): Job = ViewModelScopes.scopeOf(this).launch { loadSpare(nodeId) }

    /** The warm spare the next connect imports beside its primary config (BackgroundTask kind 3), when one was loaded. */
    @JvmField @Volatile var warmSpare: KeyedItem? = null

    /** The whitelist probe's last answer (WhitelistCheck), cleared when a new whitelist is applied. */
    @JvmField val cachedWhitelist: MutableState = SnapshotStateKt.mutableStateOf(null)
    private val appliedWhitelistState: MutableState = SnapshotStateKt.mutableStateOf(storage().decodeString("whitelist_applied"))
    @JvmField var whitelistJob: Job? = null

    /** The whitelist the network is under, as the probe found it; null on an open network or before a probe. */
    fun expectedWhitelist(): String? = (cachedWhitelist.value as WhitelistCheck?)?.name

    /** The whitelist the server choice was made for ("whitelist_applied"); null while none. */
    fun appliedWhitelist(): String? = appliedWhitelistState.value as String?

    /** The probe's answer is of this network and at most five minutes old. */
    fun isWhitelistCurrent(): Boolean {
        val check = cachedWhitelist.value as WhitelistCheck? ?: return false
        return check.net == currentNetworkKey() && System.currentTimeMillis() - check.at < 300_000L
    }

    /**
     * Probes the network for a whitelist ([reason] is logged): the bootstrap's whitelist probes ("whitelist_probe"),
     * else the country's own sites, against the open internet's probe hosts. Without either nothing is probed.
     */
    suspend fun refreshWhitelist(reason: String) {
        @Suppress("UNCHECKED_CAST")
        val lists = whitelistProbes?.takeIf { it.isNotEmpty() }
            ?: (NetworkProbeConfig.countryHosts()[clientCountryCode()] as List<String>?)?.let { mapOf(clientCountryCode()!! to it) }
            ?: return
        val name = WhitelistProbe.detect(lists, activeNetwork())
        AppLogger.LOGGER.logMessage(4, "com.colitulu", "Colitu: whitelist probe ($reason): ${name ?: "open"}", null)
        cachedWhitelist.value = WhitelistCheck(name, currentNetworkKey(), System.currentTimeMillis())
    }

    /**
     * Sets the server choice for whitelist [name]: under a whitelist a server marked whitelistOk is chosen unless the
     * selected one is (a connection switches to it); null (an open network) keeps the choice. [announce] shows it.
     */
    fun applyWhitelist(name: String?, announce: Boolean) {
        appliedWhitelistState.value = name
        if (name == null) storage().removeValueForKey("whitelist_applied") else storage().encode("whitelist_applied", name)
        if (announce) showToast(CityData.lookupTranslation(if (name != null) "whitelist.on" else "whitelist.off"), false)
        if (announce && name != null) whitelistInfo.value = true
        if (name == null) return
        val list = (nodes.value as List<*>).filterIsInstance<ColituServer>()
        if (list.firstOrNull { it.id == selectedNode.value }?.whitelistOk == true) return
        list.firstOrNull { it.whitelistOk && it.isAvailable }?.let { selectServer(it) }
    }

    /** The network is whitelisted now: the servers whitelistOk marks. */
    fun isWhitelisted(): Boolean = appliedWhitelist() != null

    /** A probe round's whitelist check: a change is applied, and while a whitelist holds it is rechecked (kind 2). */
    suspend fun checkWhitelist(reason: String) {
        refreshWhitelist(reason)
        if (cachedWhitelist.value == null) return
        val expected = expectedWhitelist()
        if (expected != appliedWhitelist()) applyWhitelist(expected, true)
        if (expected != null && whitelistJob?.isActive != true) {
            whitelistJob = ViewModelScopes.scopeOf(this).launch { SpareProfileContinuation(2, 300_000L, this@ComposeCoroutine).run() }
        }
    }

    /** Whether the whitelist info sheet (WhitelistInfo, ScreenContent4 kind 0) shows over the shell: a whitelist applied and announced. */
    @JvmField val whitelistInfo: MutableState = SnapshotStateKt.mutableStateOf(false)

    /** The sheet's close (its backdrop and OK). */
    fun closeWhitelistInfo() {
        whitelistInfo.value = false
    }
    // ---- Device link: home's link row ----

    /** Whether home shows the link row (approve another device): a TV is the device that asks, not the one that approves. */
    fun isToggleEnabled(): Boolean = !OnboardingGate.isTv()
    // ---- Split tunnelling, devices and the paused device ----

    /** The saved split-tunnelling settings (SplitConfigs), as the quick settings show them. */
    @JvmField val splitConfig: MutableState = SnapshotStateKt.mutableStateOf(SplitConfigs.current())

    /** Whether the split sheet (SplitScreens.SplitSheet) shows. */
    @JvmField val splitSheetOpen: MutableState = SnapshotStateKt.mutableStateOf(false)

    fun splitState(): RoutingSettings = splitConfig.value as RoutingSettings

    /** Saves the split sheet's settings; the VPN service applies them when it next builds the interface. */
    fun saveSplit(settings: RoutingSettings) {
        SplitConfigs.save(settings)
        splitConfig.value = settings
    }

    /**
     * The paused screen's "use here" (SuspendTask kind 16 calls it pause): activates this device
     * (AppClient.getDeviceId, DEVICE_REQUIRED without one); on success the sync runs again, which clears
     * [devicePause].
     */
    suspend fun pause(): Result<Unit> = AccountDevices.getDeviceId().onSuccess { sync() }

    /** After this device's activation from the account tab (AccountActivator kind 0): the sync again. */
    suspend fun persist(showErrors: Boolean) {
        sync()
    }

    // ---- Survey sheet ----

    /** Closes the survey sheet (SurveyOverlay): after its answer went out, or on its close button or backdrop. */
    fun closeSurvey() {
        survey.value = null
    }

    // ---- Referral ----

    /** Whether the referral screen (PausedScreens.ReferralPage) shows over the tabs. */
    @JvmField val referralOpen: MutableState = SnapshotStateKt.mutableStateOf(false)

    /** The referral screen's states: the data from /referral, copied, loading and the error. */
    @JvmField val referral: MutableState = SnapshotStateKt.mutableStateOf(null)
    @JvmField val referralCopied: MutableState = SnapshotStateKt.mutableStateOf(false)
    @JvmField val referralLoading: MutableState = SnapshotStateKt.mutableStateOf(false)
    @JvmField val referralError: MutableState = SnapshotStateKt.mutableStateOf(null)

    /** Opens the referral screen and loads it (the home invite card). */
    fun openReferral() {
        referralCopied.value = false
        referralOpen.value = true
        reloadReferral()
    }

    /** Loads /referral (cached ten minutes) as PageLoadContinuation's second mode does; also the retry (HolderAction kind 1). */
    fun reloadReferral() {
        ViewModelScopes.scopeOf(this).launch {
            referralLoading.value = true
            referralError.value = null
            val res = Referrals.getCachedReferral()
            res.onSuccess {
                referral.value = it
                // An account /referral answers for has the programme: the invite card may show.
                InviteCardPrefs.inviteCardEligible.value = true
                runCatching { (InviteCardPrefs.mmkvLazy.value as com.tencent.mmkv.MMKV).encode("invite_card_eligible", true) }
            }
            res.exceptionOrNull()?.let { e -> referralError.value = AppScreens.errorMessageFor(e.message, false) }
            referralLoading.value = false
        }
    }

    // ---- SessionActionCall's members (the endpoint state, the connect prompts, the trial banner) ----
    /** The server chosen in the list (null: the fastest), as the endpoint resolver's state carries it (SessionActionCall kind 0). */
    fun selection(): Any? = selectedNode.value

    /** The connect prompts: the one with an input field and the plain one, the prompt shown and the text typed (SessionActionCall kinds 3, 4, 6 dismiss them). */
    @JvmField val inputPromptShown: MutableState = SnapshotStateKt.mutableStateOf(false)
    @JvmField val promptShown: MutableState = SnapshotStateKt.mutableStateOf(false)
    @JvmField val prompt: MutableState = SnapshotStateKt.mutableStateOf(null)
    @JvmField val promptInput: MutableState = SnapshotStateKt.mutableStateOf("")
    fun setPrompt(value: Any?) { prompt.value = value }
    fun setInput(text: String) { promptInput.value = text }

    /** Drops a prompt's leftovers: its text and a pending alert it raised. */
    fun clearPrompt() {
        promptInput.value = ""
        setPendingAlert(null)
    }

    /** The day (yyyy-MM-dd) the trial banner was dismissed, kept in prefs (SessionActionCall kind 5). */
    @JvmField val trialBannerDismissedDay: MutableState = SnapshotStateKt.mutableStateOf(prefs().decodeString("trial_banner_dismissed_day"))

    /** Reloads the server list ([force]: past its cache) and the plan ([showErrors]: a failure is shown), SessionActionCall kind 7. */
    fun refresh(force: Boolean, showErrors: Boolean): Job = ViewModelScopes.scopeOf(this).launch {
        refreshServers(force)
        refreshPlan(showErrors)
    }

    // ---- SuspendTask's app kinds ----
    /** Kind 1: this build keeps only the signed-in account, so switching away from it signs out. */
    fun switchAccount(account: AccountItem?, force: Boolean) = signOut()

    /** Kind 7: connects; the server and candidates the other build passes are the sync's here. */
    suspend fun startConnection(server: ProbeServer, candidates: List<*>): Any? = runConnect()

    /** Kind 8: a connect is running. */
    val connectInProgress: Boolean get() = isConnecting()

    /** Kind 8: the key of the server the measurements are for (the connected or chosen one). */
    fun activeKey(): String? = connectedServerId()

    /** Kind 8: the measured transports, newest last. */
    @JvmField val measuredEntries: MutableList<Any?> = java.util.Collections.synchronizedList(ArrayList())

    fun addEntry(entry: Any?) {
        measuredEntries.add(entry)
    }

    // ---- home rows ----
    /** Advanced settings changed from their defaults: the simple layout then shows "mode.advancedSettingsOn" (HomeContent). */
    @JvmField val advancedSettingsOn: MutableState = SnapshotStateKt.mutableStateOf(false)
    fun isAdvancedMode(): Boolean = advancedSettingsOn.value as Boolean

    /** Under a connect error, the home tab offers to try the fastest server (SessionActionCall kind 6). */
    @JvmField val canTryFastest: MutableState = SnapshotStateKt.mutableStateOf(false)

    /** Under a connect error, the TV home offers the automatic transport first ("gecko.tryAutomatic", SessionActionCall kind 4). */
    @JvmField val suggestAutomatic: MutableState = SnapshotStateKt.mutableStateOf(false)

    /** No network: the home tab shows "home.offline". */
    @JvmField val offline: MutableState = SnapshotStateKt.mutableStateOf(false)

    /** The plan the plan banner speaks of (TrialInfo); null: no banner. */
    @JvmField val trialInfo: MutableState = SnapshotStateKt.mutableStateOf(null)

    /** The expanded layout's diagnostics banner (DiagnosticsState.isVisible). */
    @JvmField val diagnostics: MutableState = SnapshotStateKt.mutableStateOf(DiagnosticsState())
    fun diagnosticsState(): DiagnosticsState = diagnostics.value as DiagnosticsState

    // ---- passport ----
    /**
     * The servers as profiles, as the passport's stamp sheet reads them (StampCard.drawStampSheet, its
     * collection): each server's country, the one the running connection uses active.
     */
    fun getItems(): ArrayList<ProfileItem2> =
        ArrayList(servers().map { ProfileItem2(it.id, it.name, it.countryCode, it.id == connectedServerId()) })

    /** The stamp sheet's choice (StampCard.drawStampSheet's onSelect): the list's server with the profile's id. */
    fun selectProfile(item: ProfileItem2) {
        (nodes.value as List<*>).filterIsInstance<ColituServer>().firstOrNull { it.id == item.id }?.let { selectServer(it) }
    }

    // ---- passport pages (ScreenContent2) ----
    /** Whether this device is paused (over the device limit): the passport's connect sheet offers no connect then. */
    fun isPaused(): Boolean = devicePause.value != null
}
