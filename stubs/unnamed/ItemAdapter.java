/*
 * Stand-in for androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap (Compose
 * foundation): the keys of the items in a range, for finding an item's index by its key.
 */
package unnamed;

public final class ItemAdapter {
    public final ItemLayout range;
    public final ItemSource content;

    public ItemAdapter(ItemLayout range, ItemSource content) {
        this.range = range;
        this.content = content;
    }
}
