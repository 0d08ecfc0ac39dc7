/*
 * One Runnable type whose kind code selects a task on an AndroidOwnerView: draining its
 * out-of-frame task queue, sending a pending hover exit, or laying out the root.
 */
package unnamed;

import android.os.Trace;
import android.view.MotionEvent;

public final class ViewRunnable implements Runnable {
    public final byte kind;
    public final AndroidOwnerView owner;

    public ViewRunnable(AndroidOwnerView view, byte b) {
        this.kind = b;
        this.owner = view;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        AndroidOwnerView container = this.owner;
        switch (kind) {
            case 0:
                DequeList framesToRun = container.outOfFrameTasks;
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                try {
                    // Tasks are taken from the last end until the queue is empty, so a task queued
                    // during the drain also runs in this pass, and the trace section is closed
                    // even if a task throws.
                    while (!framesToRun.isEmpty()) {
                        Callback frame = (Callback) framesToRun.removeLast();
                        frame.invoke();
                    }
                    return;
                } finally {
                    Trace.endSection();
                }
            case 1:
                container.hoverPending = false;
                MotionEvent fallback = container.lastHoverEvent;
                // getClass throws NullPointerException if no hover event is stored; only an
                // ACTION_HOVER_EXIT event (action 10) is dispatched, and any other event is
                // reported as an illegal state.
                fallback.getClass();
                if (fallback.getActionMasked() == 10) {
                    container.dispatchHoverExit(fallback);
                } else {
                    SwitchHelper.throwIllegalState("The ACTION_HOVER_EXIT event was not cleared.");
                }
                return;
            case 2:
                AndroidOwnerView.layoutRoot(container.getRoot());
                return;
            default:
                AndroidOwnerView.layoutRoot(container.getRoot());
                return;
        }
    }
}
