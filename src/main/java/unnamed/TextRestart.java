/*
 * Restart lambda for AppText: it captures all ten arguments of the original call and, when Compose
 * invokes it with a composer, composes the text again with them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes AppText with the arguments it was given.
 */
public final class TextRestart implements Function2 {
    public final String text;
    public final TextStyle style;
    public final ModifierChain modifier;
    public final long color;
    public final TextAlign align;
    public final int maxLines;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final int changed;
    /**
     * Bit mask of the parameters left at their defaults in the original call; it is passed back as
     * is so the same ones are defaulted again.
     */
    public final int defaults;

    public TextRestart(String text, TextStyle style, ModifierChain modifier, long color, TextAlign align, int maxLines, long fontSize, FontWeight fontWeight, int changed, int defaults) {
        this.text = text;
        this.style = style;
        this.modifier = modifier;
        this.color = color;
        this.align = align;
        this.maxLines = maxLines;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        // The stored changed bits, with bit 1 set, go through updateChangedFlags; the flags
        // argument plays no part.
        ComposeComponentsKt.AppText(text, style, modifier, color, align, maxLines, fontSize, fontWeight, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
