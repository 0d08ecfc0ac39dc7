/*
 * Each constructor fixes card and stores its own arguments, with the second boolean kept in flag.
 * invoke then calls GlassCard or Tile with the force bit added to the saved flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes one of two containers with the arguments it was given: GlassCard (modifier,
 * padding, radius, highlighted, onClick, content) or Tile (modifier, selected, padding, radius,
 * onClick, content).
 */
public final class PanelRestart implements Function2 {
    public final boolean card;
    public final ModifierChain modifier;
    public final PaddingValues padding;
    public final float radius;
    public final boolean flag;
    public final Function0 onClick;
    public final ComposableLambdaImpl content;
    public final int changed;
    public final int defaults;

    /**
     * Card constructor: card is true and highlighted becomes flag.
     */
    public PanelRestart(ModifierChain modifier, PaddingValues padding, float radius, boolean highlighted, Function0 onClick,
            ComposableLambdaImpl content, int changed, int defaults) {
        this.card = true;
        this.modifier = modifier;
        this.padding = padding;
        this.radius = radius;
        this.flag = highlighted;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Tile constructor: card is false and selected becomes flag; the other fields are stored the
     * same way.
     */
    public PanelRestart(ModifierChain modifier, boolean selected, PaddingValues padding, float radius, Function0 onClick,
            ComposableLambdaImpl content, int changed, int defaults) {
        this.card = false;
        this.modifier = modifier;
        this.padding = padding;
        this.radius = radius;
        this.flag = selected;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        // changed | 1 marks the rerun as forced before it passes through updateChangedFlags.
        int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (card) {
            // Both calls take the same argument order: radius, flags, defaults, content, composer,
            // onClick, modifier, padding and flag. flag therefore means highlighted for a card and
            // selected for a tile.
            ComposeComponentsKt.GlassCard(radius, updated, defaults, content, (Composer) composer, onClick, modifier, padding, flag);
        } else {
            ComposeComponentsKt.Tile(radius, updated, defaults, content, (Composer) composer, onClick, modifier, padding, flag);
        }
        return Unit.INSTANCE;
    }
}
