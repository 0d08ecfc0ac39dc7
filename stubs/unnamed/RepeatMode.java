/*
 * Stand-in for androidx.compose.animation.core.RepeatMode (Compose animation core; the
 * decompiled files also call it RepeatKind).
 */
package unnamed;

public enum RepeatMode {
    Restart,
    Reverse
}
