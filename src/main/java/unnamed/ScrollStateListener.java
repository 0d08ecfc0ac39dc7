/*
 * Calls PagerController.settle once when a RecyclerView scroll that actually moved comes to rest.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollStateListener extends ScrollCallback {
    public final PagerController pager;

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dx == 0 && dy == 0) {
            return;
        }

        // Callbacks with zero distance on both axes do not count as movement.
        this.isDragging = true;
    }

    @Override
    public final void onScrollStateChanged(int newState) {
        // State 0 is RecyclerView.SCROLL_STATE_IDLE. Clearing the flag first means later idle
        // reports without new movement are ignored.
        if (newState == 0 && this.isDragging) {
            this.isDragging = false;
            this.pager.settle();
        }
    }

    public boolean isDragging;

    public ScrollStateListener(PagerController pager) {
        this.pager = pager;
        this.isDragging = false;
    }
}
