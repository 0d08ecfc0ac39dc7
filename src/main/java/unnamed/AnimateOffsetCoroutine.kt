/*
 * Takes the part of deltaOffset on animatedState's axis, runs it through animatedState.c.a with an
 * e83 handler, and writes the result back into offset.H.
 */
package unnamed

suspend fun g83.animateOffsetCoroutine(
    animatedState: h83,
    offset: p03,
    deltaOffset: Long
) {
    val handler = e83(animatedState, this)
    val displacement = offset.H
    val delta = animatedState.d(
        if (animatedState.d == vj2.Horizontal) {
            x04.b(deltaOffset)
        } else {
            x04.c(deltaOffset)
        }
    )

    val newOffset = animatedState.c.a(handler, delta)
    val mainAxisOffset = animatedState.d(newOffset)

    // The displacement read before the suspending call is reused here, so any change made to
    // offset.H in the meantime is overwritten.
    offset.H = if (animatedState.d == vj2.Horizontal) {
        x04.a(displacement, mainAxisOffset, 0.0f, 2)
    } else {
        x04.a(displacement, 0.0f, mainAxisOffset, 1)
    }
}
