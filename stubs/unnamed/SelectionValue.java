/*
 * Stand-in for Compose foundation's text selection value (androidx.compose.foundation.text.selection
 * Selection), the type only: TaskRunner kind 0 writes one into a state.
 */
package unnamed;

public final class SelectionValue {
}
