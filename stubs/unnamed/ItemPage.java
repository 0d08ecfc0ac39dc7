/*
 * Stand-in for Compose foundation's PagerLazyLayoutItemProvider: a pager's pages from its content,
 * with the key map of the visible range.
 */
package unnamed;

public final class ItemPage {
    public final PagerHost state;
    public final ItemSource content;
    public final ItemAdapter keyIndexMap;

    public ItemPage(PagerHost state, ItemSource content, ItemAdapter keyIndexMap) {
        this.state = state;
        this.content = content;
        this.keyIndexMap = keyIndexMap;
    }

    public int getItemCount() {
        return content.getIntervals().size;
    }
}
