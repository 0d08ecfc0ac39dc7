/*
 * Callback whose get reads from a PositionedNode according to kind. Kind 0 calls refresh and
 * returns xy3.a. Kind 1 wraps the node's offset in a zg2. Any other kind wraps the origin
 * transformed by the node's current coordinates.
 */
package unnamed;

public final class ValueSupplier2 implements Callback {
    public final byte kind;
    public final PositionedNode target;

    public ValueSupplier2(PositionedNode positionedNode, byte b) {
        this.kind = b;
        this.target = positionedNode;
    }

    @Override // unnamed.Callback
    public final Object get() {
        PositionedNode positionedNode = this.target;
        switch (this.kind) {
            case 0:
                positionedNode.refresh();
                return xy3.a;
            case 1:
                return new zg2(positionedNode.offset);
            default:
                Coordinates coordinates = (Coordinates) positionedNode.coordinatesState.getValue();
                // When no coordinates have been set, a fixed fallback offset is wrapped instead.
                long offset = coordinates != null ? coordinates.transformOffset(0L) : 9205357640488583168L;
                return new zg2(offset);
        }
    }
}
