/*
 * Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource (Jetpack Compose
 * foundation; the decompiled files also call it ContinuationWrapperHolder): the press and hover
 * interactions of a component. No pointer input reaches it here, so it is never pressed or
 * hovered.
 */
package unnamed;

public final class MutableInteractionSource {
}
