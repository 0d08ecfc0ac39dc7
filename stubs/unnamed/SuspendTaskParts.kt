/*
 * Stand-ins for the library pieces (Compose runtime/foundation/UI: produceState, bringIntoView, scroll,
 * drag, press and snapshot-flow helpers; kotlinx flows' channel flow) that the library kinds of
 * SuspendTask reach (kinds 2–4, 12–15 and 17–23). The first commit shows none of these subsystems and
 * nothing in the build launches those kinds: each piece has only the members the kind calls, in the form
 * the state machine calls them (a suspend member as its JVM form, taking the continuation and returning
 * COROUTINE_SUSPENDED or its result).
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Kinds 2 and 21: produceState's scope (its state and context), a state read through snapshotFlow and written on. */
interface ObservedState { val value: Any? }
class StateProducerScope(@JvmField val state: MutableState, override val coroutineContext: CoroutineContext) : CoroutineScope
class StateReader(@JvmField val state: ObservedState, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = state.value
}
class StateCollector(@JvmField val scope: StateProducerScope, @JvmField val observed: ObservedState, @JvmField val target: MutableState, @JvmField val kind: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) { target.value = value }
}

/** Kind 3: bringIntoView's responder, the node that scrolls, its queue of requests and a request's cancellation. */
interface LayoutTarget
interface RectSupplier { fun rect(): Bounds? }
class RequestVector {
    @JvmField var content = arrayOfNulls<Any?>(16)
    @JvmField var size = 0
    fun add(index: Int, element: Any?) {
        if (size == content.size) content = content.copyOf(size * 2)
        System.arraycopy(content, index, content, index + 1, size - index)
        content[index] = element
        size++
    }
    fun remove(element: Any?) {
        val index = (0 until size).firstOrNull { content[it] === element } ?: return
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        content[--size] = null
    }
}
class RequestQueue { @JvmField val items = RequestVector() }
class ContentNode {
    @JvmField val requests = RequestQueue()
    @JvmField var animating = false
    fun launchAnimation(delay: Long) { animating = true }
}
class ViewResponderNode(@JvmField val contentNode: ContentNode)
class RectProvider(@JvmField val responder: ViewResponderNode, @JvmField val target: LayoutTarget, @JvmField val supplier: RectSupplier) {
    fun provide(): Any? = supplier.rect()
}
class ViewRequest(@JvmField val bounds: RectProvider, @JvmField val continuation: CancellableContinuation<Any?>)
class RequestCancel(@JvmField val queue: RequestQueue, @JvmField val request: ViewRequest, @JvmField val kind: Byte) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) { queue.items.remove(request) }
}
object ScrollContentNode {
    /** Whether [bounds] already lies in the node's viewport: the stand-in node has no viewport, so never. */
    @JvmStatic
    fun isFullyVisible(node: ContentNode, bounds: Bounds, size: Long, offset: Long, mask: Int): Boolean = false
}

/** Kind 4: a channel flow's producer block (collectTo into the producer). */
class FlowLambda(@JvmField val flow: ChannelFlow<Any?>, completion: Continuation<*>?, @JvmField val kind: Byte) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) { flow.collectTo(scope) }
}

/** Kinds 12 and 13: a scrollable's state (its in-progress flag, mutex and scope) and the mutation under its mutex. */
interface ScrollingScope
enum class MutationPriority { Default, UserInput, PreventUserInput }
class ScrollStateHolder(@JvmField val scrollScope: ScrollingScope) {
    @JvmField val scrollInProgress: MutableState = SnapshotStateKt.mutableStateOf(false)
    @JvmField val mutex = Mutex()
}
class MutateBlock(
    @JvmField val priority: MutationPriority, @JvmField val mutex: Mutex, @JvmField val task: Function2<Any?, Any?, Any?>,
    @JvmField val scope: ScrollingScope, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(outer: CoroutineScope): Any? = mutex.withLock { (task as suspend (Any?) -> Any?).invoke(scope) }
}

/** Kind 15: the global snapshot's pending-apply signal and its changes. */
object SnapshotTrigger { @JvmField val pending = AtomicBoolean() }
class GlobalChanges { @JvmField var changes: MutableSet<Any?>? = null }
object SnapshotRegistry {
    @JvmField val lock = Any()
    @JvmField val current = GlobalChanges()
    @JvmStatic fun applyPending() { synchronized(lock) { current.changes = null } }
}

/** Kind 17: a runner that takes a scope and its options. */
interface RunOptions
interface ScopeRunner { fun run(scope: CoroutineScope, options: RunOptions, continuation: Continuation<*>): Any? }

/** Kinds 18 and 19: a drag gesture, its scope and its controller. */
interface DragScope
class DragController(@JvmField val dragScope: DragScope) {
    @JvmField var scrollScope: ScrollingScope? = null
    @JvmField var dragged = 0f
    fun dragBy(delta: Float) { dragged += delta }
}
interface DragGesture { fun invoke(block: (Float) -> Unit, continuation: Continuation<*>): Any? }
class DragLambda(@JvmField val scope: DragScope, @JvmField val controller: DragController, @JvmField val kind: Byte) : (Float) -> Unit {
    override fun invoke(delta: Float) { controller.dragBy(delta) }
}

/** Kind 20: an input's state read through snapshotFlow, each value handed to a handler. */
interface InputState { val value: Any? }
interface ChangeHandler { fun onChange(value: Any?) }
class SnapshotReader(@JvmField val input: InputState, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = input.value
}
class ScopedCollector(@JvmField val handler: ChangeHandler, @JvmField val scope: CoroutineScope, @JvmField val kind: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) { handler.onChange(value) }
}

/** Kind 23: a press's handler run with its scope and position. */
interface PressScope
class PointerChange(@JvmField val position: Long)
interface PressHandler { fun onPress(scope: PressScope?, position: Long, continuation: Continuation<*>): Any? }
class PressTask(@JvmField val target: Any?, @JvmField val handler: PressHandler, @JvmField val completion: Continuation<*>) {
    @JvmField var pressScope: PressScope? = null
    @JvmField var position = 0L
    fun invokeSuspend(result: Any?): Any? = handler.onPress(pressScope, position, completion)
}

/** Kind 5: Map.forEach's action handing each entry to a two-argument function (a header on the request). */
class PairConsumer(@JvmField val target: Function2<Any?, Any?, Any?>, @JvmField val kind: Byte) : java.util.function.BiConsumer<Any?, Any?> {
    override fun accept(key: Any?, value: Any?) { target.invoke(key, value) }
}
