/*
 * Captures one showStatusRow call's arguments and replays them when Compose invokes this with a
 * composer, so the row can be composed again unchanged; the saved changed mask is passed on so the
 * replay keeps the caller's change flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** AppScreens.showStatusRow's restart: composes the row again with the arguments it was given. */
public final class StatusRowArgs implements Function2 {
    public final String text;
    public final long color;
    public final Function0 onClick;
    public final ModifierChain modifier;
    public final int changed;

    public StatusRowArgs(String text, long color, Function0 onClick, ModifierChain modifier, int changed) {
        this.text = text;
        this.color = color;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        ((Integer) ignored).getClass();
        // Or-ing in 1 sets the force bit before updateChangedFlags rewrites the saved mask for the
        // new composition.
        AppScreens.showStatusRow(text, color, onClick, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
