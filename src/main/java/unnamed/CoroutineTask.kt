/*
 * Runs many unrelated suspending blocks from one SuspendLambda class, picking the block by the
 * kind byte fixed at construction. invoke calls create, which copies the captured first and second
 * values into a fresh instance (several kinds instead store the lambda's receiver in first), and
 * then calls invokeSuspend with a success Unit. Each branch of invokeSuspend has two phases,
 * switched by started: the first entry does the setup and makes one suspending call, returning
 * COROUTINE_SUSPENDED if that call suspends. The resumption re-enters with started true, passes
 * the resumed value through throwOnFailure and runs the tail work. first and second are the only
 * state shared between the phases, so several branches overwrite or clear first before suspending
 * to carry a value across.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import android.content.Context
import android.view.textclassifier.TextClassifier
import com.belvetec.ang.colitu.app.VpnStatus
import com.belvetec.ang.colitu.app.applySelectionServer
import com.belvetec.ang.service.CoreVpnService
import com.google.gson.JsonObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SendingCollector
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.withContext
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Body shared by several suspending blocks: [kind] selects the block that
 * [invokeSuspend] runs, [first] and [second] hold the values it captured.
 */
class CoroutineTask : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * False until the branch is about to make its suspending call. It is set just before that
     * call, so a later resumption skips the setup and goes to the tail. Kinds that finish without
     * suspending can leave it false.
     */
    @JvmField
    var started = false

    /**
     * Fixed per instance. Values 0 to 27 each select their own branch in invokeSuspend, and any
     * other value runs the fling branch. create keeps the kind when it copies an instance and maps
     * unknown kinds to 28.
     */
    @JvmField
    val kind: Byte

    /**
     * Holds the first captured value, or the receiver that create passed in for kinds 3, 4, 7, 8,
     * 11, 24 and 27. Some branches replace it before suspending, with a scope, job, service or
     * resolver, or clear it when it is no longer needed.
     */
    @JvmField
    var first: Any? = null

    /**
     * Holds the second captured value, and for kind 12 the receiver that create passed in. For
     * kinds 3, 7, 8, 11, 24 and 27 it is the only captured value.
     */
    @JvmField
    var second: Any? = null

    /**
     * Builds the kind 21 block, which expires an MFA challenge and reports the expiry message
     * through errorSink.
     */
    constructor(challenge: MfaChallenge?, errorSink: Function1<String, Any?>?, continuation: Continuation<Any?>?) : super(2, continuation) {
        kind = 21
        first = challenge
        second = errorSink
    }

    /**
     * Always starts a new copy from create, so the template instance's started flag is never
     * shared between runs. The return value is either the block's result or COROUTINE_SUSPENDED.
     */
    override fun invoke(input: Any?, continuation: Any?): Any? {
        return (create(input, continuation as Continuation<*>) as CoroutineTask).invokeSuspend(Result.success(Unit))
    }

    /**
     * For most kinds first and second are copied as they are. Kinds 3, 4, 7, 8, 11, 24 and 27 keep
     * second and put value (the receiver) into first. Kind 12 puts value into second, and kind 16
     * keeps only second. For example, kind 7 with second = flow, called as create(scope, c), gives
     * a task whose first is scope and whose second is flow.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (kind.toInt()) {
            0 -> CoroutineTask(first, second, continuation, 0)
            1 -> CoroutineTask(first, second, continuation, 1)
            2 -> CoroutineTask(first as Context?, second as ComposeCoroutine?, continuation)
            3 -> {
                val task = CoroutineTask(second, continuation, 3)
                task.first = value
                task
            }
            4 -> {
                val task = CoroutineTask(second, continuation, 4)
                task.first = value
                task
            }
            5 -> CoroutineTask(first, second, continuation, 5)
            6 -> CoroutineTask(first, second, continuation, 6)
            7 -> {
                val task = CoroutineTask(second, continuation, 7)
                task.first = value
                task
            }
            8 -> {
                val task = CoroutineTask(second, continuation, 8)
                task.first = value
                task
            }
            9 -> CoroutineTask(first, second, continuation, 9)
            10 -> CoroutineTask(first, second, continuation, 10)
            11 -> {
                val task = CoroutineTask(second, continuation, 11)
                task.first = value
                task
            }
            12 -> {
                // The arity constructor always yields kind 12, so the receiver has to be placed
                // into second here by hand.
                val task = CoroutineTask(2, continuation)
                task.second = value
                task
            }
            13 -> CoroutineTask(first, second, continuation, 13)
            14 -> CoroutineTask(first, second, continuation, 14)
            15 -> CoroutineTask(first, second, continuation, 15)
            16 -> CoroutineTask(second, continuation, 16)
            17 -> CoroutineTask(first, second, continuation, 17)
            18 -> CoroutineTask(first, second, continuation, 18)
            19 -> CoroutineTask(first, second, continuation, 19)
            20 -> CoroutineTask(first, second, continuation, 20)
            21 -> CoroutineTask(first as MfaChallenge?, second as Function1<String, Any?>?, continuation)
            22 -> CoroutineTask(first, second, continuation, 22)
            23 -> CoroutineTask(first, second, continuation, 23)
            24 -> {
                val task = CoroutineTask(second, continuation, 24)
                task.first = value
                task
            }
            25 -> CoroutineTask(first as ComposeCoroutine?, second as MutableState?, continuation)
            26 -> CoroutineTask(first, second, continuation, 26)
            27 -> {
                val task = CoroutineTask(second, continuation, 27)
                task.first = value
                task
            }
            else -> CoroutineTask(first, second, continuation, 28)
        } as Continuation<Unit>
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // value is the raw resumption value. On the first entry it is the success Unit passed by
        // invoke, but throwOnFailure still runs so that a failed start throws before any setup.
        var value = result.value
        val suspended = COROUTINE_SUSPENDED
        return when (kind.toInt()) {
            // Emits one interaction-start event into the sink and returns Unit. The result of emit
            // is used only to detect suspension.
            0 -> {
                if (started) {
                    throwOnFailure(value)
                } else {
                    throwOnFailure(value)
                    val sink = first as InteractionSink
                    val interaction = second as InteractionStart?
                    started = true
                    if (sink.emit(interaction, this) == suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Same as kind 0, but emits an interaction-end event.
            1 -> {
                if (started) {
                    throwOnFailure(value)
                } else {
                    throwOnFailure(value)
                    val sink = first as InteractionSink
                    val interaction = second as InteractionEnd?
                    started = true
                    if (sink.emit(interaction, this) == suspended) {
                        return suspended
                    }
                }
                Unit
            }
            2 -> {
                // controller is read before the phase split so that it is available on resumption
                // too. Only first is unused after the background call.
                val controller = second as ComposeCoroutine
                if (started) {
                    throwOnFailure(value)
                } else {
                    throwOnFailure(value)
                    val applicationContext = (first as Context).applicationContext
                    started = true
                    // The update check runs on the IO dispatcher with the application context
                    // taken from first. Whichever phase produces it, value ends up holding the
                    // UpdateResult.
                    value = suspendCall(this) { withContext(Dispatchers.IO, BackgroundTaskCoroutine(applicationContext, null, 2) as suspend CoroutineScope.() -> Any?) }
                    if (value == suspended) {
                        return suspended
                    }
                }
                // Maps the update result to the UI. An available update publishes its info into
                // Updater.available. UpToDate, Unverified and CheckFailed each show their
                // translated message, and the last two pass true as the flag. Any other result
                // throws NoWhenBranchMatchedException.
                val update = value as UpdateResult?
                if (update is UpdateAvailable) {
                    Updater.available.setValue(update.info)
                } else if (update == UpToDate) {
                    controller.showMessage(CityData.lookupTranslation("update.latest"), false)
                } else if (update == Unverified) {
                    controller.showMessage(CityData.lookupTranslation("update.unverified"), true)
                } else {
                    if (update != CheckFailed) {
                        throw NoWhenBranchMatchedException()
                        return null
                    }
                    controller.showMessage(CityData.lookupTranslation("update.checkFailed"), true)
                }
                Unit
            }
            3 -> {
                // Never completes normally. It suspends on a waiter that is never passed anywhere,
                // so in the shown code only cancellation ends the wait. If getResult returns
                // without suspending, KotlinNothingValueException is thrown.
                if (started) {
                    throwOnFailure(value)
                } else {
                    throwOnFailure(value)
                    val scope = first as ChannelScope?
                    val host = second as ListenerHost
                    first = scope
                    started = true
                    // initCancellability links the waiter to the caller's job, as
                    // suspendCancellableCoroutine does. Cancelling the caller therefore cancels
                    // the wait and fires the registered handler.
                    val waiter = CancellableContinuationImpl(intercepted(), 1)
                    waiter.initCancellability()
                    val registry = host.registry
                    val source = registry.source
                    // The source is retained before it is wrapped in a handle and published
                    // through registry.current. HostCallback(scope, host, 1) is registered to run
                    // when the wait is cancelled.
                    source.retain()
                    val handle = ListenerHandle(registry, source)
                    registry.current.set(handle)
                    waiter.invokeOnCancellation(HostCallback(scope, host, 1))
                    if (waiter.getResult() == suspended) {
                        return suspended
                    }
                }
                throw KotlinNothingValueException()
                null
            }
            4 -> {
                // Repositioning loop that runs once per frame. It waits for the next frame through
                // withFrameNanos, compares positions, and then either loops or stops with Unit
                // once the receiver scope is no longer active.
                val frameContext = context
                val scope: CoroutineScope?
                if (started) {
                    // On resumption the scope comes back from first, because the local from the
                    // setup phase is gone.
                    scope = first as CoroutineScope?
                    throwOnFailure(value)
                } else {
                    throwOnFailure(value)
                    scope = first as CoroutineScope?
                    if (!scope!!.isActive) {
                        return Unit
                    }
                    val callback = FrameCallbacks.ON_FRAME
                    first = scope
                    started = true
                    // A context holding the FRAME_GUARD element is rejected with
                    // IllegalStateException before every frame wait, not only the first.
                    if (frameContext.get(ContextKeys.FRAME_GUARD) != null) {
                        throw IllegalStateException("invalid context")
                        return null
                    }
                    if (suspendCall(this) { withFrameNanos(callback) } == suspended) {
                        return suspended
                    }
                }
                // Re-position the popup every frame while its anchor moves on screen.
                do {
                    val host = second as PopupHost
                    // screenLocation is the host's own array and is reused. The old x and y are
                    // read before getLocationOnScreen overwrites it in place, so it always holds
                    // the previous frame's position. For example, stored (100, 200) followed by a
                    // new reading of (100, 210) differs in y, which triggers updatePosition.
                    val location = host.screenLocation
                    // A detached host skips the measurement, but the loop keeps waiting for frames
                    // while the scope is active.
                    if (host.isAttachedToWindow) {
                        val x = location[0]
                        val y = location[1]
                        host.anchorView.getLocationOnScreen(location)
                        if (x != location[0] || y != location[1]) {
                            host.updatePosition()
                        }
                    }
                    if (!scope!!.isActive) {
                        return Unit
                    }
                    val callback = FrameCallbacks.ON_FRAME
                    first = scope
                    started = true
                    if (frameContext.get(ContextKeys.FRAME_GUARD) != null) {
                        throw IllegalStateException("invalid context")
                        return null
                    }
                } while (suspendCall(this) { withFrameNanos(callback) } != suspended)
                suspended
            }
            5 -> {
                // Collects first into TargetCollector(second, 3) and returns Unit once the flow
                // completes.
                if (started) {
                    throwOnFailure(value)
                } else {
                    throwOnFailure(value)
                    val flow = first as Flow<Any?>
                    val collector = TargetCollector(second, 3)
                    started = true
                    if (suspendCall(this) { flow.collect(collector) } == suspended) {
                        return suspended
                    }
                }
                Unit
            }
            6 -> {
                // Collects first directly into the collector held in second.
                if (started) {
                    throwOnFailure(value)
                } else {
                    throwOnFailure(value)
                    val stream = first as Flow<Any?>
                    val collector = second as FlowCollector<Any?>
                    started = true
                    if (suspendCall(this) { stream.collect(collector) } == suspended) {
                        return suspended
                    }
                }
                Unit
            }
            7 -> {
                // The receiver is a ProducerScope. Every element of the flow in second is sent
                // into its channel through SendingCollector.
                val scope = first as ProducerScope<Any?>?
                if (started) {
                    throwOnFailure(value)
                } else {
                    throwOnFailure(value)
                    val flow = second as Flow<Any?>
                    // The scope is cleared from first before suspending, because only the
                    // collector needs it. The null read on resumption is never used.
                    first = null
                    started = true
                    if (suspendCall(this) { flow.collect(SendingCollector(scope!!)) } == suspended) {
                        return suspended
                    }
                }
                Unit
            }
            8 -> {
                // Forwards every element of the flow in second into the receiver collector held in
                // first.
                val collector = first as FlowCollector<Any?>?
                if (started) {
                    throwOnFailure(value)
                } else {
                    throwOnFailure(value)
                    val flow = second as Flow<Any?>
                    first = null
                    started = true
                    if (suspendCall(this) { flow.collect(collector!!) } == suspended) {
                        return suspended
                    }
                }
                Unit
            }
            9 -> {
                // Sends a PUT of the JSON object in second to the URL built from the path in
                // first. The body uses ApiClient.JSON as its media type.
                if (started) {
                    throwOnFailure(value)
                } else {
                    throwOnFailure(value)
                    val client = ApiClient
                    val url = ApiClient.url(first as String?)
                    val builder = Request.Builder()
                    builder.url(url)
                    builder.method("PUT", (second as JsonObject).toString().toRequestBody(ApiClient.JSON))
                    val request = builder.build()
                    started = true
                    // The branch returns whatever execute returns, so COROUTINE_SUSPENDED and a
                    // later resumed value both pass straight through without a separate check.
                    value = suspendCall(this) { client.execute(request, url, 0, true) }
                }
                value
            }
            10 -> {
                // Handles a server switch. A remote server is applied through
                // applySelectionServer, and its id is stored under "synced_server" only if that
                // call did not fail. Then, if the controller is connected or connecting, the
                // branch shows the "locations.switching" message with the server label and
                // restarts the connection.
                val server = first as ColituServer
                val controller = second as ComposeCoroutine
                var outcome: Any? = null
                // Servers that need no remote sync skip straight to the reconnect check.
                var sync = true
                // Only the remote path suspends, so on resumption sync is still true and the
                // stored id depends on the resumed outcome.
                if (started) {
                    throwOnFailure(value)
                    // applySelectionServer resumes with a boxed Result, so its inner value is
                    // unwrapped before checking for Result.Failure. For example, a failed remote
                    // apply means no id is stored, but a connected session is still restarted.
                    outcome = (value as Result<*>).value
                } else {
                    throwOnFailure(value)
                    if (server.isLocal()) {
                        sync = false
                    } else {
                        started = true
                        outcome = suspendCall(this) { applySelectionServer(server) }
                        if (outcome == suspended) {
                            return suspended
                        }
                        outcome = (outcome as Result<*>).value
                    }
                }
                if (sync && outcome !is Result.Failure) {
                    controller.storage().encode("synced_server", server.id)
                }
                if (controller.isConnected() || controller.connectionState() == VpnStatus.Connecting) {
                    val args = arrayOf(kotlin.Pair("server", serverLabel(server)))
                    controller.showMessage(CityData.formatTemplate("locations.switching", *args), false)
                    controller.restartConnection(true)
                }
                Unit
            }
            11 -> {
                // Reads one line from the stdout of the Process in second, on the IO dispatcher,
                // waiting at most 2000 ms. The line is returned, or null.
                val scope = first as CoroutineScope?
                if (started) {
                    throwOnFailure(value)
                } else {
                    throwOnFailure(value)
                    // The reader runs in the receiver scope, so the timeout cancels only the wait
                    // in withTimeoutOrNull, not the async job itself.
                    val reader = scope!!.async(Dispatchers.IO) { (second as Process).inputStream.bufferedReader().readLine() }
                    val await: suspend CoroutineScope.() -> Any? = { reader.await() }
                    first = null
                    started = true
                    value = suspendCall(this) { withTimeoutOrNull(2000L, await) }
                    if (value == suspended) {
                        return suspended
                    }
                }
                val process = second as Process
                // A timeout and an end-of-stream readLine both yield null. In either case the
                // process is destroyed before null is returned.
                if (value == null) {
                    process.destroy()
                }
                value
            }
            12 -> {
                // Fetches the config from "/gecko/config" through ApiClient.fetch and
                // VpnCoreHelper.buildResult, then hands the outcome to ConfigResolver.resolve.
                val fetched: Any?
                if (started) {
                    // Any failure, whether thrown while fetching or delivered on resumption,
                    // becomes a Result.Failure. That result is then turned into a null config for
                    // the resolver.
                    fetched = try {
                        throwOnFailure(value)
                        value as GeckoConfig?
                    } catch (e: Throwable) {
                        Result.Failure(e)
                    }
                } else {
                    throwOnFailure(value)
                    val resolver = Configs.RESOLVER
                    fetched = try {
                        // The receiver in second is cleared before suspending, and first keeps the
                        // resolver across the suspension.
                        second = null
                        first = resolver
                        started = true
                        val response = suspendCall(this) { VpnCoreHelper.buildResult(ApiClient.fetch("/gecko/config")) }
                        if (response == suspended) {
                            return suspended
                        }
                        response as GeckoConfig?
                    } catch (e: Throwable) {
                        Result.Failure(e)
                    }
                }
                // A successful fetch may itself be a null config. That null goes to resolve in the
                // same way a failure does.
                val config = if (fetched !is Result.Failure) fetched else null
                ConfigResolver.resolve(config as GeckoConfig?)
            }
            13 -> {
                if (started) {
                    throwOnFailure(value)
                } else {
                    throwOnFailure(value)
                    started = true
                    // Calls the function in second with first on the IO dispatcher. Its result, or
                    // COROUTINE_SUSPENDED, is returned as it is.
                    value = suspendCall(this) { withContext(Dispatchers.IO) { (second as Function1<Any?, Any?>).invoke(first) } }
                }
                value
            }
            14 -> {
                // Slides the panel back to rest, then hides it and runs the callback in second.
                val unit = Unit
                val state = first as PanelState
                if (started) {
                    throwOnFailure(value)
                } else {
                    throwOnFailure(value)
                    val animator = state.animator
                    started = true
                    // The delta is minus the current offset, so an offset of 120f gives
                    // animateBy(-120f) and the animator ends at zero. If the animation fails or is
                    // cancelled, throwOnFailure throws on resumption and the panel stays visible.
                    if (animator.animateBy(0.0f - animator.offset, this) == suspended) {
                        return suspended
                    }
                }
                (state.holder.visible as MutableState).setValue(false)
                (second as Runnable).run()
                unit
            }
            15 -> {
                // After a 500 ms wait, checks connectivity for the Context in first. If the device
                // is offline, the VPN in second is stopped.
                if (started) {
                    throwOnFailure(value)
                } else {
                    throwOnFailure(value)
                    started = true
                    if (suspendCall(this) { delay(500L) } == suspended) {
                        return suspended
                    }
                }
                val checker = ConnectivityChecker
                val context = first as Context?
                if (!checker.isOnline(context)) {
                    (second as CoreVpnService).stopVpn()
                }
                Unit
            }
            16 -> {
                // total stays -1 when the core is not running, so the broadcast still goes out
                // with -1. The branch returns without broadcasting only when there is no core
                // service.
                var total = -1L
                var sum = 0L
                val service: CoreVpnService
                if (started) {
                    // The service is saved in first before the 10000 ms wait and read back here on
                    // resumption.
                    service = first as CoreVpnService
                    throwOnFailure(value)
                    total = CoreManager.getTotalTrafficBytes()
                } else {
                    throwOnFailure(value)
                    service = CoreManager.getCoreService() ?: return Unit
                    if (CoreManager.coreController.getIsRunning()) {
                        // With a speed monitor job and at least 10 cached samples, total is their
                        // sum, taken under the cache's own lock. For example, samples summing to
                        // 5000 with label "srv" send "srv,5000".
                        if (CoreManager.speedMonitorJob != null && CoreManager.sessionCache.size >= 10) {
                            val samples = CoreManager.sessionCache
                            synchronized(samples) {
                                val iterator = samples.iterator()
                                while (iterator.hasNext()) {
                                    sum += (iterator.next() as Number).toLong()
                                }
                                total = sum
                            }
                        } else {
                            // Not enough samples yet: take one now and read again after the wait.
                            CoreManager.getTotalTrafficBytes()
                            first = service
                            started = true
                            if (suspendCall(this) { delay(10000L) } == suspended) {
                                return suspended
                            }
                            total = CoreManager.getTotalTrafficBytes()
                        }
                    }
                }
                val label = second as String?
                Broadcasts.sendServiceMessage(service, 86, StringBuilder(label).append(",").append(total).toString())
                Unit
            }
            17 -> {
                // Waits for every deferred in the list in first, then completes the
                // CompletableDeferred in second with -1L. If any deferred fails, awaitAll throws
                // and second is never completed.
                if (started) {
                    throwOnFailure(value)
                } else {
                    throwOnFailure(value)
                    val list = first as ArrayList<Deferred<*>>
                    started = true
                    if (suspendCall(this) { list.awaitAll() } == suspended) {
                        return suspended
                    }
                }
                (second as CompletableDeferred<Any?>).complete(-1L)
                Unit
            }
            18 -> {
                // Collects first into TargetCollector(second, 1) and returns Unit once the flow
                // completes.
                if (started) {
                    throwOnFailure(value)
                } else {
                    throwOnFailure(value)
                    val source = first as Flow<Any?>
                    val collector = TargetCollector(second, 1)
                    started = true
                    if (suspendCall(this) { source.collect(collector) } == suspended) {
                        return suspended
                    }
                }
                Unit
            }
            19 -> {
                // Calls the suspending handler in second for each element of the flow, waiting for
                // each call before the next element.
                if (started) {
                    throwOnFailure(value)
                } else {
                    throwOnFailure(value)
                    val source = first as Flow<Any?>
                    val handler = second as suspend (Any?) -> Unit
                    started = true
                    if (suspendCall(this) { source.collect { handler(it) } } == suspended) {
                        return suspended
                    }
                }
                Unit
            }
            20 -> {
                // Observes the target in first with the callback in second. The branch has no
                // normal result: if observe returns, KotlinNothingValueException is thrown.
                if (started) {
                    throwOnFailure(value)
                } else {
                    throwOnFailure(value)
                    val target = first as WatchTarget
                    val callback = second
                    started = true
                    if (target.observe(callback, this) == suspended) {
                        return suspended
                    }
                }
                throw KotlinNothingValueException()
                null
            }
            21 -> {
                // Expiry timer for an MFA challenge. A null challenge clears MfaSession.current
                // and reports "mfa.err.expired" at once, without waiting.
                val unit = Unit
                if (started) {
                    throwOnFailure(value)
                } else {
                    throwOnFailure(value)
                    val challenge = first as MfaChallenge?
                    if (challenge == null) {
                        val errorSink = second as Function1<String, Any?>
                        val message = CityData.lookupTranslation("mfa.err.expired")
                        MfaSession.current = null
                        errorSink.invoke(message)
                        return unit
                    }
                    // expiresAt and the clock are both read in milliseconds. For example, a
                    // challenge expiring 30000 ms from now waits 30000 ms. A challenge already
                    // past its time skips the wait and goes straight to the check below.
                    val remaining = challenge.expiresAt - System.currentTimeMillis()
                    if (remaining > 0L) {
                        started = true
                        if (suspendCall(this) { delay(remaining) } == suspended) {
                            return suspended
                        }
                    }
                }
                // Expire the challenge only if it is still the active one.
                if (MfaSession.current === first as MfaChallenge?) {
                    val errorSink = second as Function1<String, Any?>
                    val message = CityData.lookupTranslation("mfa.err.expired")
                    MfaSession.current = null
                    errorSink.invoke(message)
                }
                unit
            }
            22 -> {
                // Collects first into TargetCollector(second, 2). The collection has no normal
                // end: if collect returns, KotlinNothingValueException is thrown.
                if (started) {
                    throwOnFailure(value)
                } else {
                    throwOnFailure(value)
                    val stream = first as Flow<Any?>
                    val collector = TargetCollector(second, 2)
                    started = true
                    if (suspendCall(this) { stream.collect(collector) } == suspended) {
                        return suspended
                    }
                }
                throw KotlinNothingValueException()
                null
            }
            23 -> {
                // Runs the block in second through the scroll controller of the owner in first, at
                // UserInput priority.
                if (started) {
                    throwOnFailure(value)
                } else {
                    throwOnFailure(value)
                    val controller = (first as ScrollOwner).controller
                    val priority = InputPriority.UserInput
                    val block = second as Function2<Any?, Any?, Any?>?
                    started = true
                    if (controller.scroll(priority, block, this) == suspended) {
                        return suspended
                    }
                }
                Unit
            }
            24 -> {
                // While the deferred in second is awaited, a child job that only waits for
                // cancellation is launched in the receiver scope. That job is cancelled on every
                // path (success, a synchronous throw, and a failed resumption), so it lives
                // exactly as long as the await.
                val job: Job
                if (started) {
                    job = first as Job
                    try {
                        throwOnFailure(value)
                    } catch (e: Throwable) {
                        job.cancel(null)
                        throw e
                    }
                } else {
                    throwOnFailure(value)
                    job = (first as CoroutineScope).launch { awaitCancellation() }
                    val awaited: Any?
                    try {
                        val awaitable = second as Deferred<*>
                        first = job
                        started = true
                        awaited = suspendCall(this) { awaitable.await() }
                    } catch (e: Throwable) {
                        job.cancel(null)
                        throw e
                    }
                    if (awaited == suspended) {
                        return suspended
                    }
                    // The awaited value becomes the branch result after the placeholder job is
                    // cancelled.
                    value = awaited
                }
                job.cancel(null)
                value
            }
            25 -> {
                // Refreshes the plan, then shows "plan.refreshed". busy is set back to false on
                // every path, including a failed refresh, in which case the message is never
                // shown.
                val busy = second as MutableState
                val controller = first as ComposeCoroutine
                if (started) {
                    try {
                        throwOnFailure(value)
                    } catch (e: Throwable) {
                        busy.setValue(false)
                        throw e
                    }
                } else {
                    throwOnFailure(value)
                    try {
                        started = true
                        if (suspendCall(this) { controller.refreshPlan(false) } == suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        busy.setValue(false)
                        throw e
                    }
                }
                try {
                    controller.showMessage(CityData.lookupTranslation("plan.refreshed"), false)
                } catch (e: Throwable) {
                    busy.setValue(false)
                    throw e
                }
                busy.setValue(false)
                Unit
            }
            26 -> {
                // On resumption the raw resumed value is returned as the result.
                if (started) {
                    throwOnFailure(value)
                    return value
                }
                throwOnFailure(value)
                // A null classifier returns null without calling the block. Otherwise the block's
                // own result, including COROUTINE_SUSPENDED, is returned directly.
                val classifier = first as TextClassifier?
                if (classifier != null) {
                    val block = second as Function2<Any?, Any?, Any?>
                    started = true
                    return block.invoke(classifier, this)
                }
                null
            }
            27 -> {
                // Calls the suspending block in second with the receiver from first and returns
                // Unit when it finishes.
                if (started) {
                    throwOnFailure(value)
                } else {
                    throwOnFailure(value)
                    val block = second as Function2<Any?, Any?, Any?>
                    started = true
                    if (block.invoke(first, this) == suspended) {
                        return suspended
                    }
                }
                Unit
            }
            else -> {
                // Dispatches a fling's velocity as a scroll delta, negating both axes when the
                // request is reversed.
                if (started) {
                    throwOnFailure(value)
                } else {
                    throwOnFailure(value)
                    val request = first as FlingRequest
                    val sign = if (request.reversed) -1.0f else 1.0f
                    val controller = (second as ScrollNode).controller
                    // Velocity is packed as two float bit patterns: x in the high word, y in the low word.
                    val packed = request.packedVelocity
                    // For example, a packed x of 3.0f and y of -2.0f on a reversed request become
                    // -3.0f and 2.0f.
                    val x = Float.fromBits((packed shr 32).toInt()) * sign
                    val y = Float.fromBits((packed and 0xffffffffL).toInt()) * sign
                    // The y bits are masked to 32 bits, because toLong sign-extends them and a
                    // negative y would otherwise overwrite the x word.
                    val scaled = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                    started = true
                    if (controller.dispatchDelta(scaled, false, this) == suspended) {
                        return suspended
                    }
                }
                Unit
            }
        }
    }

    /**
     * Always yields kind 12, whatever arity is passed. create passes 2, the same arity that the
     * other constructors use.
     */
    constructor(arity: Int, continuation: Continuation<Any?>?) : super(arity, continuation) {
        kind = 12
    }

    /**
     * Builds the kind 25 plan-refresh block, with the controller in first and the busy state in
     * second.
     */
    constructor(controller: ComposeCoroutine?, busy: MutableState?, continuation: Continuation<Any?>?) : super(2, continuation) {
        kind = 25
        first = controller
        second = busy
    }

    /**
     * Builds the kind 2 update-check block, with the context in first and the controller in
     * second.
     */
    constructor(context: Context?, controller: ComposeCoroutine?, continuation: Continuation<Any?>?) : super(2, continuation) {
        kind = 2
        first = context
        second = controller
    }

    /**
     * Sets only second. create fills first with the receiver where the kind needs it.
     */
    constructor(value: Any?, continuation: Continuation<Any?>?, kind: Byte) : super(2, continuation) {
        this.kind = kind
        second = value
    }

    /**
     * The general constructor used by create to copy both captured values into a fresh instance of
     * the given kind.
     */
    constructor(value: Any?, other: Any?, continuation: Continuation<Any?>?, kind: Byte) : super(2, continuation) {
        this.kind = kind
        first = value
        second = other
    }
}

/** kotlin.ResultKt.throwOnFailure on a raw resumption value (a Result's inline form), as the state machine passes it. */
internal fun throwOnFailure(value: Any?) = Result<Any?>(value).throwOnFailure()

/**
 * A suspend call made the way the state machine makes it: [block] runs with [continuation] as its caller and
 * returns its result, or COROUTINE_SUSPENDED, after which its result resumes [continuation].
 */
internal fun <T> suspendCall(continuation: Continuation<*>, block: suspend () -> T): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<T>)
