/*
 * Keeps a bounded in-memory list of breadcrumb entries, appends new ones, dedupes probe messages
 * and caps the list at 1000 entries. Lookups scan the list in insertion order. getRecentTrail and
 * toJson read the entries back as BreadcrumbEntry objects, and describeEntries lists their class
 * names.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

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

    public void record(JsonObject message, String measure, String point, long timestamp) {
        JsonElement kind = message.get("kind");
        // For probe messages, earlier entries matching the same node id and filter key are removed
        // first, so one probe sample is kept per node and key.
        if (Intrinsics.areEqual(kind != null ? kind.getAsString() : null, "probe")) {
            JsonElement node = message.get("node_id");
            String nodeId = node != null ? node.getAsString() : null;
            String filterKey = buildFilterKey(message);
            CollectionsKt.removeAll(breadcrumbs, new BreadcrumbSample(timestamp, nodeId, filterKey));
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
            if (type.isAssignableFrom(entry.getClass())) {
                return true;
            }
        }
        return false;
    }

    public Object findByType(Class type) {
        for (Object item : breadcrumbs) {
            Object entry = item;
            if (entry.getClass() == type) {
                return entry;
            }
        }
        return null;
    }

    public List getRecentTrail() {
        // An empty buffer returns the shared empty list.
        BreadcrumbEntry latest = (BreadcrumbEntry) CollectionsKt.lastOrNull(breadcrumbs);
        if (latest == null) {
            return CollectionsKt.emptyList();
        }
        List filtered = new ArrayList<>();
        for (Object entry : breadcrumbs) {
            BreadcrumbEntry flow = (BreadcrumbEntry) entry;
            // Keeps only entries whose kind and label both equal those of the newest entry, then
            // keeps the first 300 of them.
            if (flow.kind.equals(latest.kind) && flow.label.equals(latest.label)) {
                filtered.add(flow);
            }
        }
        return CollectionsKt.take(filtered, 300);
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
        JsonArray entries = new JsonArray();
        for (Object entry : breadcrumbs) {
            BreadcrumbEntry flow = (BreadcrumbEntry) entry;
            JsonObject obj = new JsonObject();
            // Each entry becomes an object with keys e, t, n and a for category, kind, label and
            // timestamp.
            obj.add("e", flow.category);
            obj.addProperty("t", flow.kind);
            obj.addProperty("n", flow.label);
            obj.addProperty("a", flow.timestamp);
            entries.add(obj);
        }
        return entries.toString();
    }

    public BreadcrumbBuffer(List list) {
        // Copies the given list, so later changes to the argument do not reach the buffer.
        this.breadcrumbs = new ArrayList<>(list);
    }

    public static final String buildFilterKey(JsonObject message) {
        // The fixed names probe, port and measure are mapped through FilterKeyMapper for the
        // message and joined with "|".
        return CollectionsKt.joinToString(CollectionsKt.listOf(new String[]{"probe", "port", "measure"}), "|", "", "", -1, "...",
                new FilterKeyMapper(message, (byte) 0));
    }

    public static String describeEntries(BreadcrumbBuffer buffer) {
        List<String> names = new ArrayList<String>();
        for (Object entry : buffer.breadcrumbs) {
            names.add(entry.getClass().getSimpleName());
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
