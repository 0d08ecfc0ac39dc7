package unnamed;

public final class ItemSource extends ka1 {
    public final ItemList items;

    /**
     * The list holds exactly one entry, keyed by entityId.
     */
    public ItemSource(QuadFunction content, cg1 transform, int entityId) {
        ItemList items = new ItemList();
        items.put(entityId, new KeyedPair(transform, content));
        this.items = items;
    }

    @Override // unnamed.ka1
    public final ItemList z() {
        return this.items;
    }
}
