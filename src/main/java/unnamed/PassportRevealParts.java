package unnamed;

import kotlin.Unit;

/**
 * The part of the passport's reveal screens that the first commit calls but does not show:
 * CompanionBadge (UiDefaults.box in PassportLambda kind 0, the companion's badge in its 220 dp
 * box).
 */
public final class PassportRevealParts {
    private PassportRevealParts() {
    }

    /** The companion's badge: its star on the accent disc, ringed while lit. */
    public static final void CompanionBadge(boolean lit, ModifierChain modifier, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startReplaceGroup(1650410745);
        ModifierChain disc = DrawModifiers.background(DrawModifiers.clip(modifier, Shapes.circle), ColorValues.accent, Shape.RectangleShape);
        Layouts.Box(lit ? DrawModifiers.border(disc, 3.0F, ColorValues.accentLight, Shapes.circle) : disc, Alignment.Center, (c, f) -> {
            Layouts.Icon(IconResources.featured, ColorValues.onAccent, 96.0F, null, "passport.companion", (Composer) c, 384, 24);
            return Unit.INSTANCE;
        }, impl);
        impl.endReplaceGroup();
    }
}
