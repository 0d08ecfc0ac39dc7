/*
 * Extends CoroutineDispatchers with a single mutable delay field.
 */
package unnamed;

public final class ItemAnimation extends CoroutineDispatchers {
	public long delay;
}
