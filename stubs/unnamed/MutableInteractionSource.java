/*
 * Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource (Jetpack Compose
 * foundation; the decompiled files also call it ContinuationWrapperHolder): the type of the press
 * and hover interactions of a component. Its one implementation is the first commit's copy of
 * MutableInteractionSourceImpl, SessionSender, which the MutableInteractionSource() factory builds.
 * No pointer input reaches it here, so it is never pressed or hovered.
 */
package unnamed;

public interface MutableInteractionSource {
}
