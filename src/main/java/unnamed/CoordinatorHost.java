/*
 * Holds two separate scroll trackers, one for horizontal and one for vertical scrolling.
 */
package unnamed;

public final class CoordinatorHost extends ComposeUpdater {
   public final ScrollTracker horizontalScroll = new ScrollTracker();
   public final ScrollTracker verticalScroll = new ScrollTracker();
}
