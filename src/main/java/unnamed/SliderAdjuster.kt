/*
 * Runs inside a slider holder as a loop. Each pass measures the gap between target and the
 * animated value, moves toward it, then waits in DragFlingController.awaitStep, whose result
 * decides whether another pass runs. The animation in animationRef is replaced before each
 * animated step, so later passes read the moved value.
 */
package unnamed

/**
 * Moves the animated value toward [target] in steps of at most [step], animating each step;
 * when the mode is immediate or the remaining distance is below one step, the whole
 * difference is applied at once.
 */
class SliderAdjuster(
    val target: FloatHolder,
    val animationRef: ObjectHolder,
    val modeRef: ObjectHolder,
    val step: Float,
    val controller: DragFlingController,
    val speed: Float,
    val spec: SliderSpec
) : suspend (SliderHolder) -> Unit {

    override suspend fun invoke(scope: SliderHolder) {
        val pending = BooleanHolder()
        pending.value = true
        // pending is handed to SliderStepAction during the animation. If it is true afterwards,
        // the await is skipped and the loop runs again.
        while (pending.value) {
            pending.value = false
            val diff = target.value - ((animationRef.value as StateAdapter).state.value as Number).toFloat()
            if (!(modeRef.value as SliderFlags).immediate) {
                val distance = Math.abs(diff)
                if (!(distance < step)) {
                    val delta = Math.signum(diff) * step
                    controller.applyDelta(scope, delta)
                    val current = animationRef.value as StateAdapter
                    val moved = AppScreens.copyWithValue(current, (current.state.value as Number).toFloat() + delta, 0.0f, 30)
                    animationRef.value = moved
                    // Duration is the remaining distance divided by speed, rounded and capped at
                    // 100. Example: 30 left at speed 0.5 gives 60.
                    var duration = MathHelpers.roundToInt(Math.abs(target.value - (moved.state.value as Number).toFloat()) / speed)
                    if (duration > 100) {
                        duration = 100
                    }
                    val animation = animationRef.value as StateAdapter
                    val goal = target.value
                    val onStep = SliderStepAction(controller, modeRef, target, spec, pending, 3)
                    val previous = FloatHolder()
                    previous.value = (animation.state.value as Number).toFloat()
                    Animations.animateTo(
                        animation,
                        goal,
                        AnimationSpecs.tween(duration, 2, Easings.tweenEasing),
                        true,
                        AnimationFrameAction(previous, controller, scope, onStep, 6)
                    )
                    if (!pending.value) {
                        // Waits 50 minus the animation duration, so a 30 duration leaves 20.
                        pending.value = DragFlingController.awaitStep(controller, modeRef, target, spec, animationRef, 50L - duration)
                    }
                    continue
                }
            }
            // In immediate mode, or when the gap is under one step, the whole remaining difference
            // is applied in one call, followed by a full 50 wait.
            controller.applyDelta(scope, diff)
            pending.value = DragFlingController.awaitStep(controller, modeRef, target, spec, animationRef, 50L)
        }
    }
}
