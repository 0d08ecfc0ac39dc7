/*
 * Stand-in for androidx.compose.foundation.layout.ColumnScopeInstance (Jetpack Compose foundation;
 * AppScreens calls it ComposableMarker.instance): the receiver of a Column's content.
 */
package unnamed;

public final class ColumnScopeInstance {
    public static final ColumnScopeInstance INSTANCE = new ColumnScopeInstance();
}
