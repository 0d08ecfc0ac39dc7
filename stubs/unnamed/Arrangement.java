/*
 * Stand-in for androidx.compose.foundation.layout.Arrangement (Jetpack Compose foundation; the
 * decompiled files also reach the constants through SpacingValues and make spaced ones as
 * RowSpacing): how a row or column spreads its children; nothing is placed.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Arrangement {
    public static final Arrangement Top = new Arrangement("Top", 0f, null);
    public static final Arrangement Bottom = new Arrangement("Bottom", 0f, null);
    public static final Arrangement Start = new Arrangement("Start", 0f, null);
    public static final Arrangement End = new Arrangement("End", 0f, null);
    public static final Arrangement Center = new Arrangement("Center", 0f, null);
    public static final Arrangement SpaceBetween = new Arrangement("SpaceBetween", 0f, null);

    public final String name;
    public final float spacing;
    public final Function2 alignment;

    private Arrangement(String name, float spacing, Function2 alignment) {
        this.name = name;
        this.spacing = spacing;
        this.alignment = alignment;
    }

    /** Arrangement.spacedBy: children spaced by spacing, aligned by the alignment function. */
    public Arrangement(float spacing, boolean rtlMirror, Function2 alignment) {
        this("spacedBy", spacing, alignment);
    }

    @Override
    public String toString() {
        return name;
    }
}
