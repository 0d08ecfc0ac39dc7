/*
 * Runs a settle animation on the drag state's animator and writes the resulting offset back to the
 * target.
 */
package unnamed

class SettleAnimation(
    val state: DragState,
    val target: DragTarget,
    val velocity: Long,
) {
    suspend fun DragReceiver.invoke() {
        // 애니메이션 시작 전 오프셋을 기준으로 결과를 반영
        val start = target.dragOffset
        // Only the velocity component for the current orientation is converted with fromPixels and
        // passed in.
        state.animator.animate(
            SettleFrame(state, this),
            state.fromPixels(if (state.orientation == DragOrientation.Horizontal) velocityX(velocity) else velocityY(velocity)),
        ).let {
            state.fromPixels(it).let {
                // The new offset is built from start, which was read before the animation ran.
                target.dragOffset = if (state.orientation == DragOrientation.Horizontal) {
                    packFloats(start, it, 0f, 2)
                } else {
                    packFloats(start, 0f, it, 1)
                }
            }
        }
    }
}
