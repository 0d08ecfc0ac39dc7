/*
 * Stand-in for androidx.compose.ui.node.CompositionLocalConsumerModifierNode (Compose UI): a node
 * that reads composition locals where it is attached.
 */
package unnamed;

public interface RangeSource {
    Object currentValueOf(Object local);
}
