/*
 * Stand-in for a Compose UI element that has bounds on screen (a semantics node or scroll-capture
 * candidate, Jetpack Compose UI), as the bounds comparators read it.
 */
package unnamed;

public interface BoundsHolder {
    Bounds bounds();
}
