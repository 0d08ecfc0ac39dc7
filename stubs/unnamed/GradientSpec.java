/*
 * Stand-in for Compose UI's gradient shader brush data: colours with their stops, the centre offset
 * and the radius.
 */
package unnamed;

import java.util.List;

public final class GradientSpec {
    public final List colors;
    public final List stops;
    public final long center;
    public final float radius;

    public GradientSpec(List colors, List stops, long center, float radius) {
        this.colors = colors;
        this.stops = stops;
        this.center = center;
        this.radius = radius;
    }
}
