/*
 * Keeps a bounded in-memory list of breadcrumb entries, appends new ones, dedupes probe messages
 * and caps the list at 1000 entries. Lookups scan the list in insertion order. getRecentTrail and
 * toJson read the entries back as BreadcrumbEntry objects, and describeEntries lists their class
 * names.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BreadcrumbBuffer {
    public final ArrayList breadcrumbs;

    /**
     * Kind 1 preallocates room for 20 entries; every other kind uses the default capacity.
     */
    public BreadcrumbBuffer(byte kind) {
        switch (kind) {
            case 1:
                breadcrumbs = new ArrayList<>(20);
                return;
            default:
                breadcrumbs = new ArrayList<>();
                return;
        }
    }

    public void record(JsonMap message, String measure, String point, long timestamp) {
        JsonItem kind = message.get("kind");
        // For probe messages, earlier entries matching the same node id and filter key are removed
        // first, so one probe sample is kept per node and key.
        if (CommonOps.areEqual(kind != null ? kind.asString() : null, "probe")) {
            JsonItem node = message.get("node_id");
            String nodeId = node != null ? node.asString() : null;
            String filterKey = buildFilterKey(message);
            ListUtils.removeMatching(breadcrumbs, new BreadcrumbSample(timestamp, nodeId, filterKey));
        }
        breadcrumbs.add(new BreadcrumbEntry(message, measure, point, timestamp));
        // Caps the buffer at 1000 entries, dropping the oldest.
        while (breadcrumbs.size() > 1000) {
            breadcrumbs.remove(0);
        }
    }

    /**
     * Matches subclasses too, unlike findByType which requires the exact class.
     */
    public boolean containsType(Class type) {
        for (Object entry : breadcrumbs) {
            if (type.isAssignableFrom(((Breadcrumb) entry).getClass())) {
                return true;
            }
        }
        return false;
    }

    public Breadcrumb findByType(Class type) {
        for (Object item : breadcrumbs) {
            Breadcrumb entry = (Breadcrumb) item;
            if (entry.getClass() == type) {
                return entry;
            }
        }
        return null;
    }

    public List getRecentTrail() {
        // An empty buffer returns the shared empty list.
        BreadcrumbEntry latest = (BreadcrumbEntry) CollectionUtils.lastOrNull(breadcrumbs);
        if (latest == null) {
            return EmptyListHolder.VALUE;
        }
        List filtered = new ArrayList<>();
        for (Object entry : breadcrumbs) {
            BreadcrumbEntry flow = (BreadcrumbEntry) entry;
            // Keeps only entries whose kind and label both equal those of the newest entry, then
            // passes them through CollectionUtils.limit with 300.
            if (flow.kind.equals(latest.kind) && flow.label.equals(latest.label)) {
                filtered.add(flow);
            }
        }
        return CollectionUtils.limit(filtered, 300);
    }

    // Entries are treated as name/value pairs; both items of each matching pair are removed.
    public void removeByKey(String key) {
        for (int i = 0; i < breadcrumbs.size(); i += 2) {
            String filterKey = (String) breadcrumbs.get(i);
            if (key.equalsIgnoreCase(filterKey)) {
                breadcrumbs.remove(i);
                breadcrumbs.remove(i);
                // Stepping back two cancels the loop's i += 2, so the pair that slid into index i
                // is checked next.
                i -= 2;
            }
        }
    }

    public String toJson() {
        JsonList entries = new JsonList();
        for (Object entry : breadcrumbs) {
            BreadcrumbEntry flow = (BreadcrumbEntry) entry;
            JsonMap obj = new JsonMap();
            // Each entry becomes an object with keys e, t, n and a for category, kind, label and
            // timestamp.
            obj.putObject("e", flow.category);
            obj.putString("t", flow.kind);
            obj.putString("n", flow.label);
            obj.putLong("a", flow.timestamp);
            entries.add(obj);
        }
        return entries.toString();
    }

    public BreadcrumbBuffer(List list) {
        // Copies the given list, so later changes to the argument do not reach the buffer.
        this.breadcrumbs = new ArrayList<>(list);
    }

    public static final String buildFilterKey(JsonMap message) {
        // The fixed names probe, port and measure are mapped through FilterKeyMapper for the
        // message and joined with "|".
        return CollectionUtils.joinToString(ListFactory.listOf(new String[]{"probe", "port", "measure"}), "|", null, null,
                new FilterKeyMapper(message, (byte) 0), 30);
    }

    public static String describeEntries(BreadcrumbBuffer buffer) {
        List<String> names = new ArrayList<String>();
        for (Object entry : buffer.breadcrumbs) {
            names.add(((Breadcrumb) entry).getClass().getSimpleName());
        }
        StringBuilder sb = new StringBuilder();
        Iterator<String> iterator = names.iterator();
        // Joins simple class names with " | "; an empty buffer yields an empty string.
        if (iterator.hasNext()) {
            while (true) {
                sb.append(iterator.next());
                if (!iterator.hasNext()) {
                    break;
                }
                sb.append(" | ");
            }
        }
        return sb.toString();
    }
}
