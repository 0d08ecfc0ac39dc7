/*
 * Stand-in for androidx.compose.ui.semantics.SemanticsProperties (Jetpack Compose UI): the keys
 * set through SemanticsPropertyReceiver.set, named as SemanticsPropertyReceiver's map keeps them.
 */
package unnamed;

public final class SemanticsProperties {
    public static final String Heading = "heading";

    private SemanticsProperties() {
    }
}
