/*
 * Lazy-list content with a single interval: the constructor files a KeyedPair of transform and
 * content under entityId in a new IntervalList, and getIntervals hands back that same list on
 * every call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ItemSource extends IntervalContent {
    public final IntervalList items;

    public ItemSource(QuadFunction content, Function1 transform, int entityId) {
        IntervalList items = new IntervalList();
        items.put(entityId, new KeyedPair(transform, content));
        this.items = items;
    }

    @Override // unnamed.IntervalContent
    public final IntervalList getIntervals() {
        return this.items;
    }
}
