/*
 * Collects the ids of those children of an s93 node whose id passes a filter, alongside the node's
 * d value. The child list comes from s93.j(4, node), and qc2 is sized to the full child count
 * before any filtering.
 */
package unnamed;

import java.util.List;

public final class FilteredSet {

    public final m93 config;
    public final qc2 childIds;

    public FilteredSet(s93 node, bs1 filter) {
        this.config = node.d;
        List list = s93.j(4, node);

        this.childIds = new qc2(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            s93 child = (s93) list.get(i);
            // Tests and stores child.f, so childIds holds ids rather than child nodes, in list
            // order.
            if (filter.a(child.f)) {
                childIds.a(child.f);
            }
        }
    }
}
