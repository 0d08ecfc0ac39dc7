/*
 * Stand-in for a library configuration built from composition locals: the context, density and
 * size in force.
 */
package unnamed;

import android.content.Context;

public final class ThemeConfig {
    public final Context context;
    public final Density density;
    public final int width;
    public final int height;

    public ThemeConfig(Context context, Density density, int width, int height) {
        this.context = context;
        this.density = density;
        this.width = width;
        this.height = height;
    }
}
