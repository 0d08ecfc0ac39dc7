/*
 * Copies the part of the measured path between two distances into the destination path.
 * PathMeasure.getSegment appends that part to what the destination already holds, and the true
 * flag starts it with a moveTo.
 */
package unnamed;

import android.graphics.PathMeasure;

public final class PathMeasureWrapper {
    public final PathMeasure pathMeasure;

    public PathMeasureWrapper(PathMeasure pathMeasure) {
        this.pathMeasure = pathMeasure;
    }

    public final void copySegment(float startDistance, float stopDistance, PathWrapper destination) {
        this.pathMeasure.getSegment(startDistance, stopDistance, destination.path, true);
    }
}
