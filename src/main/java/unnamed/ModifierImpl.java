/*
 * Concrete final subclass of ModifierBase adding no members of its own.
 */
package unnamed;

public final class ModifierImpl extends ModifierBase {}
