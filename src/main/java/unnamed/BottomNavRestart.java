/*
 * One restart holder serves two composables. The constructor used decides what each generic field
 * holds, and invoke picks the call from kind, casting the fields back to that composable's
 * parameter types. Both paths share the number slot and the changed bits.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes one of two components with the arguments it was given: kind 0 TitleBlock (title,
 * subtitle, weight, maxLines), kind 3 BottomNavBar (items, selected index, onSelect, modifier).
 */
public final class BottomNavRestart implements Function2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Holds maxLines for TitleBlock and the selected index for BottomNavBar.
     */
    public final int number;
    public final int changed;

    public BottomNavRestart(String title, String subtitle, WeightModifier weight, int maxLines, int changed) {
        this.kind = 0;
        this.first = title;
        this.second = subtitle;
        this.third = weight;
        this.fourth = null;
        this.number = maxLines;
        this.changed = changed;
    }

    /**
     * kind is taken from the caller rather than fixed here. second stays null because BottomNavBar
     * has no subtitle.
     */
    public BottomNavRestart(List items, int selectedIndex, Function1 onSelect, ModifierChain modifier, int changed, byte kind) {
        this.kind = kind;
        this.first = items;
        this.second = null;
        this.third = onSelect;
        this.fourth = modifier;
        this.number = selectedIndex;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Only kind 0 means TitleBlock, and every other kind, not just 3, takes the BottomNavBar
        // branch. The fields must therefore come from the matching constructor, or the casts throw
        // ClassCastException.
        if (kind == 0) {
            ComposeComponentsKt.TitleBlock((String) first, (String) second, (WeightModifier) third, number, (Composer) composer,
                    updated);
        } else {
            ComposeComponentsKt.BottomNavBar((List) first, number, (Function1) third, (ModifierChain) fourth, (Composer) composer,
                    updated);
        }
        return Unit.INSTANCE;
    }
}
