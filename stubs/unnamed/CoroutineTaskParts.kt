/*
 * Stand-ins for the library pieces (Compose foundation/UI, AppCompat's popup, kotlinx flows) that the
 * library kinds of CoroutineTask reach (kinds 0, 1, 3–8, 11, 13, 14, 18–20, 22, 23, 28). The first
 * commit shows none of these subsystems and nothing in the build launches those kinds: each piece has
 * only the members the kind calls, in the form the state machine calls them (a suspend member as its
 * JVM form, taking the continuation and returning COROUTINE_SUSPENDED or its result).
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

/** Kinds 0 and 1: an interaction source that the press's start and end are emitted into. */
interface InteractionSink { fun emit(interaction: Any?, continuation: Continuation<*>): Any? }
interface InteractionStart
interface InteractionEnd

/** Kind 3: a producer scope, and the host whose registry publishes the current listener until cancelled. */
interface ChannelScope
interface RetainedSource { fun retain() }
class ListenerRegistry(@JvmField val source: RetainedSource) { @JvmField val current = AtomicReference<ListenerHandle?>() }
interface ListenerHost { val registry: ListenerRegistry }
class ListenerHandle(@JvmField val registry: ListenerRegistry, @JvmField val source: RetainedSource)

/** Kind 3's cancellation handler: the host's listener is unpublished. */
class HostCallback(@JvmField val scope: ChannelScope?, @JvmField val host: ListenerHost, @JvmField val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) { host.registry.current.set(null) }
}

/** Kind 4: the frame callback, the context key that forbids a frame wait, and the popup re-positioned each frame. */
object FrameCallbacks { @JvmField val ON_FRAME: (Long) -> Unit = {} }
object ContextKeys { @JvmField val FRAME_GUARD = object : CoroutineContext.Key<CoroutineContext.Element> {} }
interface PopupHost {
    val screenLocation: IntArray
    val isAttachedToWindow: Boolean
    val anchorView: View
    fun updatePosition()
}

/** Kinds 5 and 18: collectors that hand each value to what they captured ([target] a function of the value). */
class TargetCollector(@JvmField val target: Any?, @JvmField val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) { (target as? (Any?) -> Any?)?.invoke(value) }
}

/** Kind 14: a sliding panel, its offset animator and its visibility. */
interface PanelAnimator {
    val offset: Float
    fun animateBy(delta: Float, continuation: Continuation<*>): Any?
}
interface PanelVisibility { val visible: Any }
interface PanelState {
    val animator: PanelAnimator
    val holder: PanelVisibility
}

/** Kind 20: a target watched until the watch is cancelled. */
interface WatchTarget { fun observe(callback: Any?, continuation: Continuation<*>): Any? }

/** Kind 23: a scrollable's controller, scrolled with the user's priority. */
enum class InputPriority { Default, UserInput, PreventUserInput }
interface ScrollController {
    fun scroll(priority: InputPriority, block: Function2<Any?, Any?, Any?>?, continuation: Continuation<*>): Any?
    fun dispatchDelta(packedDelta: Long, isFling: Boolean, continuation: Continuation<*>): Any?
}
interface ScrollOwner { val controller: ScrollController }

/** Kind 28: a fling's velocity (x and y packed as two float bit patterns), dispatched to a scroll node. */
interface FlingRequest {
    val reversed: Boolean
    val packedVelocity: Long
}
interface ScrollNode { val controller: ScrollController }
