/*
 * Saves the arguments of a CountryFlag or ProgressBar call so the Compose runtime can rerun that
 * one call with a fresh composer; the constructor used fixes which component invoke calls.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes one of two components with the arguments it was given: CountryFlag (code, size) or
 * ProgressBar (progress, modifier).
 */
public final class FlagRestart implements Function2 {
    /**
     * Only the country-flag constructor sets this to true, and invoke branches on it.
     */
    public final boolean flag;
    public final String countryCode;
    /**
     * Holds the size for CountryFlag or the progress for ProgressBar.
     */
    public final float value;
    public final ModifierChain modifier;
    public final int changed;

    public FlagRestart(String countryCode, float size, int changed) {
        this.flag = true;
        this.countryCode = countryCode;
        this.value = size;
        this.modifier = null;
        this.changed = changed;
    }

    public FlagRestart(float progress, ModifierChain modifier, int changed) {
        this.flag = false;
        this.countryCode = null;
        this.value = progress;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        // Computed once for both branches; the set low bit forces the rerun instead of a skip.
        int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (flag) {
            ComposeComponentsKt.CountryFlag(countryCode, value, (Composer) composer, updated);
        } else {
            ComposeComponentsKt.ProgressBar(value, modifier, (Composer) composer, updated);
        }
        return Unit.INSTANCE;
    }
}
