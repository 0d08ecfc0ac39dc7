/*
 * Stand-in for androidx.compose.foundation.gestures.BringIntoViewSpec (Compose foundation): the
 * spec that scrolls a focused child into view, kept by name; the default one for phones and the
 * pivot one for TV (the computed default of LocalBringIntoViewSpec picks between them). The
 * stand-in scrolls nothing, so a spec is never run.
 */
package unnamed;

public final class BringIntoViewSpec {
    /** BringIntoViewSpec.Companion. */
    public static final class Companion {
        public static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }

    /** BringIntoViewSpec.Companion.DefaultBringIntoViewSpec. */
    public static final BringIntoViewSpec DefaultBringIntoViewSpec = new BringIntoViewSpec("default");
    /** PivotBringIntoViewSpec, the TV spec that keeps the focused item at a fixed position. */
    public static final BringIntoViewSpec PivotBringIntoViewSpec = new BringIntoViewSpec("pivot");

    public final String name;

    private BringIntoViewSpec(String name) {
        this.name = name;
    }
}
