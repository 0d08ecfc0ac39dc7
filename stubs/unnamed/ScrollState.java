/*
 * Stand-in for androidx.compose.foundation.ScrollState (Compose foundation): the scroll position of
 * a scrolling container. Nothing scrolls here, so it stays at 0.
 */
package unnamed;

public final class ScrollState {
    public final int value = 0;
}
