/*
 * Stand-in for the layout weight element of Compose foundation (RowScope/ColumnScope.weight):
 * the share of the remaining space a child takes.
 */
package unnamed;

public final class WeightModifier extends ModifierElement {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        super("weight", weight, fill);
        this.weight = weight;
        this.fill = fill;
    }

    /** RowScope/ColumnScope.weight(modifier, weight) with fill left at true. */
    public static ModifierChain weight(ModifierChain modifier, float weight) {
        return modifier.then(new WeightModifier(weight, true));
    }
}
