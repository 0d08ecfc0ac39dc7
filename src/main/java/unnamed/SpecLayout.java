/*
 * Captures the arguments of a detail card (modifier chain, annotated text, enabled flag, shape,
 * colors, callback and two flag ints) and replays them as a two-argument call into
 * PassportComposeUtils.renderDetailCard, using the ComposeBase passed in.
 */
package unnamed;

public final class SpecLayout implements qg1 {
    public final ModifierChain size;
    public final AnnotatedText theme;
    public final boolean enabled;
    public final js3 shape;
    public final TextColors colors;
    public final cg1 callback;
    public final int flags;
    public final int extra;

    public SpecLayout(ModifierChain size, AnnotatedText text, boolean z, js3 shape, TextColors colors, cg1 callback, int i, int i2) {
        this.size = size;
        this.theme = text;
        this.enabled = z;
        this.shape = shape;
        this.colors = colors;
        this.callback = callback;
        this.flags = i;
        this.extra = i2;
    }

    @Override // unnamed.qg1
    public final Object h(Object p1, Object p2) {
        ((Integer) p2).intValue();
        // flags gets bit 0 set before updateChangedFlags, while extra passes through
        // updateChangedFlags unchanged. The Integer argument is unboxed and not otherwise used.
        PassportComposeUtils.renderDetailCard(this.size, this.theme, this.enabled, this.shape, this.colors, this.callback, (ComposeBase) p1, ComposeUi.updateChangedFlags(this.flags | 1), ComposeUi.updateChangedFlags(this.extra));
        return xy3.a;
    }
}
