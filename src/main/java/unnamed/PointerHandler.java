/*
 * Pointer-input handler that passes the pointer scope and continuation to
 * PointerGestures.detectGestures, with a DragGestureBlock built from the survey state, the tap
 * callback and the start, move and end drag callbacks.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerHandler implements PointerInputEventHandler {
    public final SurveyInfo state;
    public final Callback onTap;
    public final od2 onDragStart;
    public final od2 onDrag;
    public final od2 onDragEnd;

    public PointerHandler(SurveyInfo model, Callback callback, od2 dragStart, od2 drag, od2 dragEnd) {
        this.state = model;
        this.onTap = callback;
        this.onDragStart = dragStart;
        this.onDrag = drag;
        this.onDragEnd = dragEnd;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(ku2 pointerInputScope, cq0 continuation) {
        Object awaitGesture = PointerGestures.detectGestures(pointerInputScope, new DragGestureBlock(this.state, this.onTap, this.onDragStart, this.onDrag, this.onDragEnd), continuation);
        // COROUTINE_SUSPENDED is returned unchanged so the caller suspends; any other result is
        // replaced with xy3.a.
        return awaitGesture == CoroutineSingletons2.COROUTINE_SUSPENDED ? awaitGesture : xy3.a;
    }
}
