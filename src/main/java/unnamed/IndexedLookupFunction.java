/*
 * Holds an index and a kind; i casts its single argument to lc1 and calls it with that index.
 */
package unnamed;

public final class IndexedLookupFunction extends SuspendLambda2 implements cg1 {
    public final int index;
    public final byte kind;

    public IndexedLookupFunction(int n, byte b) {
        super(1);
        this.kind = b;
        this.index = n;
    }

    @Override
    public final Object i(Object p1) {
        byte b = this.kind;
        int i = this.index;
        // Kinds 0 to 3 all call c1; any other kind calls V0.
        switch (b) {
            case 0:
                return ((lc1) p1).c1(i);
            case 1:
                return ((lc1) p1).c1(i);
            case 2:
                return ((lc1) p1).c1(i);
            case 3:
                return ((lc1) p1).c1(i);
            default:
                return ((lc1) p1).V0(i);
        }
    }
}
