/*
 * Runs eight suspend lambda bodies in one resumable state machine. A constructor fixes kind and
 * stores the captured values in heldValue, firstArg, secondArg and thirdArg. n builds a fresh
 * instance for each invocation and, for most kinds, puts the receiver scope into heldValue.
 * invokeSuspend switches on kind, then on label, to continue from the last suspension. Before
 * every suspending call a body writes whatever it needs afterwards back into those four fields and
 * sets label, because locals do not survive the suspension. The bodies cover account activation,
 * two concurrent checks, a drag event loop, flow sharing by start policy, a per-frame animation
 * loop, a mutex-guarded block, a replaceable session runner and an input event loop.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref.FloatRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.EmptyCoroutineContext

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation

/**
 * Coroutine body shared by several suspend lambdas; [kind] selects which one runs and
 * [heldValue], [firstArg], [secondArg] and [thirdArg] hold its captured values and suspended state.
 */
class AccountActivator : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Resume point inside the selected body. 0 means first entry, and each body sets it just
     * before a suspending call so the next invokeSuspend takes the matching branch. A value a body
     * does not expect throws IllegalStateException.
     */
    var label: Byte = 0
    /**
     * Fixed at construction and never reassigned; it selects both the copy made by n and the
     * branch taken in invokeSuspend.
     */
    val kind: Byte
    /**
     * Holds the receiver scope for kinds that get it from n and the start policy for kind 3. While
     * suspended it is reused to carry a value such as the lock, the session, the activation
     * outcome or the current scope.
     */
    var heldValue: Any? = null
    /**
     * These three start as captured arguments, but several bodies overwrite them with intermediate
     * state while suspended (refs, the pending Deferred, the handler, the mutator) and null them
     * once that state is no longer needed.
     */
    var firstArg: Any? = null
    var secondArg: Any? = null
    var thirdArg: Any? = null

    /**
     * Activation body: item is the thing to activate, client shows toasts and persists, and holder
     * keeps an Int counter that is bumped on each success.
     */
    constructor(
        item: ConfigItem,
        client: ComposeCoroutine,
        holder: MutableState,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        kind = 0
        firstArg = item
        secondArg = client
        thirdArg = holder
    }

    /**
     * Paired-check body; the scope that both checks are launched into arrives later through n.
     */
    constructor(client: ComposeCoroutine, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 1
        secondArg = client
    }

    /**
     * Session body: factory turns the receiver scope into a session value, reference holds the
     * session currently running, and block is invoked with that value.
     */
    constructor(
        factory: SessionFactory,
        reference: AtomicReference<*>,
        block: Function2<*, *, *>,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        kind = 6
        firstArg = factory
        secondArg = reference
        thirdArg = block
    }

    /**
     * Sharing body: flow is collected into state when policy allows it, and initial is handed
     * through to SharingBlock.
     */
    constructor(
        policy: SharingStarted,
        flow: Flow<Any?>,
        state: MutableSharedFlow<Any?>,
        initial: Float?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        kind = 3
        heldValue = policy
        firstArg = flow
        secondArg = state
        thirdArg = initial
    }

    /**
     * Used for kinds 2 and 7, whose single captured object lives in thirdArg.
     */
    constructor(value: Any?, completion: Continuation<Any?>?, kindValue: Byte) : super(2, completion) {
        kind = kindValue
        thirdArg = value
    }

    /**
     * Used for kinds 4 and 5, which keep their pair in secondArg and thirdArg.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, kindValue: Byte) : super(2, completion) {
        kind = kindValue
        secondArg = first
        thirdArg = second
    }

    /**
     * Entry point when called as a two-argument function: p1 is the receiver scope and p2 the
     * caller's continuation. A fresh copy is made, so this instance's fields stay untouched as a
     * template, and the copy runs until it first suspends or completes.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (n(
            p2 as Continuation<*>,
            p1 as CoroutineScope?
        ) as AccountActivator).invokeSuspend(
            Result.success(Unit)
        )
    }

    /**
     * Makes the same fresh copy as invoke, for callers that start the lambda through create.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = n(completion, value) as Continuation<Unit>

    /**
     * Returns a new instance with the same kind and captured values and with completion as its
     * continuation. Kinds 1, 2, 4, 6 and 7 also store value, the receiver scope, in heldValue;
     * kinds 0, 3 and 5 discard it.
     */
    fun n(completion: Continuation<*>, value: Any?): Continuation<*> {
        val continuation = completion as Continuation<Any?>
        when (kind.toInt()) {
            0 -> {
                return AccountActivator(
                    firstArg as ConfigItem,
                    secondArg as ComposeCoroutine,
                    thirdArg as MutableState,
                    continuation
                )
            }
            1 -> {
                val c = AccountActivator(secondArg as ComposeCoroutine, continuation)
                c.heldValue = value
                return c
            }
            2 -> {
                val c = AccountActivator(thirdArg as DragNode, continuation, 2)
                c.heldValue = value
                return c
            }
            3 -> {
                return AccountActivator(
                    heldValue as SharingStarted,
                    firstArg as Flow<Any?>,
                    secondArg as MutableSharedFlow<Any?>,
                    thirdArg as Float?,
                    continuation
                )
            }
            4 -> {
                val c = AccountActivator(secondArg as AnimationHost, thirdArg as AnimationTarget, continuation, 4)
                c.heldValue = value
                return c
            }
            5 -> {
                return AccountActivator(secondArg as Mutex, thirdArg as Function2<Any?, Any?, Any?>, continuation, 5)
            }
            6 -> {
                val c = AccountActivator(
                    firstArg as SessionFactory,
                    secondArg as AtomicReference<*>,
                    thirdArg as Function2<*, *, *>,
                    continuation
                )
                c.heldValue = value
                return c
            }
            else -> {
                // Every kind not matched above is copied as kind 7, so the copy runs the input
                // loop body.
                val c = AccountActivator(thirdArg as InputHandler, continuation, 7)
                c.heldValue = value
                return c
            }
        }
    }

    /**
     * Continues the body chosen by kind. resumed carries the value or failure of the last
     * suspending call. It returns COROUTINE_SUSPENDED while waiting and otherwise the body's
     * result.
     */
    override fun invokeSuspend(resumed: Result<Any?>): Any? {
        val result = resumed.value
        var output: Any? = null
        when (kind.toInt()) {
            0 -> {
                val client = secondArg as ComposeCoroutine
                val item = firstArg as ConfigItem
                val suspended = COROUTINE_SUSPENDED
                var outcome: Any? = null
                // Label 0 starts the activation and label 1 receives its Result after a
                // suspension; both fall through to the success handling below. Label 2 returns
                // from persisting and jumps past that handling straight to the error check.
                run activation@{
                    when (label.toInt()) {
                        0 -> {
                            throwOnFailure(result)
                            val block = ActivationBlock(item)
                            label = 1
                            // The activation runs inside runCatching, so a thrown error becomes a
                            // failed Result held in outcome. It is reported as an error toast at
                            // the end instead of escaping from this body.
                            outcome = unboxed(suspendCall(this) { runCatching { block.invoke() } })
                            if (outcome === suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                            throwOnFailure(result)
                            // On resumption the delivered value is itself the Result built by
                            // runCatching, so it is unwrapped once more.
                            outcome = (result as Result<*>).value
                        }
                        2 -> {
                            // Restores the outcome that was saved before the persist call, so the
                            // error check below still sees it.
                            outcome = heldValue
                            throwOnFailure(result)
                            return@activation
                        }
                        else -> {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    val nm = thirdArg as MutableState
                    // A success shows the activated toast and bumps the counter, for example from
                    // 3 to 4. It persists only when the item is the current device. holder must
                    // hold an Int or the cast throws.
                    if (outcome !is Result.Failure) {
                        client.showToast(CityData.lookupTranslation("account.activated"), false)
                        nm.value = nm.value as Int + 1
                        if (item.currentDevice) {
                            // Saved before suspending because outcome is a local and would be lost
                            // across the persist call.
                            heldValue = outcome
                            label = 2
                            if (suspendCall(this) { client.persist(false) } === suspended) {
                                return suspended
                            }
                        }
                    }
                }
                // A failed activation yields its exception here and produces an error toast. A
                // successful one yields null and the body just returns Unit.
                val error = Result<Any?>(outcome).exceptionOrNull()
                if (error != null) {
                    client.showToast(AppScreens.errorMessageFor(error.message, false), true)
                }
                return Unit
            }
            1 -> {
                val client = secondArg as ComposeCoroutine
                // Receiver scope copied in by n; both checks run as its children.
                val scope = heldValue as CoroutineScope?
                val suspended = COROUTINE_SUSPENDED
                // Set when either check reports true
                var eitherTrue = 0
                var firstValue = false
                run combine@{
                    var secondValue: Any? = null
                    run awaitSecond@{
                        val other: Deferred<*>
                        val firstAwaited: Any?
                        when (label.toInt()) {
                            0 -> {
                                throwOnFailure(result)
                                // Both checks start before either is awaited, so they run
                                // concurrently. The second Deferred is kept in firstArg so it
                                // survives the suspension on the first.
                                val first = scope!!.async(block = PrimaryCheck(client, null))
                                other = scope.async(block = SecondaryCheck(client, null))
                                heldValue = null
                                firstArg = other
                                label = 1
                                firstAwaited = suspendCall(this) { first.await() }
                                if (firstAwaited === suspended) {
                                    return suspended
                                }
                            }
                            1 -> {
                                other = firstArg as Deferred<*>
                                throwOnFailure(result)
                                firstAwaited = result
                            }
                            2 -> {
                                firstValue = thirdArg as Boolean
                                throwOnFailure(result)
                                secondValue = result
                                return@awaitSecond
                            }
                            else -> {
                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                return output
                            }
                        }
                        // When the first check is true the second is never awaited, and the body
                        // returns without waiting for it.
                        firstValue = firstAwaited as Boolean
                        if (firstValue) {
                            eitherTrue = 1
                            return@combine
                        }
                        heldValue = null
                        firstArg = null
                        // The first result is kept in thirdArg across the wait on the second, and
                        // label 2 restores it.
                        thirdArg = firstValue
                        label = 2
                        secondValue = suspendCall(this) { other.await() }
                        if (secondValue === suspended) {
                            return suspended
                        }
                    }
                    if (secondValue as Boolean) {
                        eitherTrue = 1
                    }
                }
                // Returns the first result and whether either check was true. For example, first
                // false and second true gives (false, true); first true gives (true, true)
                // whatever the second would say.
                output = Pair(firstValue, eitherTrue != 0)
                return output
            }
            2 -> {
                // Drag loop: it receives events from the node's channel until a DragStartEvent
                // arrives and calls onStart. It then runs DragMutateBlock under the node's mutex
                // at UserInput priority, calls onStop or onCancel depending on the event left in
                // the ref, and goes back to waiting.
                val node = thirdArg as DragNode
                val suspended = COROUTINE_SUSPENDED
                var scope: CoroutineScope? = null
                var currentRef: ObjectRef<Any?>? = null
                var currentScope: CoroutineScope? = null
                var eventRef: ObjectRef<Any?>? = null
                var pendingScope: CoroutineScope? = null
                var startRef: ObjectRef<Any?>? = null
                var received: Any? = null
                // step picks the loop entry: 2 waits for the next event, 3 handles a received one,
                // 4 runs the mutate block, 0 dispatches the event left after mutating, 1 leads to
                // the cancel path, and 5 (the else arm) calls onCancel.
                var step = 0
                // Each label restores its state from the fields and maps to a step. A
                // CancellationException delivered at labels 3, 4 or 5 is caught and routed to the
                // onCancel path instead of ending the loop.
                when (label.toInt()) {
                    0 -> {
                        throwOnFailure(result)
                        scope = heldValue as CoroutineScope?
                        step = 2
                    }
                    1 -> {
                        eventRef = secondArg as ObjectRef<Any?>?
                        startRef = firstArg as ObjectRef<Any?>?
                        pendingScope = heldValue as CoroutineScope?
                        throwOnFailure(result)
                        received = result
                        step = 3
                    }
                    2 -> {
                        currentRef = firstArg as ObjectRef<Any?>?
                        currentScope = heldValue as CoroutineScope?
                        throwOnFailure(result)
                        step = 4
                    }
                    3 -> {
                        currentRef = firstArg as ObjectRef<Any?>?
                        currentScope = heldValue as CoroutineScope?
                        step = try {
                            throwOnFailure(result)
                            0
                        } catch (e: CancellationException) {
                            1
                        }
                    }
                    4, 5 -> {
                        scope = heldValue as CoroutineScope?
                        step = try {
                            throwOnFailure(result)
                            2
                        } catch (e: CancellationException) {
                            5
                        }
                    }
                    6 -> {
                        scope = heldValue as CoroutineScope?
                        throwOnFailure(result)
                        step = 2
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Every suspension breaks out of here and returns COROUTINE_SUSPENDED, with label
                // and fields already set for the resumption.
                outer@ while (true) {
                    var loopScope: CoroutineScope? = null
                    var event: DragEvent? = null
                    var phase = 0
                    when (step) {
                        0 -> {
                            loopScope = currentScope
                            try {
                                val value = currentRef!!.element
                                // Once the mutate block finishes, the ref it was given is read. A
                                // stop event goes to onStop, a cancel event to onCancel, and
                                // anything else goes straight back to waiting for events.
                                if (value is DragStopEvent) {
                                    heldValue = loopScope
                                    firstArg = null
                                    label = 4
                                    if (suspendCall(this) { node.onStop(value) } === suspended) {
                                        break@outer
                                    }
                                    phase = 0
                                } else if (value is DragCancelEvent) {
                                    heldValue = loopScope
                                    firstArg = null
                                    label = 5
                                    if (suspendCall(this) { node.onCancel() } === suspended) {
                                        break@outer
                                    }
                                    phase = 0
                                } else {
                                    phase = 0
                                }
                            } catch (e: CancellationException) {
                                scope = loopScope
                                step = 5
                                continue@outer
                            }
                        }
                        1 -> {
                            scope = currentScope
                            step = 5
                            continue@outer
                        }
                        2 -> {
                            loopScope = scope
                            phase = 0
                        }
                        3 -> {
                            event = received as DragEvent?
                            phase = 1
                        }
                        4 -> {
                            try {
                                // The block receives currentRef and the node and runs under the
                                // node's mutex at UserInput priority. This body suspends until it
                                // finishes.
                                val block = DragMutateBlock(currentRef, node, null, 4)
                                heldValue = currentScope
                                firstArg = currentRef
                                label = 3
                                val mutex = node.mutex
                                var mutated = suspendCall(this) { mutex.mutate(
                                    MutationPriority.UserInput,
                                    block
                                ) }
                                // Only whether the call suspended matters here; any other result
                                // is treated as Unit.
                                if (mutated !== COROUTINE_SUSPENDED) {
                                    mutated = Unit
                                }
                                if (mutated === suspended) {
                                    break@outer
                                }
                                step = 0
                                continue@outer
                            } catch (e: CancellationException) {
                                // A cancelled mutation is sent to the cancel path rather than
                                // rethrown.
                                step = 1
                                continue@outer
                            }
                        }
                        else -> {
                            // Cancel path: calls onCancel, then returns to waiting for the next
                            // event in the same scope.
                            heldValue = scope
                            firstArg = null
                            label = 6
                            if (suspendCall(this) { node.onCancel() } === suspended) {
                                break@outer
                            }
                            step = 2
                            continue@outer
                        }
                    }
                    // Alternates between receiving (phase 0) and handling an event (phase 1) until
                    // a start event leads on to the mutate step.
                    inner@ while (true) {
                        if (phase != 0) {
                            // eventRef and startRef are the same ref, so a start event stored here
                            // stays in it when the ref becomes currentRef for the mutate block.
                            eventRef!!.element = event
                            val start = startRef!!.element
                            if (start is DragStartEvent) {
                                heldValue = pendingScope
                                firstArg = startRef
                                secondArg = null
                                label = 2
                                if (suspendCall(this) { node.onStart(start) } === suspended) {
                                    break@inner
                                }
                                currentRef = startRef
                                currentScope = pendingScope
                                step = 4
                                continue@outer
                            }
                            // A non-start event is dropped and the loop goes back to receiving.
                            loopScope = pendingScope
                            phase = 0
                        } else {
                            // The loop ends without an exception only here, once the scope is no
                            // longer active.
                            if (!loopScope!!.isActive) {
                                return Unit
                            }
                            // A new ref is made for each received event.
                            eventRef = ObjectRef<Any?>()
                            val channel = node.channel
                            if (channel != null) {
                                heldValue = loopScope
                                firstArg = eventRef
                                secondArg = eventRef
                                label = 1
                                received = suspendCall(this) { channel.receive() }
                                if (received === suspended) {
                                    break@inner
                                }
                                pendingScope = loopScope
                                startRef = eventRef
                                step = 3
                                continue@outer
                            }
                            // With no channel the event is null. That is never a start event, so
                            // the loop returns to the activity check.
                            event = null
                            pendingScope = loopScope
                            startRef = eventRef
                            phase = 1
                        }
                    }
                    break@outer
                }
                return suspended
            }
            // Sharing body: Eagerly collects flow into state at once. Lazily waits for a first
            // subscriber and then collects. Any other policy maps state's subscription counts
            // through CommandMapper, filters and deduplicates the commands, and runs SharingBlock
            // on the latest one.
            3 -> {
                val flow = firstArg as Flow<Any?>
                val state = secondArg as MutableSharedFlow<Any?>
                val suspended = COROUTINE_SUSPENDED
                // Labels 1, 3 and 4 end the body once their collect has returned. Label 2 resumes
                // after the subscriber wait and continues to the final collect.
                val current = label.toInt()
                if (current != 0) {
                    if (current == 1) {
                        throwOnFailure(result)
                        return Unit
                    }
                    if (current != 2) {
                        if (current != 3 && current != 4) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        throwOnFailure(result)
                        return Unit
                    }
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val policy = heldValue as SharingStarted?
                    if (policy === SharingStarted.Eagerly) {
                        label = 1
                        if (suspendCall(this) { flow.collect(state) } === suspended) {
                            return suspended
                        }
                        return Unit
                    }
                    if (policy !== SharingStarted.Lazily) {
                        val counts = state.subscriptionCount
                        val mapper = CommandMapper(policy, null)
                        val overflow = BufferOverflow.SUSPEND
                        val context = EmptyCoroutineContext
                        val mapped = BufferedFlow(mapper, counts, context, -2, overflow)
                        val predicate = CountPredicate(2, null, 4)
                        val commands = FlowOps.distinct(FlowOps.distinct(FilteredFlow(mapped, predicate, 4)))
                        val block = SharingBlock(flow, state, thirdArg as Float?, null, 5)
                        label = 4
                        val latest = LatestBlock(block, null)
                        var chosenOverflow = overflow
                        val combined = BufferedFlow(latest, commands, context, -2, chosenOverflow)
                        val combinedContext = combined.context
                        context.plus(combinedContext)
                        val suspendPolicy = BufferOverflow.SUSPEND
                        val combinedOverflow = combined.overflow
                        val combinedCapacity = combined.capacity
                        var capacity = 0
                        // When the chosen overflow is SUSPEND, capacity takes the combined
                        // capacity unless that is -3 or -2, and a negative sum is clamped to
                        // Int.MAX_VALUE. The overflow becomes the combined one. A new BufferedFlow
                        // is built only if capacity or overflow then differ. For example, if
                        // combined reports capacity -2 with SUSPEND, capacity stays 0, which
                        // differs, so a copy with capacity 0 is collected.
                        if (chosenOverflow === suspendPolicy) {
                            if (combinedCapacity != -3 && combinedCapacity != -2) {
                                capacity = combinedCapacity + 0
                                if (capacity < 0) {
                                    capacity = Int.MAX_VALUE
                                }
                            }
                            chosenOverflow = combinedOverflow
                        }
                        var collected = (if (!FlowOps.areEqual(combinedContext, combinedContext) ||
                            capacity != combinedCapacity || chosenOverflow !== combinedOverflow
                        ) BufferedFlow(combined.block, combined.upstream, combinedContext, capacity, chosenOverflow)
                        else combined).let { suspendCall(this) { it.collect(NoOpCollector.INSTANCE) } }
                        // Only whether collection suspended matters; any other result becomes
                        // Unit.
                        if (collected !== suspended) {
                            collected = Unit
                        }
                        if ((if (collected !== suspended) Unit else collected) === suspended) {
                            return suspended
                        }
                        return Unit
                    }
                    val counts = state.subscriptionCount
                    // Lazily: suspends until the subscription count satisfies SubscriberCheck, and
                    // only then starts collecting.
                    val check = SubscriberCheck(2, null)
                    label = 2
                    if (suspendCall(this) { counts.first(check) } === suspended) {
                        return suspended
                    }
                }
                // Reached after the Lazily wait, either directly when it did not suspend or on
                // resumption at label 2.
                label = 3
                if (suspendCall(this) { flow.collect(state) } !== suspended) {
                    return Unit
                }
                return suspended
            }
            4 -> {
                // Animation loop: ref starts at 1.0 and FrameStep runs on each frame. Whenever ref
                // is exactly 0.0 after a frame, the loop waits through snapshotFlow until
                // ScaleCheck passes, then goes back to frames. The loop leaves only by suspending
                // or throwing.
                val suspended = COROUTINE_SUSPENDED
                val current = label.toInt()
                val ref: FloatRef
                val scope: CoroutineScope?
                var step = 0
                if (current != 0) {
                    if (current != 1) {
                        if (current != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            return output
                        }
                        ref = firstArg as FloatRef
                        scope = heldValue as CoroutineScope?
                        throwOnFailure(result)
                        step = 0
                    } else {
                        ref = firstArg as FloatRef
                        scope = heldValue as CoroutineScope?
                        throwOnFailure(result)
                        step = 1
                    }
                } else {
                    throwOnFailure(result)
                    scope = heldValue as CoroutineScope?
                    ref = FloatRef()
                    // Starting at 1.0 ensures the first frame runs before any wait. FrameStep
                    // receives this ref and its value decides the next step.
                    ref.element = 1.0f
                    step = 0
                }
                while (true) {
                    if (step != 0) {
                        if (ref.element != 0.0f) {
                            step = 0
                            continue
                        }
                        val observed = snapshotFlow(ScopeReader(scope, 8))
                        val check = ScaleCheck(2, null)
                        heldValue = scope
                        firstArg = ref
                        label = 2
                        // Label 2 is set first so that the resumption after the wait goes back to
                        // running frames.
                        if (suspendCall(this) { observed.first(check) } !== suspended) {
                            step = 0
                            continue
                        }
                    } else {
                        val host = secondArg as AnimationHost
                        val target = thirdArg as AnimationTarget
                        val frameStep = FrameStep(host, target, ref, scope, 4)
                        heldValue = scope
                        firstArg = ref
                        label = 1
                        // If the coroutine context has a FRAME_GUARD entry, this body refuses to
                        // run frames and throws UnsupportedOperationException.
                        if (context[ContextKeys.FRAME_GUARD] != null) {
                            throw UnsupportedOperationException()
                            break
                        }
                        if (suspendCall(this) { withFrameNanos(frameStep) } !== suspended) {
                            step = 1
                            continue
                        }
                    }
                    output = suspended
                    break
                }
                return output
            }
            5 -> {
                // Mutex body: it takes the lock, runs action inside coroutineScope through
                // LockedBlock, then unlocks. Label 1 resumes once the lock is held and label 2
                // once the block has ended.
                val suspended = COROUTINE_SUSPENDED
                val current = label.toInt()
                lateinit var lock: Mutex
                run locked@{
                    val action: Function2<Any?, Any?, Any?>?
                    if (current != 0) {
                        if (current != 1) {
                            if (current == 2) {
                                lock = heldValue as Mutex
                                // A failure delivered after the block still releases the lock
                                // before it propagates.
                                try {
                                    throwOnFailure(result)
                                    return@locked
                                } catch (e: Throwable) {
                                    lock.unlock(null)
                                    throw e
                                }
                            }
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        action = firstArg as Function2<Any?, Any?, Any?>?
                        lock = heldValue as Mutex
                        throwOnFailure(result)
                    } else {
                        throwOnFailure(result)
                        lock = secondArg as Mutex
                        action = thirdArg as Function2<Any?, Any?, Any?>?
                        heldValue = lock
                        firstArg = action
                        label = 1
                        if (suspendCall(this) { lock.lock() } === suspended) {
                            return suspended
                        }
                    }
                    var outcome: Any? = null
                    try {
                        val block = LockedBlock(action, null, 27)
                        heldValue = lock
                        firstArg = null
                        label = 2
                        outcome = suspendCall(this) { coroutineScope(block as suspend CoroutineScope.() -> Any?) }
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Normal completion, whether or not the block suspended, releases the lock here.
                lock.unlock(null)
                return Unit
            }
            6 -> {
                // Session body: a new run replaces the session stored in reference, cancels the
                // previous session's job and waits for it. It then invokes block with the new
                // session's value and, on exit, clears reference only if it still holds this
                // session.
                val reference = secondArg as AtomicReference<Any?>
                val suspended = COROUTINE_SUSPENDED
                val current = label.toInt()
                lateinit var session: Session
                run finished@{
                    lateinit var failure: Throwable
                    run failed@{
                        if (current != 0) {
                            if (current != 1) {
                                if (current == 2) {
                                    session = heldValue as Session
                                    try {
                                        throwOnFailure(result)
                                        output = result
                                        return@finished
                                    } catch (e: Throwable) {
                                        failure = e
                                        return@failed
                                    }
                                }
                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                return output
                            }
                            session = heldValue as Session
                            throwOnFailure(result)
                        } else {
                            throwOnFailure(result)
                            val scope = heldValue as CoroutineScope
                            // The session pairs the job of the receiver scope with the value the
                            // factory creates from that scope.
                            session = Session(
                                scope.coroutineContext.job,
                                (firstArg as SessionFactory).create(scope)
                            )
                            // Replace the running session and wait for the previous one to finish
                            val previous = reference.getAndSet(session) as Session?
                            if (previous != null) {
                                val job = previous.job
                                heldValue = session
                                label = 1
                                job.cancel(null)
                                // Waiting for the cancelled job before invoking block ensures the
                                // previous session's job has completed before the new block
                                // starts.
                                val joined = suspendCall(this) { job.join() }
                                if ((if (joined === suspended) joined else Unit) === suspended) {
                                    return suspended
                                }
                            }
                        }
                        try {
                            val block = thirdArg as Function2<Any?, Any?, Any?>
                            val value = session.value
                            heldValue = session
                            label = 2
                            // block receives this instance as its continuation, so if it suspends,
                            // its result comes back at label 2.
                            output = block.invoke(value, this)
                        } catch (e: Throwable) {
                            failure = e
                            return@failed
                        }
                        if (output === suspended) {
                            return suspended
                        }
                        return@finished
                    }
                    // On failure, reference is cleared only while it still points to this session;
                    // a newer session set in the meantime is left in place. The failure is then
                    // rethrown.
                    while (!reference.compareAndSet(session, null) && reference.get() === session) {
                    }
                    throw failure
                }
                // The same conditional clear runs on success before block's result is returned.
                while (!reference.compareAndSet(session, null) && reference.get() === session) {
                }
                return output
            }
            else -> {
                // Input loop: while the scope is active, it receives an event from the handler's
                // channel and applies it through the handler. Once the loop is running,
                // handler.pending is reset to null whether it ends normally or throws.
                val handler = thirdArg as InputHandler
                val suspended = COROUTINE_SUSPENDED
                val current = label.toInt()
                var scope: CoroutineScope? = null
                var mutator: Mutator? = null
                var target: InputHandler? = null
                var eventScope: CoroutineScope? = null
                var received: Any? = null
                var step = 0
                if (current != 0) {
                    if (current != 1) {
                        if (current != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        scope = heldValue as CoroutineScope?
                        try {
                            throwOnFailure(result)
                            step = 0
                        } catch (e: Throwable) {
                            // A failure delivered on resumption also resets pending before it
                            // propagates.
                            handler.pending = null
                            throw e
                        }
                    } else {
                        mutator = secondArg as Mutator?
                        target = firstArg as InputHandler?
                        eventScope = heldValue as CoroutineScope?
                        try {
                            throwOnFailure(result)
                            received = result
                            step = 1
                        } catch (e: Throwable) {
                            handler.pending = null
                            throw e
                        }
                    }
                } else {
                    throwOnFailure(result)
                    scope = heldValue as CoroutineScope?
                    step = 0
                }
                try {
                    while (true) {
                        if (step != 0) {
                            val event = received as InputEvent?
                            heldValue = eventScope
                            firstArg = null
                            secondArg = null
                            // Fields are cleared before applying, and label 2 on resumption leads
                            // back to receiving.
                            label = 2
                            if (suspendCall(this) { target!!.apply(mutator, event) } !== suspended) {
                                scope = eventScope
                                step = 0
                                continue
                            }
                        } else {
                            // The only exit without an exception: the scope's context is no longer
                            // active.
                            if (!scope!!.coroutineContext.isActive) {
                                break
                            }
                            // The mutator is read before receiving and kept in secondArg, so the
                            // event is applied with the mutator seen at receive time, not with a
                            // later one.
                            mutator = handler.mutator
                            val channel = handler.channel
                            heldValue = scope
                            firstArg = handler
                            secondArg = mutator
                            label = 1
                            received = suspendCall(this) { channel.receive() }
                            if (received !== suspended) {
                                eventScope = scope
                                target = handler
                                step = 1
                                continue
                            }
                        }
                        return suspended
                    }
                } catch (e: Throwable) {
                    handler.pending = null
                    throw e
                }
                handler.pending = null
                return Unit
            }
        }
    }
}
