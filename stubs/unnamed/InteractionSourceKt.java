/*
 * Stand-in for the interaction state readers of Compose foundation (collectIsPressedAsState,
 * collectIsHoveredAsState; the decompiled files also reach them as InteractionStates.isPressed and
 * HoverStates.isHovered): with no pointer input, both stay false.
 */
package unnamed;

public final class InteractionSourceKt {
    private InteractionSourceKt() {
    }

    public static State collectIsPressedAsState(MutableInteractionSource source, Composer composer, int changed) {
        return remembered(composer);
    }

    public static State collectIsHoveredAsState(MutableInteractionSource source, Composer composer, int changed) {
        return remembered(composer);
    }

    private static State remembered(Composer composer) {
        Object value = composer.rememberedValue();
        if (value == DefaultPlaceholder.INSTANCE) {
            value = new SnapshotMutableState(Boolean.FALSE);
            composer.updateRememberedValue(value);
        }
        return (State) value;
    }
}
