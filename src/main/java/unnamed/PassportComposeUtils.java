package unnamed;

import kotlin.Unit;

/**
 * The passport's composables that the first commit calls on PassportComposeUtils (R8 merged them
 * with library helpers under this name), each written from its callers. Only renderDots is here.
 */
public final class PassportComposeUtils {
    private PassportComposeUtils() {
    }

    /**
     * A score out of ten as a row of ten dots, the first [score] in [color] and the rest in the
     * track colour. ScoreLabelContent kind 1 is its restart block.
     */
    public static final void renderDots(int score, long color, ModifierChain modifier, Composer composerBase, int changed) {
        ComposerImpl composer = (ComposerImpl) composerBase;
        composer.startRestartGroup(-1528213403);
        Layouts.Row(modifier, new Arrangement(4.0F, true, new AlignmentLambda((byte) 29)), Alignment.CenterVertically, (c, f) -> {
            for (int i = 0; i < 10; i++) {
                Layouts.Box(DrawModifiers.background(SizeModifiers.size(IdentityModifier.INSTANCE, 8.0F), i < score ? color : ColorValues.track,
                        Shapes.circle), (Composer) c, 0);
            }
            return Unit.INSTANCE;
        }, composer);
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScoreLabelContent(score, color, modifier, changed);
        }
    }
}
