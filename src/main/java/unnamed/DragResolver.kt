package unnamed

class DragResolver {

    /**
     * Waits for the touch slop and tells whether the gesture became a drag, ended as a tap
     * or was cancelled.
     */
    suspend fun resolve(
        id: Long,
        signal: OffsetRef,
        stateSequence: GestureScope
    ): DragResult {
        val dir = TouchSlop.await(stateSequence, id) { ComposeLambda3.record(signal) }
        // a change came back and the recorded offset is specified
        if (dir != null && (signal.value and 0x7fffffff7fffffffL) != 9205357640488583168L) {
            return DragResult.Drag
        }
        val finishTime = CollectionHelpers.first(stateSequence.node.currentEvent.changes)
        // An unreleased first change means Cancel; only a released change is consumed and reported
        // as Up.
        return if (!PointerChecks.isReleased(finishTime)) {
            DragResult.Cancel
        } else {
            finishTime.consume()
            DragResult.Up
        }
    }

    suspend fun awaitDeadline(c: GestureScope, double: PointerChange): PointerChange {
        c.configuration()
        // skip changes that come less than 40 ms after the given one
        val targetTime = 40L + double.uptime
        var event: PointerChange
        // At least one change is always awaited. With a given uptime of 1000, the loop returns the
        // first change at 1040 or later.
        do {
            event = PointerEvents.awaitChange(c)
        } while (event.uptime < targetTime)
        return event
    }
}
