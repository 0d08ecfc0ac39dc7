/*
 * A Transform that serves one of three roles, chosen by kind, with its four Any? fields cast per
 * role. Kind 0 cancels and joins the job stored in a ValueHolder, then launches a new
 * ScopedCollectBlock for the latest value and stores that job, so only one collect runs at a time.
 * Kind 1 restarts or stops an input session from a Boolean. Kind 2 counts press, hover and focus
 * interactions and mirrors them into an InteractionStateNode.
 */
package unnamed
import kotlinx.coroutines.flow.internal.ChildCancelledException

/** Collector used in three roles, selected by [kind]. */
class ScopedLaunchBlock(
    @JvmField val source: Any?,
    @JvmField val node: Any?,
    @JvmField val family: Any?,
    @JvmField val flow: Any?,
    @JvmField val kind: Byte,
) : Transform {

    override fun transform(value: Any?, continuation: CoroutineContinuation?): Any? {
        val unit = UnitValue.INSTANCE
        return when (kind.toInt()) {
            0 -> {
                var current = value
                val holder = source as ValueHolder
                // Reuse the caller's frame when it is resuming this block, otherwise start a new one.
                val frame = if (continuation is ScopedLaunchContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    // Clearing the high bit leaves the real state label after a re-entry.
                    continuation.label -= Int.MIN_VALUE
                    continuation
                } else {
                    ScopedLaunchContinuation(this, continuation)
                }
                val result = frame.result
                val suspended = SuspendSignal.COROUTINE_SUSPENDED
                val label = frame.label
                // Only labels 0 and 1 exist. Label 1 is the resume after join, and it restores the
                // value saved before suspending.
                if (label != 0) {
                    if (label != 1) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    current = frame.savedValue
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // The previous job is cancelled and then joined, so the old collect has
                    // finished before the new one starts. With no previous job, the launch happens
                    // immediately.
                    val job = holder.value as TreeBuilder?
                    if (job != null) {
                        job.cancel(ChildCancelledException("Child of the scoped flow was cancelled", 0.toByte()))
                        frame.savedValue = current
                        frame.label = 1
                        if (job.join(frame) === suspended) {
                            return suspended
                        }
                    }
                }
                // The new job is stored in the holder, so the next value cancels it.
                holder.value = CoroutineBuilders.launch(
                    node as LaunchScope?,
                    null,
                    LaunchStart.UNDISPATCHED,
                    ScopedCollectBlock(family as ScopedFlow?, flow as Transform?, current, null),
                    1,
                )
                unit
            }
            1 -> {
                val enabled = value as Boolean
                val host = family as SelectionHost?
                val session = source as InputSession?
                if (enabled && session!!.isActive()) {
                    InputSessions.restart(node as InputState?, session, host!!.content(), flow as InputOptions?, host.config)
                } else {
                    InputSessions.stop(session)
                }
                unit
            }
            else -> {
                val interaction = value as UserInteraction?
                val focusCount = family as EmptyCounter
                val hoverCount = node as EmptyCounter
                val pressCount = source as EmptyCounter
                // The counters are nested by count rather than by flags. For example, two
                // PressStart events and one PressRelease leave pressCount at 1, so the element
                // stays pressed. Unlisted interaction types change nothing.
                when (interaction) {
                    is PressStart -> pressCount.count++
                    is PressRelease -> pressCount.count--
                    is PressCancel -> pressCount.count--
                    is HoverEnter -> hoverCount.count++
                    is HoverExit -> hoverCount.count--
                    is FocusGained -> focusCount.count++
                    is FocusLost -> focusCount.count--
                }
                val isPressed = pressCount.count > 0
                val isHovered = hoverCount.count > 0
                val isFocused = focusCount.count > 0
                val stateNode = flow as InteractionStateNode
                // Several flags may change for one event, but the draw is invalidated only once.
                var changed = false
                if (stateNode.pressed != isPressed) {
                    stateNode.pressed = isPressed
                    changed = true
                }
                if (stateNode.hovered != isHovered) {
                    stateNode.hovered = isHovered
                    changed = true
                }
                if (stateNode.focused != isFocused) {
                    stateNode.focused = isFocused
                    changed = true
                }
                if (changed) {
                    CommonUtils.invalidateDraw(stateNode)
                }
                unit
            }
        }
    }
}
