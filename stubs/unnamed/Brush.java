/*
 * Stand-in for androidx.compose.ui.graphics.Brush, SolidColor and the gradient brushes (Jetpack
 * Compose UI graphics): the colours a fill is painted with. Nothing is painted here. The decompiled
 * files call the linear gradient GradientBrush and the radial one GradientSpec.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Brush {
    public final String kind;
    public final List<Long> colors = new ArrayList<>();

    public Brush(String kind, long... colors) {
        this.kind = kind;
        for (long color : colors) {
            this.colors.add(color);
        }
    }

    public static Brush linearGradient(long... colors) {
        return new Brush("linear", colors);
    }

    public static Brush verticalGradient(long... colors) {
        return new Brush("vertical", colors);
    }

    public static Brush horizontalGradient(long... colors) {
        return new Brush("horizontal", colors);
    }

    /** radialGradient(vararg colorStops, center, radius): stops are (fraction, boxed colour) pairs. */
    public static Brush radialGradient(kotlin.Pair[] colorStops, long center, float radius) {
        List<ColorValue> colors = new ArrayList<>();
        List<Float> stops = new ArrayList<>();
        for (kotlin.Pair stop : colorStops) {
            stops.add((Float) stop.getFirst());
            colors.add((ColorValue) stop.getSecond());
        }
        return new RadialGradient(colors, stops, center, radius);
    }

    /** LinearGradient(colors, start, end, tileMode): colours are boxed, offsets packed. */
    public static final class LinearGradient extends Brush {
        public final long start;
        public final long end;
        public final int tileMode;

        public LinearGradient(List colors, long start, long end, int tileMode) {
            super("linear");
            for (Object color : colors) {
                this.colors.add(((ColorValue) color).value);
            }
            this.start = start;
            this.end = end;
            this.tileMode = tileMode;
        }
    }

    /** RadialGradient(colors, stops, center, radius): colours are boxed, the centre packed. */
    public static final class RadialGradient extends Brush {
        public final List stops;
        public final long center;
        public final float radius;

        public RadialGradient(List colors, List stops, long center, float radius) {
            super("radial");
            for (Object color : colors) {
                this.colors.add(((ColorValue) color).value);
            }
            this.stops = stops;
            this.center = center;
            this.radius = radius;
        }
    }
}
