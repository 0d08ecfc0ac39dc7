/*
 * Stand-in for androidx.compose.ui.Alignment and its constants (Jetpack Compose UI; the
 * decompiled files also call them VerticalAlignment, BoxAlignment and reach the constants through
 * CompositionAlias): only the name is kept, nothing is placed.
 */
package unnamed;

public final class Alignment {
    public static final Alignment TopStart = new Alignment("TopStart");
    public static final Alignment TopCenter = new Alignment("TopCenter");
    public static final Alignment TopEnd = new Alignment("TopEnd");
    public static final Alignment CenterStart = new Alignment("CenterStart");
    public static final Alignment Center = new Alignment("Center");
    public static final Alignment CenterEnd = new Alignment("CenterEnd");
    public static final Alignment BottomStart = new Alignment("BottomStart");
    public static final Alignment BottomCenter = new Alignment("BottomCenter");
    public static final Alignment BottomEnd = new Alignment("BottomEnd");
    public static final Alignment Top = new Alignment("Top");
    public static final Alignment CenterVertically = new Alignment("CenterVertically");
    public static final Alignment Bottom = new Alignment("Bottom");
    public static final Alignment Start = new Alignment("Start");
    public static final Alignment CenterHorizontally = new Alignment("CenterHorizontally");
    public static final Alignment End = new Alignment("End");

    public final String name;

    private Alignment(String name) {
        this.name = name;
    }

    /** One axis of a BiasAlignment (BiasAlignment.Vertical/Horizontal): -1 top/start, 0 centre, 1 bottom/end. */
    public Alignment(float bias) {
        this("Bias(" + bias + ")");
    }

    @Override
    public String toString() {
        return name;
    }
}
