/*
 * Holds one shared ComposeStateKey built with byte 9, which ScreenContent3 compares remembered
 * slots against by identity.
 */
package unnamed;

public final class DefaultPlaceholder {
    public static final ComposeStateKey INSTANCE = new ComposeStateKey((byte) 9);
}
