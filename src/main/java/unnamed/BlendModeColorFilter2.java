/*
 * Wraps a platform color filter built from a color packed into a long and an int blend mode, and
 * keeps both inputs so that equality, hashing and text form go by those values and not by the
 * platform object. On API 29 and above the filter comes from GraphicsFactory's blend-mode path.
 * Below that it falls back to a PorterDuffColorFilter with the mode mapped through BlendModes.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public final class BlendModeColorFilter2
extends ColorFilterWrapper {
    public final long color;
    public final int blendMode;

    public BlendModeColorFilter2(long color, int blendMode) {
        // The filter must be built in a static helper because the superclass constructor runs
        // before either field is assigned.
        super(createFilter(color, blendMode));
        this.color = color;
        this.blendMode = blendMode;
    }

    private static ColorFilter createFilter(long color, int blendMode) {
        ColorFilter colorFilter;
        // Both branches convert the color with ColorUtils.toArgb. Only the blend-mode mapping and
        // the filter type depend on the platform level.
        if (Build.VERSION.SDK_INT >= 29) {
            GraphicsFactory.doNothing();
            colorFilter = GraphicsFactory.createBlendModeFilter(ColorUtils.toArgb(color), BlendModes.toBlendMode(blendMode));
        } else {
            colorFilter = new PorterDuffColorFilter(ColorUtils.toArgb(color), BlendModes.toPorterDuffMode(blendMode));
        }
        return colorFilter;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof BlendModeColorFilter2)) {
            return false;
        }
        BlendModeColorFilter2 blendModeColorFilter2 = (BlendModeColorFilter2)object;
        long l = blendModeColorFilter2.color;
        int seed = Color.SEED;
        if (!ColorFilterCompare.colorsEqual(this.color, l)) {
            return false;
        }
        if (this.blendMode != blendModeColorFilter2.blendMode) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int seed = Color.SEED;
        int n = Long.hashCode(this.color);
        int n2 = 31;
        // The hash is 31 times the color's hash plus the mode. For example, a color hash of 5 and
        // mode 3 give 5 * 31 + 3 = 158.
        int n3 = n * n2;
        int n4 = Integer.hashCode(this.blendMode);
        int n5 = n3 + n4;
        return n5;
    }

    @Override
    public final String toString() {
        // The color goes through Color.format and the mode through blendModeName, so two equal
        // filters print the same text.
        return "BlendModeColorFilter(color=" + Color.format(this.color) + ", blendMode=" + EnumEntriesFactory.blendModeName(this.blendMode) + ")";
    }
}
