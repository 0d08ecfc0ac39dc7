/*
 * Keeps histories in one LinkedHashMap and writes them out as JSON. Kind 0's serialize expects
 * what putEntry stores: host keys mapping to maps of config name to FailureRecord, capped at 8
 * hosts and 10 configs. Other kinds hold lists of timestamp and outcome pairs added by addSample
 * and pruned by evictExpired. Trimming in putEntry relies on the map's iteration order, which kind
 * 2 makes access-ordered.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class HistoryCache {
    public final byte kind;
    public final LinkedHashMap cache;

    public HistoryCache(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                // With access order, each get or put moves its key to the end, so keys used least
                // recently come first. Other kinds keep plain insertion order.
                this.cache = new LinkedHashMap(0, 0.75f, true);
                return;
            default:
                this.cache = new LinkedHashMap();
                return;
        }
    }

    /**
     * Drops expired samples and empty keys, then removes the keys that sort
     * first until at most 400 remain.
     */
    public void evictExpired(long now) {
        LinkedHashMap cache = this.cache;
        Iterator<List> vIter = cache.values().iterator();
        while (vIter.hasNext()) {
            kj0.q0(vIter.next(), new DrawOperation(now, (byte) 3));
        }
        Iterable entrySet = (Iterable) cache.entrySet();
        entrySet.getClass();
        Iterator entIter = entrySet.iterator();
        while (entIter.hasNext()) {
            Map.Entry next = (Map.Entry) entIter.next();
            next.getClass();
            List list = (List) next.getValue();
            // Removing through the iterator drops keys whose lists the previous loop emptied,
            // without a ConcurrentModificationException.
            if (list.isEmpty()) {
                entIter.remove();
            }
        }
        // With 403 keys, 403 - 400 = 3 entries are chosen from the FocusOrderComparator ordering.
        // Their keys are copied into arrayList before any removal, so the map is not changed while
        // entries from its entry set are still being read.
        if (cache.size() > 400) {
            Iterable<Map.Entry> entries = (Iterable<Map.Entry>) fj0.N0(
                    fj0.M0((Iterable) cache.entrySet(), new FocusOrderComparator((byte) 10)),
                    cache.size() - 400);
            ArrayList arrayList = new ArrayList(gj0.n0(entries));
            for (Map.Entry entry : entries) {
                arrayList.add((String) entry.getKey());
            }
            for (Object key : arrayList) {
                cache.remove(key);
            }
        }
    }

    public void putEntry(String host, String config, FailureRecord record) {
        // Nothing is stored when mj3.l0(host) is true or config is not in
        // ProxyConfigParser.supportedNames.
        if (!mj3.l0(host) && ProxyConfigParser.supportedNames.contains(config)) {
            LinkedHashMap cache = this.cache;
            // Removing and then re-putting the host, and likewise the config, places the entry
            // last in iteration order, whatever the map's ordering mode. The trimming loops then
            // remove keys chosen by fj0.u0 until the bucket holds at most 10 configs and the cache
            // at most 8 hosts. For example, adding a ninth host removes one key.
            LinkedHashMap bucket = (LinkedHashMap) cache.remove(host);
            if (bucket == null) {
                bucket = new LinkedHashMap();
            }
            bucket.remove(config);
            bucket.put(config, record);
            while (bucket.size() > 10) {
                bucket.remove(fj0.u0((Iterable) bucket.keySet()));
            }
            cache.put(host, bucket);
            while (cache.size() > 8) {
                cache.remove(fj0.u0((Iterable) cache.keySet()));
            }
        }
    }

    /**
     * Records one timestamped outcome under the key built from the three
     * strings, keeps the newest 16 for that key, then prunes the cache.
     */
    public void addSample(long now, String cfg, String node, String config, boolean ok) {
        // These calls throw NullPointerException if node or config is null, before anything is
        // stored.
        node.getClass();
        config.getClass();
        if (mj3.l0(node)) return;
        String k = ListUtils.buildHashedKey(cfg, node, config);
        LinkedHashMap cache = this.cache;
        // In kind 2 this lookup also moves an existing key to the end of the order.
        Object bucket = cache.get(k);
        if (bucket == null) {
            bucket = new ArrayList();
            cache.put(k, bucket);
        }
        List vQueue = (List) bucket;
        // Each sample is a two-element array holding the time and 1 for success or 0 for failure.
        vQueue.add(new long[]{now, ok ? 1L : 0L});
        // New samples are appended, so index 0 is the oldest. A 17th sample removes exactly one
        // entry.
        while (vQueue.size() > 16) {
            vQueue.remove(0);
        }
        evictExpired(now);
    }

    public String serialize() {
        byte b = this.kind;
        LinkedHashMap cache = this.cache;
        switch (b) {
            // Builds a ku1 per host containing, for each config, a JsonArrayNode of okAt, failAt
            // and fails in that order.
            case 0:
                ku1 obj = new ku1();
                Iterator entIter = cache.entrySet().iterator();
                while (entIter.hasNext()) {
                    Map.Entry next = (Map.Entry) entIter.next();
                    String k = (String) next.getKey();
                    LinkedHashMap<String, FailureRecord> history = (LinkedHashMap<String, FailureRecord>) next.getValue();
                    ku1 obj2 = new ku1();
                    for (Map.Entry<String, FailureRecord> pos : history.entrySet()) {
                        String k2 = pos.getKey();
                        FailureRecord r = pos.getValue();
                        JsonArrayNode arr = new JsonArrayNode();
                        arr.add(r.okAt);
                        arr.add(r.failAt);
                        arr.add(r.fails);
                        obj2.j(k2, arr);
                    }
                    obj.j(k, obj2);
                }
                return obj.toString();
            default:
                // Each key gets an array of [time, ok] pair arrays, in list order.
                ku1 obj3 = new ku1();
                Iterator entIter1 = cache.entrySet().iterator();
                while (entIter1.hasNext()) {
                    Map.Entry next2 = (Map.Entry) entIter1.next();
                    String k3 = (String) next2.getKey();
                    List samples = (List) next2.getValue();
                    JsonArrayNode arr3 = new JsonArrayNode();
                    Iterator sampleIter = samples.iterator();
                    while (sampleIter.hasNext()) {
                        JsonArrayNode pair = new JsonArrayNode();
                        long[] ls = (long[]) sampleIter.next();
                        pair.add(ls[0]);
                        pair.add(ls[1]);
                        arr3.addNode(pair);
                    }
                    obj3.j(k3, arr3);
                }
                return obj3.toString();
        }
    }

    /**
     * Sets kind 1 and uses the given map as the cache itself, so changes made through either
     * reference affect the same map.
     */
    public HistoryCache(LinkedHashMap cache) {
        this.kind = 1;
        this.cache = cache;
    }
}
