/*
 * A coroutine context element, registered under frameClockKey, that suspends until a frame-like
 * event happens. Its constructor sets kind, which decides what source and state hold. Kind 0 waits
 * for a Choreographer frame through a FrameDispatcher. Kind 1 registers a continuation handler
 * with its own ModifierHolder. Kind 2 first waits for its AwaitGate to open and then delegates to
 * the chained element. Every suspending path uses a cancellable awaiter with a cancellation
 * handler, and the context operations all delegate to ContextElements.
 */
package unnamed

import android.view.Choreographer
import java.util.ArrayList

class FrameAwaitElement : CharSequenceJoiner {
    /**
     * 0 means Choreographer and FrameDispatcher, 1 means ValueSetter and ModifierHolder, and 2
     * means the next element and an AwaitGate.
     */
    @JvmField
    val kind: Byte

    @JvmField
    val source: Any?

    @JvmField
    val state: Any?

    constructor(setter: ValueSetter?) {
        kind = 1
        source = setter
        // Each element gets its own holder, so registrations are never shared between elements.
        state = ModifierHolder(3.toByte())
    }

    constructor(choreographer: Choreographer?, dispatcher: FrameDispatcher?) {
        kind = 0
        source = choreographer
        state = dispatcher
    }

    constructor(next: FrameAwaitElement?) {
        kind = 2
        source = next
        // Each chained element owns a fresh gate that callers wait on before delegating.
        state = AwaitGate()
    }

    override fun getKey(): ContextKey = SharedSingletons.frameClockKey

    /**
     * This element is the only one in the fold, so the operation is applied exactly once.
     */
    override fun fold(operation: BiCallback, initial: Any?): Any? =
        operation.invoke(initial, this)

    override fun get(key: ContextKey?): CharSequenceJoiner? = ContextElements.get(this, key)

    override fun minusKey(key: ContextKey?): ContextSet = ContextElements.minusKey(this, key)

    override fun plus(context: ContextSet?): ContextSet = ContextElements.plus(this, context)

    fun awaitFrame(onFrame: Callback?, continuation: CoroutineContinuation?): Any? {
        return when (kind.toInt()) {
            0 -> {
                val dispatcher = state as FrameDispatcher
                val awaiter = CancellableAwait(1, CoroutineUtils.intercepted(continuation))
                awaiter.initCancellability()
                val frameCallback = FrameCallbackTask(awaiter, this, onFrame)
                // When the dispatcher drives the same Choreographer, the callback is batched into
                // its pending list. frameScheduled ensures that only the first waiter posts
                // frameRunnable while the flag remains set.
                if (EqualityUtils.areEqual(dispatcher.choreographer, source as Choreographer?)) {
                    synchronized(dispatcher.lock) {
                        dispatcher.pending.add(frameCallback)
                        if (!dispatcher.frameScheduled) {
                            dispatcher.frameScheduled = true
                            dispatcher.choreographer.postFrameCallback(dispatcher.frameRunnable)
                        }
                    }
                    awaiter.invokeOnCancellation(HideToolbarRunnable(dispatcher, frameCallback, 3.toByte()))
                } else {
                    (source as Choreographer).postFrameCallback(frameCallback)
                    awaiter.invokeOnCancellation(HideToolbarRunnable(this, frameCallback, 4.toByte()))
                }
                // Returns the suspension marker, or the value if the awaiter was already resumed.
                awaiter.getResult()
            }
            1 -> {
                val awaiter = CancellableAwait(1, CoroutineUtils.intercepted(continuation))
                awaiter.initCancellability()
                val holder = state as ModifierHolder
                val handler = ContinuationHandler()
                handler.continuation = awaiter
                handler.cancelHandler = onFrame
                // The registration is disposed of through the cancellation handler if the await is
                // cancelled.
                val registration = holder.register(handler, source as ValueSetter?)
                awaiter.invokeOnCancellation(DisposeRunnable(registration, 0.toByte()))
                awaiter.getResult()
            }
            else -> {
                // Reuse the caller's frame when it is resuming this call, otherwise start a new one.
                val frame = if (continuation is AwaitContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    // Clearing the high bit restores the stored state label after a re-entry.
                    continuation.label -= Int.MIN_VALUE
                    continuation
                } else {
                    AwaitContinuation(this, continuation)
                }
                val result = frame.result
                val suspended = SuspendSignal.COROUTINE_SUSPENDED
                val label = frame.label
                var callback = onFrame
                // At label 2 the delegated await has finished, and its result is returned as-is.
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            CoroutineUtils.throwOnFailure(result)
                            return result
                        }
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A resume at label 1 restores the callback saved before suspending on the
                    // gate.
                    callback = frame.savedCallback
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val gate = state as AwaitGate
                    frame.savedCallback = callback
                    frame.label = 1
                    // If the gate is already open, suspension is skipped and control goes straight
                    // to delegation.
                    val open = synchronized(gate.lock) {
                        gate.isOpen
                    }
                    val awaited: Any?
                    if (open) {
                        awaited = UnitValue.INSTANCE
                    } else {
                        val awaiter = CancellableAwait(1, CoroutineUtils.intercepted(frame))
                        awaiter.initCancellability()
                        synchronized(gate.lock) {
                            (gate.waiters as ArrayList<Any?>).add(awaiter)
                        }
                        awaiter.invokeOnCancellation(GateRunnable(gate, awaiter, 2.toByte()))
                        val waited = awaiter.getResult()
                        // An immediate result from the awaiter is normalised to Unit, so only the
                        // marker triggers a suspend.
                        awaited = if (waited !== suspended) UnitValue.INSTANCE else waited
                    }
                    if (awaited === suspended) {
                        return suspended
                    }
                }
                // In kind 2, source must be another FrameAwaitElement. Its own kind decides how
                // the frame is awaited.
                val next = source as FrameAwaitElement
                frame.savedCallback = null
                frame.label = 2
                // This frame is passed as the continuation, so when the next element resumes it,
                // re-entry happens at label 2 and returns that result.
                val resumed = next.awaitFrame(callback, frame)
                if (resumed !== suspended) {
                    return resumed
                }
                suspended
            }
        }
    }
}
