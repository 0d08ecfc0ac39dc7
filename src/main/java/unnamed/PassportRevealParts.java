package unnamed;

import kotlin.Unit;

/**
 * Parts of the passport's reveal screens that the first commit calls but does not show:
 * CompanionBadge (UiDefaults.box in PassportLambda kind 0, the companion's badge in its 220 dp
 * box) and WeekBadge (AppScreens.showWeekBadge in PassportContent kind 1, a week task's badge).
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

    /** A week task's badge: its icon (AppScreens.iconForBadge) on a tinted disc. */
    public static final void WeekBadge(WeeklyTask task, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startReplaceGroup(-1207461315);
        Layouts.Box(DrawModifiers.background(DrawModifiers.clip(SizeModifiers.size(IdentityModifier.INSTANCE, 120.0F), Shapes.circle), ColorValue.argb(647990527), Shape.RectangleShape),
                Alignment.Center, (c, f) -> {
                    Layouts.Icon(AppScreens.iconForBadge(task), ColorValues.accent, 56.0F, null, null, (Composer) c, 384, 24);
                    return Unit.INSTANCE;
                }, impl);
        impl.endReplaceGroup();
    }
}
