/*
 * Stand-in for androidx.compose.foundation.layout.ColumnScopeInstance (Jetpack Compose foundation):
 * the receiver a column hands its content. The stand-in measures nothing, so it holds nothing.
 */
package unnamed;

public final class ColumnScopeInstance {
    public static final ColumnScopeInstance INSTANCE = new ColumnScopeInstance();

    private ColumnScopeInstance() {
    }
}
