/*
 * Counts animation ends across a batch of items. The first start after a reset calls onCancel on
 * the controller's queue callbacks once. When the number of ends equals the size of
 * controller.items, onBegin is called and the counter, the finished flag and controller.started
 * are all reset.
 */
package unnamed;

import java.util.ArrayList;

public final class SheetAnimationListener extends ComposeUpdater {

    public final UploadBatchController listener;
    public boolean finished;
    public int completedCount;

    public SheetAnimationListener(UploadBatchController listener) {
        this.listener = listener;
        this.finished = false;
        this.completedCount = 0;
    }

    @Override
    public final void onAnimationEnd() {
        int count = ++completedCount;
        UploadBatchController controller = listener;
        // With three items, the third end triggers the reset; with an empty list, the count is at
        // least 1 and never matches.
        if (count == ((ArrayList) controller.items).size()) {
            LifecycleCallbacks callbacks = (LifecycleCallbacks) controller.queue;
            if (callbacks != null) {
                callbacks.onBegin();
            }
            completedCount = 0;
            finished = false;
            controller.started = false;
        }
    }

    @Override
    public final void onAnimationStart() {
        // The finished flag keeps onCancel to one call per round, however many starts arrive
        // before the reset.
        if (!finished) {
            finished = true;
            LifecycleCallbacks callbacks = (LifecycleCallbacks) listener.queue;
            if (callbacks != null) {
                callbacks.onCancel();
            }
        }
    }
}
