/*
 * Stand-in for androidx.compose.foundation.ClickableKt (Jetpack Compose foundation; the
 * decompiled files also reach it as PointerEvents.clickable and the ripple as
 * SpacingValues.rippleEffect): clickable adds the element that carries the click handler; the
 * ripple indication draws nothing and adds nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ClickableKt {
    private ClickableKt() {
    }

    /** clickable(interactionSource, indication, enabled, onClickLabel, role, onClick); mask marks defaults. */
    public static ModifierChain clickable(ModifierChain modifier, MutableInteractionSource source, boolean indication, Role role,
            Function0 onClick, int defaults) {
        return modifier.then(new ClickableElement(true, onClick));
    }

    /**
     * clickable(onClick) with a ripple of the given radius, as the decompiled callers inline it
     * (Interactions.clickable, ServerComposables.clickableItem); the ripple adds nothing here.
     */
    public static ModifierChain clickable(ModifierChain modifier, Function0 onClick, float rippleRadius, Composer composer,
            int changed, int defaults) {
        return modifier.then(new ClickableElement(true, onClick));
    }

    public static ModifierChain rippleEffect(ModifierChain modifier, MutableInteractionSource source, float radius,
            Composer composer, int changed, int defaults) {
        return modifier;
    }
}
