/*
 * Stand-in for androidx.compose.foundation.interaction.Interaction (Jetpack Compose foundation; the
 * decompiled files also call it SessionEvent): a press, hover or focus event a MutableInteractionSource
 * carries. No pointer input reaches the stand-in, so none is made.
 */
package unnamed;

public interface Interaction {
}
