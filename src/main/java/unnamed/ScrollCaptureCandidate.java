/*
 * Immutable record of a node, its depth, its viewport bounds in window coordinates and a
 * coordinate mapping, with text output only; equality comes from Object, so two candidates match
 * only when they are the same instance.
 */
package unnamed;

public final class ScrollCaptureCandidate {
   public final BoundsHolder node;
   public final int depth;
   public final WindowBounds viewportBoundsInWindow;
   public final CoordinateMapping coordinates;

   public ScrollCaptureCandidate(BoundsHolder node, int depth, WindowBounds viewportBoundsInWindow, CoordinateMapping coordinateMapping) {
      this.node = node;
      this.depth = depth;
      this.viewportBoundsInWindow = viewportBoundsInWindow;
      this.coordinates = coordinateMapping;
   }

   @Override
   public final String toString() {
      return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBoundsInWindow + ", coordinates=" + this.coordinates + ')';
   }
}
