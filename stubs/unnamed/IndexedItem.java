/*
 * Stand-in for an indexed range item of Compose UI's annotated text (Jetpack Compose UI): an item
 * with its index, as the index comparators read it.
 */
package unnamed;

public final class IndexedItem {
    public final Integer index;

    public IndexedItem(Integer index) {
        this.index = index;
    }
}
