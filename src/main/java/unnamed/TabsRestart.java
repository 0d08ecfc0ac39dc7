package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

/**
 * Recomposes SegmentedTabs with the arguments it was given.
 */
public final class TabsRestart implements Function2 {
    public final java.util.List options;
    public final Object selected;
    public final Function1 onSelect;
    public final Function1 labelOf;
    public final ModifierChain modifier;
    public final float height;
    public final int changed;
    public final int defaults;

    public TabsRestart(java.util.List options, Object selected, Function1 onSelect, Function1 labelOf, ModifierChain modifier, float height, int changed, int defaults) {
        this.options = options;
        this.selected = selected;
        this.onSelect = onSelect;
        this.labelOf = labelOf;
        this.modifier = modifier;
        this.height = height;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        ComposeComponentsKt.SegmentedTabs(options, selected, onSelect, labelOf, modifier, height, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
