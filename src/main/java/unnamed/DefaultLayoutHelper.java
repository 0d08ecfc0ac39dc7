/*
 * Final ModifierSupport subclass that adds no members and inherits everything unchanged.
 */
package unnamed;

public final class DefaultLayoutHelper extends ModifierSupport {
}
