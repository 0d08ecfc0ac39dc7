package unnamed

import android.content.Context
import android.view.textclassifier.TextClassifier
import com.belvetec.ang.service.CoreVpnService

/**
 * Body shared by several suspending blocks: [kind] selects the block that
 * [invokeSuspend] runs, [first] and [second] hold the values it captured.
 */
class CoroutineTask : SuspendBlock, TwoArgFunction {
    /**
     * This is false on first entry and is set to true just before the suspending call. On
     * resumption, each branch reads it to skip straight to the code after that call.
     */
    @JvmField
    var started = false

    /**
     * The kind selects both the branch in invokeSuspend and the matching constructor in create. It
     * must be passed unchanged to every copy.
     */
    @JvmField
    val kind: Byte

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    constructor(challenge: MfaChallenge?, errorSink: ErrorSink?, continuation: TaskContinuation?) : super(2, continuation) {
        kind = 21
        first = challenge
        second = errorSink
    }

    /**
     * A new task is built for each call and started with Unit as its initial result, so one
     * instance can be invoked repeatedly.
     */
    override fun apply(input: Any?, continuation: Any?): Any? {
        return (create(continuation as TaskContinuation?, input) as CoroutineTask).invokeSuspend(UnitValue.INSTANCE)
    }

    /**
     * Each invocation gets a fresh task with the same captured values. For kinds 3, 4, 7, 8, 11,
     * 24 and 27 the argument becomes first, for kind 12 it becomes second, and the other kinds
     * ignore it.
     */
    override fun create(continuation: TaskContinuation?, value: Any?): TaskContinuation {
        return when (kind.toInt()) {
            0 -> CoroutineTask(first, second, continuation, 0)
            1 -> CoroutineTask(first, second, continuation, 1)
            2 -> CoroutineTask(first as Context?, second as MainController?, continuation)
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
            21 -> CoroutineTask(first as MfaChallenge?, second as ErrorSink?, continuation)
            22 -> CoroutineTask(first, second, continuation, 22)
            23 -> CoroutineTask(first, second, continuation, 23)
            24 -> {
                val task = CoroutineTask(second, continuation, 24)
                task.first = value
                task
            }
            25 -> CoroutineTask(first as MainController?, second as MutableFlag?, continuation)
            26 -> CoroutineTask(first, second, continuation, 26)
            27 -> {
                val task = CoroutineTask(second, continuation, 27)
                task.first = value
                task
            }
            else -> CoroutineTask(first, second, continuation, 28)
        }
    }

    /**
     * This returns either the suspended marker or the block's result. throwOnFailure rethrows any
     * failure delivered on resumption.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var value = result
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        return when (kind.toInt()) {
            0 -> {
                if (started) {
                    Coroutines.throwOnFailure(value)
                } else {
                    Coroutines.throwOnFailure(value)
                    val sink = first as InteractionSink
                    val interaction = second as InteractionStart?
                    started = true
                    if (sink.emit(interaction, this) == suspended) {
                        return suspended
                    }
                }
                UnitValue.INSTANCE
            }
            1 -> {
                if (started) {
                    Coroutines.throwOnFailure(value)
                } else {
                    Coroutines.throwOnFailure(value)
                    val sink = first as InteractionSink
                    val interaction = second as InteractionEnd?
                    started = true
                    if (sink.emit(interaction, this) == suspended) {
                        return suspended
                    }
                }
                UnitValue.INSTANCE
            }
            2 -> {
                val controller = second as MainController
                if (started) {
                    Coroutines.throwOnFailure(value)
                } else {
                    Coroutines.throwOnFailure(value)
                    val applicationContext = (first as Context).applicationContext
                    started = true
                    // The update check runs on the IO dispatcher. Its UpdateResult selects either
                    // the published update info or one of three messages.
                    value = CoroutineBuilders.withContext(DispatcherPool.io, ContextTask(applicationContext, null, 2), this)
                    if (value == suspended) {
                        return suspended
                    }
                }
                val update = value as UpdateResult?
                if (update is UpdateAvailable) {
                    UpdateState.available.setValue(update.info)
                } else if (update == UpToDate.INSTANCE) {
                    controller.showMessage(Strings.get("update.latest"), false)
                } else if (update == Unverified.INSTANCE) {
                    controller.showMessage(Strings.get("update.unverified"), true)
                } else {
                    // Any result outside the four known cases ends in noBranchMatched.
                    if (update != CheckFailed.INSTANCE) {
                        WhenChecks.noBranchMatched()
                        return null
                    }
                    controller.showMessage(Strings.get("update.checkFailed"), true)
                }
                UnitValue.INSTANCE
            }
            3 -> {
                if (started) {
                    Coroutines.throwOnFailure(value)
                } else {
                    Coroutines.throwOnFailure(value)
                    val scope = first as ChannelScope?
                    val host = second as ListenerHost
                    first = scope
                    started = true
                    // The waiter is never resumed here except through cancellation. On that path
                    // the HostCallback runs, and a normal return falls through to nothingReturned.
                    val waiter = CancellableWaiter(1, Coroutines.intercepted(this))
                    waiter.initCancellability()
                    val registry = host.registry
                    val source = registry.source
                    // The source is retained before it is wrapped in the handle that is published
                    // as the registry's current listener.
                    source.retain()
                    val handle = ListenerHandle(registry, source)
                    registry.current.set(handle)
                    waiter.invokeOnCancellation(HostCallback(scope, host, 1))
                    if (waiter.getResult() == suspended) {
                        return suspended
                    }
                }
                Failures.nothingReturned()
                null
            }
            4 -> {
                val frameContext = callContext
                val scope: TaskScope?
                if (started) {
                    scope = first as TaskScope?
                    Coroutines.throwOnFailure(value)
                } else {
                    Coroutines.throwOnFailure(value)
                    scope = first as TaskScope?
                    if (!ScopeChecks.isActive(scope)) {
                        return UnitValue.INSTANCE
                    }
                    val callback = FrameCallbacks.ON_FRAME
                    first = scope
                    started = true
                    // A context that carries FRAME_GUARD is rejected before any frame wait is
                    // requested. This check is repeated on every loop pass.
                    if (frameContext.get(ContextKeys.FRAME_GUARD) != null) {
                        Failures.invalidContext()
                        return null
                    }
                    if (FrameClocks.of(frameContext).withFrame(callback, this) == suspended) {
                        return suspended
                    }
                }
                // Re-position the popup every frame while its anchor moves on screen.
                do {
                    val host = second as PopupHost
                    val location = host.screenLocation
                    if (host.isAttachedToWindow) {
                        // The old coordinates are copied out before getLocationOnScreen, because
                        // that call overwrites the same screenLocation array that holds them. The
                        // popup is re-positioned only when the anchor has actually moved.
                        val x = location[0]
                        val y = location[1]
                        host.anchorView.getLocationOnScreen(location)
                        if (x != location[0] || y != location[1]) {
                            host.updatePosition()
                        }
                    }
                    if (!ScopeChecks.isActive(scope)) {
                        return UnitValue.INSTANCE
                    }
                    val callback = FrameCallbacks.ON_FRAME
                    // The scope is stored again before each frame wait so that the resumed call
                    // can read it back from first. The loop keeps running frames without returning
                    // while withFrame completes immediately, and exits only once it suspends.
                    first = scope
                    started = true
                    if (frameContext.get(ContextKeys.FRAME_GUARD) != null) {
                        Failures.invalidContext()
                        return null
                    }
                } while (FrameClocks.of(frameContext).withFrame(callback, this) != suspended)
                suspended
            }
            5 -> {
                if (started) {
                    Coroutines.throwOnFailure(value)
                } else {
                    Coroutines.throwOnFailure(value)
                    val flow = first as SignalFlow?
                    val collector = TargetCollector(second, 3)
                    started = true
                    if (FlowOps.collect(flow, collector, this) == suspended) {
                        return suspended
                    }
                }
                UnitValue.INSTANCE
            }
            6 -> {
                if (started) {
                    Coroutines.throwOnFailure(value)
                } else {
                    Coroutines.throwOnFailure(value)
                    val stream = first as EventStream?
                    val collector = second as EventCollector?
                    started = true
                    if (FlowOps.collect(stream, collector, this) == suspended) {
                        return suspended
                    }
                }
                UnitValue.INSTANCE
            }
            7 -> {
                val scope = first as SendScope?
                if (started) {
                    Coroutines.throwOnFailure(value)
                } else {
                    Coroutines.throwOnFailure(value)
                    val flow = second as ValueFlow
                    // The scope field is cleared before suspending. On resumption the null is read
                    // back but not used.
                    first = null
                    started = true
                    if (flow.collect(ChannelSendingCollector(scope), this) == suspended) {
                        return suspended
                    }
                }
                UnitValue.INSTANCE
            }
            8 -> {
                val collector = first as ValueCollector?
                if (started) {
                    Coroutines.throwOnFailure(value)
                } else {
                    Coroutines.throwOnFailure(value)
                    val flow = second as ValueFlow
                    first = null
                    started = true
                    if (flow.collect(collector, this) == suspended) {
                        return suspended
                    }
                }
                UnitValue.INSTANCE
            }
            9 -> {
                if (started) {
                    Coroutines.throwOnFailure(value)
                } else {
                    Coroutines.throwOnFailure(value)
                    val client = ApiClient.INSTANCE
                    val url = ApiClient.url(first as String?)
                    val builder = RequestBuilder()
                    builder.url(url)
                    builder.method("PUT", Http.jsonBody((second as JsonPayload).toString(), ApiClient.JSON))
                    val request = HttpRequest(builder)
                    started = true
                    // The execute result is returned unchanged, whether it is the suspended marker
                    // or the response.
                    value = client.execute(request, url, 0, true, this)
                }
                value
            }
            10 -> {
                val server = first as Server
                val controller = second as MainController
                var outcome: Any? = null
                // Servers that need no remote sync skip straight to the reconnect check.
                var sync = true
                if (started) {
                    Coroutines.throwOnFailure(value)
                    // On resumption the outcome comes back wrapped in a ResultBox and is unwrapped
                    // before the failure check.
                    outcome = (value as ResultBox).value
                } else {
                    Coroutines.throwOnFailure(value)
                    if (server.isLocal()) {
                        sync = false
                    } else {
                        started = true
                        outcome = ScopeChecks.runScoped(ServerTask(server, null, 0), this)
                        if (outcome == suspended) {
                            return suspended
                        }
                    }
                }
                // The synced server id is saved only after a remote sync that did not fail. Local
                // servers skip saving it but still reach the reconnect check.
                if (sync && outcome !is FailureResult) {
                    controller.getSettings().putString("synced_server", server.id)
                }
                // A reconnect is triggered while connected and also while a connection is still in
                // progress, so the switch takes effect in both states.
                if (controller.isConnected() || controller.getConnectionState() == ConnectionState.Connecting) {
                    val args = arrayOf(KeyValue("server", MainController.serverLabel(server)))
                    controller.showMessage(Strings.format("locations.switching", args), false)
                    controller.reconnect(false)
                }
                UnitValue.INSTANCE
            }
            11 -> {
                val scope = first as TaskScope?
                if (started) {
                    Coroutines.throwOnFailure(value)
                } else {
                    Coroutines.throwOnFailure(value)
                    val reader = CoroutineBuilders.async(scope, DispatcherPool.io, ReadTask(2, null, 3), 2)
                    val await = AwaitTask(reader, null, 0)
                    // The scope field is cleared before suspending. Only the async job started
                    // above still uses it.
                    first = null
                    started = true
                    // The read is allowed 2000 ms. A null result means it timed out, and only then
                    // is the process destroyed; the null is still returned to the caller.
                    value = Timeouts.withTimeoutOrNull(2000L, this, await)
                    if (value == suspended) {
                        return suspended
                    }
                }
                val process = second as Process
                if (value == null) {
                    process.destroy()
                }
                value
            }
            12 -> {
                val fetched: Any?
                if (started) {
                    // Any failure, whether thrown while fetching or delivered on resumption,
                    // becomes a FailureResult. That result is then turned into a null config for
                    // the resolver.
                    fetched = try {
                        Coroutines.throwOnFailure(value)
                        value as GeckoConfig?
                    } catch (e: Throwable) {
                        FailureResult(e)
                    }
                } else {
                    Coroutines.throwOnFailure(value)
                    val resolver = Configs.RESOLVER
                    fetched = try {
                        // The captured value is dropped and the resolver is stored before the
                        // fetch suspends.
                        second = null
                        first = resolver
                        started = true
                        val response = ApiClient.fetch("/gecko/config", null, this, 2)
                        if (response == suspended) {
                            return suspended
                        }
                        response as GeckoConfig?
                    } catch (e: Throwable) {
                        FailureResult(e)
                    }
                }
                // ConfigResolver.resolve receives null whenever the fetch failed.
                val config = if (fetched !is FailureResult) fetched else null
                ConfigResolver.resolve(config as GeckoConfig?)
            }
            13 -> {
                if (started) {
                    Coroutines.throwOnFailure(value)
                } else {
                    Coroutines.throwOnFailure(value)
                    started = true
                    value = CoroutineBuilders.withContext(DispatcherPool.io, RecordTask(first, second, null, 2), this)
                }
                value
            }
            14 -> {
                val unit = UnitValue.INSTANCE
                val state = first as PanelState
                if (started) {
                    Coroutines.throwOnFailure(value)
                } else {
                    Coroutines.throwOnFailure(value)
                    val animator = state.animator
                    started = true
                    // The animation moves by minus the current offset, which brings the offset
                    // back to 0. For example, an offset of 120 animates by -120. The panel is
                    // hidden and the callback runs only after the animation has finished.
                    if (animator.animateBy(0.0f - animator.offset, this) == suspended) {
                        return suspended
                    }
                }
                (state.holder.visible as MutableValue).setValue(false)
                (second as Runnable).run()
                unit
            }
            15 -> {
                if (started) {
                    Coroutines.throwOnFailure(value)
                } else {
                    Coroutines.throwOnFailure(value)
                    started = true
                    // Connectivity is checked 500 ms later, and the VPN is stopped only if the
                    // context still reports offline at that point.
                    if (Delays.delay(500L, this) == suspended) {
                        return suspended
                    }
                }
                val checker = ConnectivityChecker.INSTANCE
                val context = first as Context?
                if (!checker.isOnline(context)) {
                    (second as CoreVpnService).stopVpn()
                }
                UnitValue.INSTANCE
            }
            16 -> {
                // The total stays at -1 when the controller is not running, so the status line
                // reports "label,-1".
                var total = -1L
                var sum = 0L
                val service: CoreVpnService
                if (started) {
                    service = first as CoreVpnService
                    Coroutines.throwOnFailure(value)
                    total = CoreManager.readTraffic()
                } else {
                    Coroutines.throwOnFailure(value)
                    service = CoreManager.getService() ?: return UnitValue.INSTANCE
                    if (CoreManager.controller.getIsRunning()) {
                        // Once a sampling job exists and at least 10 samples are held, their sum
                        // is used as the total. The sum is taken while holding the lock on the
                        // samples collection.
                        if (CoreManager.samplingJob != null && CoreManager.samples.count >= 10) {
                            val samples = CoreManager.samples
                            synchronized(samples) {
                                val iterator = samples.iterator()
                                while (iterator.hasNext()) {
                                    sum += (iterator.next() as Number).toLong()
                                }
                                total = sum
                            }
                        } else {
                            // Not enough samples yet: take one now and read again after the wait.
                            CoreManager.readTraffic()
                            // The service is stored in first so that the resumed call can restore
                            // it after the 10000 ms wait.
                            first = service
                            started = true
                            if (Delays.delay(10000L, this) == suspended) {
                                return suspended
                            }
                            total = CoreManager.readTraffic()
                        }
                    }
                }
                val label = second as String?
                Http.sendStatus(service, 86, StringBuilder(label).append(",").append(total).toString())
                UnitValue.INSTANCE
            }
            17 -> {
                if (started) {
                    Coroutines.throwOnFailure(value)
                } else {
                    Coroutines.throwOnFailure(value)
                    val list = first as ArrayList<*>?
                    started = true
                    if (FlowOps.awaitAll(list, this) == suspended) {
                        return suspended
                    }
                }
                (second as ResultCallback).onResult(-1L)
                UnitValue.INSTANCE
            }
            18 -> {
                if (started) {
                    Coroutines.throwOnFailure(value)
                } else {
                    Coroutines.throwOnFailure(value)
                    val source = first as StateSource?
                    val collector = SinkCollector(second, 1)
                    started = true
                    if (FlowCollect.collectInto(source, collector, this) == suspended) {
                        return suspended
                    }
                }
                UnitValue.INSTANCE
            }
            19 -> {
                if (started) {
                    Coroutines.throwOnFailure(value)
                } else {
                    Coroutines.throwOnFailure(value)
                    val source = first as StateSource?
                    val handler = HandlerTask(second, null, 0)
                    started = true
                    if (Coroutines.collectWith(source, handler, this) == suspended) {
                        return suspended
                    }
                }
                UnitValue.INSTANCE
            }
            20 -> {
                if (started) {
                    Coroutines.throwOnFailure(value)
                } else {
                    Coroutines.throwOnFailure(value)
                    val target = first as WatchTarget?
                    val callback = second as WatchCallback?
                    started = true
                    if (Observation.observe(target, callback, this) == suspended) {
                        return suspended
                    }
                }
                Failures.nothingReturned()
                null
            }
            21 -> {
                val unit = UnitValue.INSTANCE
                if (started) {
                    Coroutines.throwOnFailure(value)
                } else {
                    Coroutines.throwOnFailure(value)
                    val challenge = first as MfaChallenge?
                    if (challenge == null) {
                        val errorSink = second as ErrorSink
                        val message = Strings.get("mfa.err.expired")
                        MfaSession.current = null
                        errorSink.onError(message)
                        return unit
                    }
                    // The remaining time is the challenge's expiresAt minus now, in milliseconds.
                    // If it is zero or negative there is no wait, and execution falls through to
                    // the expiry check at once.
                    val remaining = challenge.expiresAt - System.currentTimeMillis()
                    if (remaining > 0L) {
                        started = true
                        if (Delays.delay(remaining, this) == suspended) {
                            return suspended
                        }
                    }
                }
                // Expire the challenge only if it is still the active one.
                if (MfaSession.current === first as MfaChallenge?) {
                    val errorSink = second as ErrorSink
                    val message = Strings.get("mfa.err.expired")
                    MfaSession.current = null
                    errorSink.onError(message)
                }
                unit
            }
            22 -> {
                if (started) {
                    Coroutines.throwOnFailure(value)
                } else {
                    Coroutines.throwOnFailure(value)
                    val stream: ValueStream = first as StateHolder
                    val collector = StateCollector(second, 2)
                    started = true
                    if (stream.collect(collector, this) == suspended) {
                        return suspended
                    }
                }
                Failures.nothingReturned()
                null
            }
            23 -> {
                if (started) {
                    Coroutines.throwOnFailure(value)
                } else {
                    Coroutines.throwOnFailure(value)
                    val controller = (first as ScrollOwner).controller
                    val priority = InputPriority.UserInput
                    val block = second as TwoArgFunction?
                    started = true
                    if (controller.scroll(priority, block, this) == suspended) {
                        return suspended
                    }
                }
                UnitValue.INSTANCE
            }
            24 -> {
                val job: JobHandle
                if (started) {
                    // On resumption a failure cancels the launched job before it is rethrown, so
                    // the job never outlives this block.
                    job = first as JobHandle
                    try {
                        Coroutines.throwOnFailure(value)
                    } catch (e: Throwable) {
                        job.cancel(null)
                        throw e
                    }
                } else {
                    Coroutines.throwOnFailure(value)
                    // The job is launched before the await, so the wait below always has a job to
                    // cancel on every exit path.
                    job = CoroutineBuilders.launch(first as TaskScope?, null, null, BackgroundTask(2, null, 7), 3)
                    val awaited: Any?
                    try {
                        val awaitable = second as Awaitable
                        first = job
                        started = true
                        awaited = awaitable.await(this)
                    } catch (e: Throwable) {
                        job.cancel(null)
                        throw e
                    }
                    if (awaited == suspended) {
                        return suspended
                    }
                    value = awaited
                }
                // Success also cancels the job. It runs only while the awaitable is being awaited,
                // and the awaited value is what is returned.
                job.cancel(null)
                value
            }
            25 -> {
                val busy = second as MutableFlag
                val controller = first as MainController
                if (started) {
                    try {
                        Coroutines.throwOnFailure(value)
                    } catch (e: Throwable) {
                        // The busy flag is reset on every exit path: a failure on resumption, a
                        // failure while starting the refresh, a failure while showing the message,
                        // and normal completion.
                        busy.setValue(false)
                        throw e
                    }
                } else {
                    Coroutines.throwOnFailure(value)
                    try {
                        started = true
                        if (controller.refreshPlan(false, this) == suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        busy.setValue(false)
                        throw e
                    }
                }
                try {
                    controller.showMessage(Strings.get("plan.refreshed"), false)
                } catch (e: Throwable) {
                    busy.setValue(false)
                    throw e
                }
                busy.setValue(false)
                UnitValue.INSTANCE
            }
            26 -> {
                if (started) {
                    Coroutines.throwOnFailure(value)
                    // When resumed, this returns the value produced by the block.
                    return value
                }
                Coroutines.throwOnFailure(value)
                val classifier = first as TextClassifier?
                if (classifier != null) {
                    val block = second as TwoArgFunction
                    started = true
                    // The block's result is returned directly and may be the suspended marker. A
                    // null classifier returns null without running anything.
                    return block.apply(classifier, this)
                }
                null
            }
            27 -> {
                if (started) {
                    Coroutines.throwOnFailure(value)
                } else {
                    Coroutines.throwOnFailure(value)
                    val block = second as TwoArgFunction
                    started = true
                    if (block.apply(first, this) == suspended) {
                        return suspended
                    }
                }
                UnitValue.INSTANCE
            }
            else -> {
                if (started) {
                    Coroutines.throwOnFailure(value)
                } else {
                    Coroutines.throwOnFailure(value)
                    val request = first as FlingRequest
                    // A reversed request flips both velocity components before the delta is
                    // dispatched.
                    val sign = if (request.reversed) -1.0f else 1.0f
                    val controller = (second as ScrollNode).controller
                    // Velocity is packed as two float bit patterns: x in the high word, y in the low word.
                    val packed = request.packedVelocity
                    val x = Float.fromBits((packed shr 32).toInt()) * sign
                    val y = Float.fromBits((packed and 0xffffffffL).toInt()) * sign
                    // The y word is masked after widening because toLong sign-extends, and a
                    // negative y would otherwise set every bit of the high word and overwrite x.
                    // For example, x = 1.5f and y = -2.0f with reversed set become -1.5f and 2.0f,
                    // repacked into the same two halves.
                    val scaled = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                    started = true
                    if (controller.dispatchDelta(scaled, false, this) == suspended) {
                        return suspended
                    }
                }
                UnitValue.INSTANCE
            }
        }
    }

    /**
     * Kind 12 captures nothing; its second value is filled in by create.
     */
    constructor(arity: Int, continuation: TaskContinuation?) : super(arity, continuation) {
        kind = 12
    }

    constructor(controller: MainController?, busy: MutableFlag?, continuation: TaskContinuation?) : super(2, continuation) {
        kind = 25
        first = controller
        second = busy
    }

    constructor(context: Context?, controller: MainController?, continuation: TaskContinuation?) : super(2, continuation) {
        kind = 2
        first = context
        second = controller
    }

    /**
     * The value goes into second; for kinds that take an argument, create fills first afterwards.
     */
    constructor(value: Any?, continuation: TaskContinuation?, kind: Byte) : super(2, continuation) {
        this.kind = kind
        second = value
    }

    constructor(value: Any?, other: Any?, continuation: TaskContinuation?, kind: Byte) : super(2, continuation) {
        this.kind = kind
        first = value
        second = other
    }
}
