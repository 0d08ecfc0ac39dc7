/*
 * Holds shared timer-related instances and two helpers. createModifier only wraps its arguments in
 * a ModifierChainImpl. delayFor is a resumable state machine: on label 0 it runs a TimerTask on
 * the runner at Default priority, passing the task a fresh FloatHolder, and then converts
 * holder.value through runner.elapsed into a LongMath.
 */
package unnamed

object TimerUtils {

    @JvmField
    val TIMER_FACTORY = ClickAction2(7)

    @JvmField
    val STATE_MACHINE = TimerStateMachine()

    @JvmField
    val CLOCK = ClockSource(2)

    @JvmField
    val DISPATCHER = UnitScale(1)

    @JvmStatic
    fun createModifier(
        factory: AlignmentModifierFactory,
        axis: ScrollAxis,
        enabled: Boolean,
        reversed: Boolean
    ): ModifierChain {
        return ModifierChainImpl(factory, axis, enabled, reversed)
    }

    @JvmStatic
    fun delayFor(runner: TimedRunner, amount: Long, continuation: ContinuationBase): Any? {
        val frame: DelayFrame
        // A frame with the high bit set is being resumed and is reused.
        if (continuation is DelayFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = DelayFrame(continuation)
        }
        val result = frame.result
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        val holder: FloatHolder
        val target: TimedRunner
        if (frame.label != 0) {
            if (frame.label != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // On resume, the runner and holder saved in the frame before suspending are used, so
            // the elapsed value reads the same holder that the task received.
            holder = frame.holder
            target = frame.runner
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            holder = FloatHolder()
            val task = TimerTask(runner, amount, holder, null)
            frame.runner = runner
            frame.holder = holder
            // label is set to 1 before the call, so a resumed frame skips straight to reading the
            // holder.
            frame.label = 1
            if (runner.runWith(RunPriority.Default, task, frame) === suspended) return suspended
            target = runner
        }
        val h2 = target.elapsed(holder.value)
        return LongMath(h2)
    }
}
