/*
 * Node holder whose every instance is equal to every other one (hashCode is a constant 0, which
 * keeps that consistent); g builds a fresh uc1, and h calls Z0(null) on the node it is given.
 */
package unnamed;

final class DefaultAttrHolder extends va2 {
    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof DefaultAttrHolder;
    }

    @Override
    public final qa2 g() {
        return new uc1(null, 1, null);
    }

    @Override
    public final void h(qa2 node) {
        uc1 stateNode = (uc1) node;
        stateNode.Z0(null);
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
