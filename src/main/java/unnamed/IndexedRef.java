/*
 * An immutable pair of a RefTarget and an int index, both held as public final fields.
 */
package unnamed;

public class IndexedRef {
    public final RefTarget ref;
    public final int index;

    public IndexedRef(RefTarget ref, int index) {
        this.ref = ref;
        this.index = index;
    }
}
