/*
 * Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt (Jetpack Compose UI): only the
 * delegated-property table its inlined setters read.
 */
package unnamed;

public final class SemanticsPropertiesKt {
    public static final Object[] $$delegatedProperties = new Object[0];

    private SemanticsPropertiesKt() {
    }
}
