/*
 * Acts as a restart lambda: each invoke replays a stored composable call with the captured
 * arguments and the given Composer. The Integer argument is ignored, and the stored changedFlags
 * are used instead.
 */
package unnamed;
import com.belvetec.ang.colitu.design.PowerState;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import java.util.List;

/**
 * Re-invokes one of two composables with the arguments it captured. kind 0 calls
 * OrbDrawing.drawStateIndicator and kind 1 ComposeComponentsKt.SegmentedTabs, and the fields first, second, third and content change meaning
 * with the kind.
 */
public final class ContentWrapper implements Function2 {
    /**
     * Set only by the constructors (0 or 1); invoke treats any value other than 0 like 1.
     */
    public final byte kind;
    public final Object second;
    public final ModifierChain modifier;
    public final float size;
    public final Object third;
    /**
     * Kept raw; invoke sets bit 0 before passing the value through updateChangedFlags.
     */
    public final int changedFlags;
    public final Object first;
    public final Function content;
    /**
     * Narrowed to a byte, so only the low 8 bits survive. For example, 511 is stored as -1.
     */
    public final byte defaultFlags;

    /**
     * Kind 0: first holds the state, second onClick, third the label and content the trailing
     * composable.
     */
    public ContentWrapper(PowerState avState, Function0 onClick, float size, String label, ModifierChain modifier, Function2 content, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.first = avState;
        this.second = onClick;
        this.size = size;
        this.third = label;
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = (byte) defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int changedFlags = this.changedFlags;
        Function content = this.content;
        Object third = this.third;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    // The Integer is unboxed only for its cast and then dropped.
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // Bit 0 is set before updateChangedFlags, so 4 becomes 5.
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    OrbDrawing.drawStateIndicator((PowerState) first, (Function0) this.second, this.size, (String) third, this.modifier, (Function2) content, composer, updatedFlags, this.defaultFlags);
                    return unit;
                }
            // Serves kind 1; the fields are cast back to the types the second constructor stored.
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // Same flag handling as kind 0.
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    // second is passed without a cast because the selected value can be of any
                    // type.
                    ComposeComponentsKt.SegmentedTabs((List) first, this.second, (Function1) third, (Function1) content, this.modifier, this.size, composer, updatedFlags, this.defaultFlags);
                    return unit;
                }
        }
    }

    /**
     * For kind 1, first is the list, second the selection, third onSelect and content labelOf.
     */
    public ContentWrapper(List list, Object selected, Function1 onSelect, Function1 labelOf, ModifierChain modifier, float size, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.first = list;
        this.second = selected;
        this.third = onSelect;
        this.content = labelOf;
        this.modifier = modifier;
        this.size = size;
        this.changedFlags = changedFlags;
        this.defaultFlags = (byte) defaultFlags;
    }
}
