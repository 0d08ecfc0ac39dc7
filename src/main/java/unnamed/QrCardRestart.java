package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes AppScreens.showQrCard with the arguments it was given.
 */
public final class QrCardRestart implements Function2 {
    public final String content;
    public final float size;
    public final ModifierChain modifier;
    public final int changed;

    public QrCardRestart(String content, float size, ModifierChain modifier, int changed) {
        this.content = content;
        this.size = size;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        AppScreens.showQrCard(content, size, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
