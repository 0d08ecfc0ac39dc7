/*
 * Turns mouse-wheel scroll events into smooth scrolling along one axis and reports a fling
 * velocity when it ends. canFling scales each event's scroll delta into pixels and queues it on an
 * unbounded channel, but only if the target can scroll that way. animate takes the first delta,
 * merges anything already queued, runs the scroll block, and then passes a velocity to
 * onScrollStopped. awaitNextDelta pulls later deltas from the same channel while scrolling runs.
 * Every delta taken from the channel is also fed to the shared velocity tracker.
 */
package unnamed

import android.os.Build
import android.view.ViewConfiguration
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sign

class DragFlingController(
    scrollingLogic: ScrollingLogic,
    val viewConfiguration: ResultCallback2,
    onScrollStopped: ScrollStopCallback,
    density: ScaleProvider,
) : ScrollInputProcessor(scrollingLogic, onScrollStopped, density) {
    var job: PendingWork? = null
    val channel: Channel<ScrollDelta> = Channel(Channel.UNLIMITED)

    fun dispatch(scope: LogicScrollScope, delta: Float): Float {
        val logic = scrollingLogic
        // The delta is mapped to an offset on the main axis and dispatched through the scope's
        // owner, and the consumed offset is mapped back to a signed axis value.
        val offset = logic.toOffset(logic.reverseIfNeeded(delta))
        val owner = scope.logic
        return logic.axisValue(logic.reverseOffset(owner.dispatchScroll(owner.scrollScope, offset, 1)))
    }

    suspend fun animate(logic: ScrollingLogic, first: ScrollDelta, scale: Float, maxSpeed: Float) {
        val tracker = velocityTracker
        val delta = Ref.ObjectRef<ScrollDelta>()
        delta.element = first
        // The first delta is recorded before merging, so the velocity accounts for it even when
        // queued deltas follow.
        tracker.x.addDataPoint(first.value.x, first.timeMillis)
        tracker.y.addDataPoint(first.value.y, first.timeMillis)
        // Deltas queued since the first one are merged and animated as one distance, and their sum
        // enters the tracker as a single point.
        val pending = sumPending(channel)
        if (pending != null) {
            tracker.x.addDataPoint(pending.value.x, pending.timeMillis)
            tracker.y.addDataPoint(pending.value.y, pending.timeMillis)
            delta.element = delta.element.plus(pending)
        }
        val remaining = Ref.FloatRef()
        remaining.element = logic.axisValue(logic.reverseOffset(delta.element.value))
        // If the merged distance is negligible the method returns without scrolling and without
        // calling onScrollStopped.
        if (isNegligible(remaining.element)) return
        // These values are held in Ref boxes because they are shared with the block passed to
        // runScroll, and remaining is read again afterwards.
        val animationState = Ref.ObjectRef<ScrollAnimationState>()
        animationState.element = createAnimationState(0.0f, 0.0f)
        runScroll(SmoothScrollBlock(remaining, animationState, delta, scale, this, maxSpeed, logic, null))

        var velocity = Velocity(
            tracker.x.calculateVelocity(Float.MAX_VALUE),
            tracker.y.calculateVelocity(Float.MAX_VALUE),
        )
        if (velocity == Velocity.Zero) {
            // No tracked velocity: derive one from what is left to scroll.
            val speed = min(abs(remaining.element) / 100.0f, maxSpeed)
            val axisVelocity = logic.reverseIfNeeded(sign(remaining.element)) * speed * 1000.0f
            velocity = if (axisVelocity == 0.0f) {
                Velocity.Zero
            } else if (logic.orientation == Orientation.Horizontal) {
                Velocity(axisVelocity, 0.0f)
            } else {
                Velocity(0.0f, axisVelocity)
            }
        }
        onScrollStopped(velocity)
    }

    fun canFling(event: PointerEvent): Boolean {
        val configuration = viewConfiguration.value as ViewConfiguration
        val sdk = Build.VERSION.SDK_INT
        // Above API 26 the system's scaled scroll factors are used, otherwise 64 converted by
        // toPxRaw. Both are negated, so a raw wheel delta of 1 with factor 64 becomes an offset of
        // -64.
        val verticalFactor = -(if (sdk > 26) configuration.scaledVerticalScrollFactor else density.toPxRaw(64.0f))
        val horizontalFactor = -(if (sdk > 26) configuration.scaledHorizontalScrollFactor else density.toPxRaw(64.0f))
        val changes = event.changes
        var sum = Offset.Zero
        for (i in changes.indices) {
            sum += changes[i].scrollDelta
        }
        val delta = Offset(sum.x * horizontalFactor, sum.y * verticalFactor)
        val logic = scrollingLogic
        val axisDelta = logic.mainAxis(logic.reverseOffset(delta))
        var canScroll = false
        // A zero main-axis delta leaves canScroll false, so the event falls through to
        // fallbackResult.
        if (axisDelta != 0.0f) {
            val target = logic.target
            canScroll = if (axisDelta > 0.0f) target.canScrollForward() else target.canScrollBackward()
        }
        if (canScroll) {
            val scrollDelta = ScrollDelta(delta, event.changes.first().uptimeMillis, false)
            // On an unlimited channel trySend fails only if the channel is closed, so the event is
            // reported as handled whenever it is queued.
            return channel.trySend(scrollDelta).isSuccess
        }
        return fallbackResult
    }

    companion object {
        @JvmStatic
        suspend fun awaitNextDelta(
            controller: DragFlingController,
            delta: Ref.ObjectRef<ScrollDelta>,
            remaining: Ref.FloatRef,
            logic: ScrollingLogic,
            animationState: Ref.ObjectRef<ScrollAnimationState>,
            timeoutMillis: Long,
        ): Boolean {
            // A negative timeout returns false at once without taking anything from the channel.
            if (timeoutMillis < 0L) return false
            // On timeout the refs keep their old values and the caller sees false.
            val next = withTimeoutOrNull(timeoutMillis) { controller.channel.receive() } ?: return false
            // The new delta keeps the applyImmediately flag of the delta it replaces.
            delta.element = ScrollDelta(next.value, next.timeMillis, delta.element.applyImmediately)
            remaining.element = logic.mainAxis(logic.reverseOffset(next.value))
            animationState.element = createAnimationState(0.0f, 0.0f)
            val tracker = controller.velocityTracker
            tracker.x.addDataPoint(next.value.x, next.timeMillis)
            tracker.y.addDataPoint(next.value.y, next.timeMillis)
            // The tracker is updated even when the new distance is negligible, but then false is
            // returned.
            return !isNegligible(remaining.element)
        }

        // Drains the channel without suspending and merges the queued deltas.
        @JvmStatic
        fun sumPending(channel: Channel<ScrollDelta>): ScrollDelta? {
            val next = { channel.tryReceive().getOrNull() }
            // With a, b and c queued the result is a.plus(b).plus(c), and with nothing queued it
            // is null.
            var sum: ScrollDelta? = null
            val iterator = iterator<ScrollDelta> { while (true) yield(next() ?: break) }
            while (iterator.hasNext()) {
                var item = iterator.next()
                if (sum != null) {
                    item = sum.plus(item)
                }
                sum = item
            }
            return sum
        }
    }
}
