/*
 * Stand-in for androidx.constraintlayout.core.SolverVariable (ConstraintLayout's solver): a
 * variable, numbered by order of creation, of the given type.
 */
package unnamed;

public final class OrderedItem {
    private static int count;

    public final int order;
    public final Object type;

    public OrderedItem(Object type) {
        this.type = type;
        this.order = ++count;
    }
}
