/*
 * Keeps BrandMark's size, colour, drawn flag and changed bits so the runtime can call it again on
 * restart.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes BrandMark with the arguments it was given.
 */
public final class BrandMarkRestart implements Function2 {
    public final float size;
    public final int changed;
    public final long color;
    public final boolean drawn;

    public BrandMarkRestart(float size, int changed, long color, boolean drawn) {
        this.size = size;
        this.changed = changed;
        this.color = color;
        this.drawn = drawn;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        // The fields go back in BrandMark's parameter order (size, drawn, colour), not the
        // constructor's; bit 0 on changed forces the rerun.
        ComposeComponentsKt.BrandMark(size, drawn, color, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
