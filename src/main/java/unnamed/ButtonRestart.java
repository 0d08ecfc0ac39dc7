/*
 * Captures every AppButton argument, including the variant, loading flag, optional icon, width
 * fill and height. This lets the Compose runtime rerun AppButton with exactly those values when
 * its scope restarts.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import com.belvetec.ang.colitu.design.ColituButtonKind;

/**
 * Recomposes AppButton with the arguments it was given.
 */
public final class ButtonRestart implements Function2 {
    public final String text;
    public final Function0 onClick;
    public final ModifierChain modifier;
    public final ColituButtonKind variant;
    public final boolean loading;
    public final ImageVector icon;
    public final boolean fillWidth;
    public final float height;
    public final int changed;
    /**
     * Bits marking which parameters fall back to their defaults; they are forwarded unchanged.
     */
    public final int defaults;

    public ButtonRestart(String text, Function0 onClick, ModifierChain modifier, ColituButtonKind variant, boolean loading, ImageVector icon, boolean fillWidth, float height, int changed, int defaults) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.variant = variant;
        this.loading = loading;
        this.icon = icon;
        this.fillWidth = fillWidth;
        this.height = height;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        // The unboxed flags value above is discarded. Only the stored changed bits reach
        // AppButton, with bit 0 set through updateChangedFlags, so the rerun is not skipped.
        ComposeComponentsKt.AppButton(text, onClick, modifier, variant, loading, icon, fillWidth, height, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
