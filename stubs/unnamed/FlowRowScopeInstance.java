/*
 * Stand-in for androidx.compose.foundation.layout.FlowRowScopeInstance (Jetpack Compose foundation):
 * the receiver a flow row hands its content. The stand-in measures nothing, so it holds nothing.
 */
package unnamed;

public final class FlowRowScopeInstance {
    public static final FlowRowScopeInstance INSTANCE = new FlowRowScopeInstance();

    private FlowRowScopeInstance() {
    }
}
