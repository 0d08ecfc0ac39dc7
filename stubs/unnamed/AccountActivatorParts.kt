/*
 * Stand-ins for the library pieces (Compose foundation's drag node, its input handler and an animation's frame loop;
 * Compose UI's session mutex; kotlinx flows' sharing start) that the library kinds of AccountActivator reach (kinds
 * 2–4, 6 and 7). Nothing in the build launches those kinds: each piece has only the members the kind calls, a
 * suspend member as a suspend function that the state machine calls through suspendCall.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref.FloatRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Kind 2: a draggable's node, its events (a start, deltas, a stop, a cancel) and the drag run under its mutex. */
open class DragEvent
class DragStartEvent : DragEvent()
class DragDeltaEvent(@JvmField val delta: Float) : DragEvent()
class DragStopEvent : DragEvent()
class DragCancelEvent : DragEvent()
class DragMutex {
    private val mutex = Mutex()
    suspend fun mutate(priority: MutationPriority, block: suspend () -> Any?): Any? = mutex.withLock { block() }
}
abstract class DragNode {
    @JvmField var channel: Channel<Any?>? = null
    @JvmField val mutex = DragMutex()
    abstract suspend fun onStart(event: DragStartEvent)
    abstract fun onDelta(event: DragDeltaEvent)
    abstract suspend fun onStop(event: DragStopEvent)
    abstract suspend fun onCancel()
}
/** Applies the deltas that follow a start until another event comes; that event is left in [ref]. */
class DragMutateBlock(
    @JvmField val ref: ObjectRef<Any?>?, @JvmField val node: DragNode, completion: Continuation<*>?, @JvmField val kind: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        var event = ref!!.element
        while (true) {
            event = node.channel?.receive() ?: return Unit
            ref.element = event
            if (event !is DragDeltaEvent) return Unit
            node.onDelta(event)
        }
    }
}

/** Kind 3: stateIn's sharing start, the subscription count turned into commands and the collect each command runs. */
class BufferedFlow(
    @JvmField val block: Any?, @JvmField val upstream: Flow<Any?>, @JvmField val context: CoroutineContext,
    @JvmField val capacity: Int, @JvmField val overflow: BufferOverflow,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { (block as suspend (FlowCollector<Any?>, Any?) -> Unit).invoke(collector, it) }
    }
}
class CommandMapper(@JvmField val policy: SharingStarted?, completion: Continuation<*>?) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, count: Any?) {
        collector.emitAll(policy!!.command(MutableStateFlow(count as Int) as StateFlow<Int>))
    }
}
/** Passes every command but the first STOP, which comes before anything was started. */
class CountPredicate(@JvmField val arity: Int, completion: Continuation<*>?, @JvmField val kind: Int) : suspend (Any?) -> Boolean {
    private var started = false
    override suspend fun invoke(command: Any?): Boolean {
        if (command == SharingCommand.START) started = true
        return started
    }
}
class FilteredFlow(@JvmField val upstream: Flow<Any?>, @JvmField val predicate: suspend (Any?) -> Boolean, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { if (predicate(it)) collector.emit(it) }
    }
}
object FlowOps {
    @JvmStatic fun distinct(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = first == second
}
/** Each command: START collects [flow] into [state]; a reset puts [initial] back. */
class SharingBlock(
    @JvmField val flow: Flow<Any?>, @JvmField val state: MutableSharedFlow<Any?>, @JvmField val initial: Float?,
    completion: Continuation<*>?, @JvmField val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(command: Any?) {
        when (command) {
            SharingCommand.START -> flow.collect(state)
            SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> if (initial != null) state.tryEmit(initial) else state.resetReplayCache()
            else -> Unit
        }
    }
}
/** Runs [block] on each command (the latest one, as each collect ends before the next command is read). */
class LatestBlock(@JvmField val block: suspend (Any?) -> Unit, completion: Continuation<*>?) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, command: Any?) = block(command)
}
class NoOpCollector : FlowCollector<Any?> {
    companion object { @JvmField val INSTANCE = NoOpCollector() }
    override suspend fun emit(value: Any?) = Unit
}
class SubscriberCheck(@JvmField val arity: Int, completion: Continuation<*>?) : suspend (Int) -> Boolean {
    override suspend fun invoke(count: Int): Boolean = count > 0
}

/** Kind 4: an infinite animation's host and target, one frame of it, the duration scale it reads and its wait. */
interface AnimationTarget
interface AnimationHost {
    val durationScale: Float
    fun onFrame(target: AnimationTarget, frameTimeNanos: Long)
}
/** One frame: the host moves the target; [ref] takes the duration scale (zero stops the frames until it changes). */
class FrameStep(
    @JvmField val host: AnimationHost, @JvmField val target: AnimationTarget, @JvmField val ref: FloatRef,
    @JvmField val scope: CoroutineScope?, @JvmField val kind: Int,
) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        ref.element = host.durationScale
        host.onFrame(target, frameTimeNanos)
    }
}
class ScopeReader(@JvmField val scope: CoroutineScope?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = (scope as? AnimationHost)?.durationScale ?: 1.0f
}
class ScaleCheck(@JvmField val arity: Int, completion: Continuation<*>?) : suspend (Any?) -> Boolean {
    override suspend fun invoke(scale: Any?): Boolean = (scale as Float) > 0.0f
}

/** Kind 5: repeatOnLifecycle's block, run in its own scope while the mutex is held. */
class LockedBlock(@JvmField val action: Function2<Any?, Any?, Any?>?, completion: Continuation<*>?, @JvmField val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = (action as (suspend (CoroutineScope) -> Any?)?)?.invoke(scope)
}

/** Kind 6: Compose UI's session mutex, a session (the job that runs it and its value) and what makes the value. */
class Session(@JvmField val job: Job, @JvmField val value: Any?)
fun interface SessionFactory { fun create(scope: CoroutineScope): Any? }

/** Kind 7: an input handler's queue of events and the mutator each is applied with. */
interface InputEvent
interface Mutator
abstract class InputHandler {
    @JvmField val channel = Channel<Any?>(Channel.UNLIMITED)
    @JvmField var mutator: Mutator? = null
    @JvmField var pending: Any? = null
    abstract suspend fun apply(mutator: Mutator?, event: InputEvent?)
}
