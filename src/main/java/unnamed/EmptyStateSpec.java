/*
 * Final subclass of DispatchableItem that adds no fields or behavior.
 */
package unnamed;

public final class EmptyStateSpec extends DispatchableItem {
}
