/*
 * Stand-in for androidx.compose.ui.graphics.Brush, SolidColor and the gradient brushes (Jetpack
 * Compose UI graphics): the colours a fill is painted with. Nothing is painted here.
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
}
