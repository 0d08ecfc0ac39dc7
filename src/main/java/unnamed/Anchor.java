/*
 * Alignment choices: none, the start, the end, or the center.
 */
package unnamed;

public enum Anchor {
    NONE,
    START,
    END,
    CENTER
}
