/*
 * One-argument placement action for a single slot, always placed at offset 0, 0; kind chooses
 * which Placement call is made.
 */
package unnamed;

public final class DispatchLambda extends ArityLambda implements UnaryFunction {
    public final byte kind;
    public final Slot slot;

    public DispatchLambda(Slot slot, byte b) {
        // The superclass receives an arity of 1, matching the single argument that invoke takes.
        super(1);
        this.kind = b;
        this.slot = slot;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0, 2, 3 and 4 use place, kinds 1 and 5 use placeEnd, and every other kind, such as
        // 6, uses placeCenter. The argument must be a Placement.
        switch (this.kind) {
            case 0:
                Placement.place((Placement) obj, this.slot, 0, 0);
                return NoValue.INSTANCE;
            case 1:
                Placement.placeEnd((Placement) obj, this.slot, 0, 0);
                return NoValue.INSTANCE;
            case 2:
                Placement.place((Placement) obj, this.slot, 0, 0);
                return NoValue.INSTANCE;
            case 3:
                Placement.place((Placement) obj, this.slot, 0, 0);
                return NoValue.INSTANCE;
            case 4:
                Placement.place((Placement) obj, this.slot, 0, 0);
                return NoValue.INSTANCE;
            case 5:
                Placement.placeEnd((Placement) obj, this.slot, 0, 0);
                return NoValue.INSTANCE;
            default:
                Placement.placeCenter((Placement) obj, this.slot, 0, 0);
                return NoValue.INSTANCE;
        }
    }
}
