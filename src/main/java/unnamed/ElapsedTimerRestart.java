/*
 * Keeps one ElapsedTimer call's seconds and changed flags so the Compose runtime can rerun just
 * that call, passing the composer to invoke, when its scope is invalidated.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of HomeScreens.ElapsedTimer (ll1 kind 0 in the decompiled file). */
public final class ElapsedTimerRestart implements Function2 {
    public final int totalSeconds;
    public final int changed;
    public final byte kind;

    public ElapsedTimerRestart(int totalSeconds, int changed, byte kind) {
        this.totalSeconds = totalSeconds;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // This uses this.changed, the saved flags, not the invoke parameter of the same name; the
        // set low bit forces ElapsedTimer to run rather than skip.
        HomeScreens.ElapsedTimer(totalSeconds, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
