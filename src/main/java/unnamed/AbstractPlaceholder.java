/*
 * Abstract base that implements PlaceholderContract and adds no members of its own.
 */
package unnamed;

public abstract class AbstractPlaceholder implements PlaceholderContract {
}
