/*
 * Keeps a time-stamped string cache in an insertion-ordered map. The text of each key before its
 * first '|' sets how long the entry stays fresh in isFresh. The write methods store TimedValue
 * entries stamped with the caller's now and drop keys that a new record replaces. The read methods
 * return only entries that isFresh accepts for the same now. Every call takes now from the caller,
 * so reads and writes stay consistent only when they are given the same clock.
 */
package unnamed;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CacheStore {
    /**
     * Shared builder whose stalledPrefix and tentativePrefix method references putPrefixed picks
     * between.
     */
    public static final KeyBuilder keyHelper = new KeyBuilder();
    /**
     * Maps each key to its TimedValue. The constructor keeps the caller's map itself, so the
     * caller sees every put and removal.
     */
    public final LinkedHashMap entries;

    public CacheStore(LinkedHashMap entries) {
        this.entries = entries;
    }

    /**
     * Collects fresh keys under "pn|group|" in map order, keyed by the removePrefix result and mapped to
     * each entry's stored timestamp.
     */
    public final LinkedHashMap getPrefixed(long now, String group) {
        String prefix = "pn|" + group + "|";
        Iterator it = this.entries.entrySet().iterator();
        ArrayList matching = new ArrayList();
        while (true) {
            boolean matches = true;
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            String key = (String) ((Map.Entry) next).getKey();
            // A key is kept only if it both starts with the prefix and is still fresh for now.
            if (!StringsKt.startsWith(key, prefix, false) || !isFresh(now, key)) {
                matches = false;
            }
            if (matches) {
                matching.add(next);
            }
        }
        // Sizes the result for the number of matches, but never below 16. For example, 3 matches
        // give a capacity below 16, which is raised to 16.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(matching, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap result = new LinkedHashMap(capacity);
        Iterator it2 = matching.iterator();
        while (it2.hasNext()) {
            Map.Entry entry = (Map.Entry) it2.next();
            String key = (String) entry.getKey();
            TimedValue timedValue = (TimedValue) entry.getValue();
            result.put(StringsKt.removePrefix(key, prefix), Long.valueOf(timedValue.timestamp));
        }
        return result;
    }

    public final boolean hasValue(long now, String group) {
        // Only whether a fresh "ud|" + group entry exists matters; the stored value itself is not
        // checked.
        return getValue(now, "ud|".concat(group)) != null;
    }

    public final String getValue(long now, String key) {
        TimedValue timedValue = (TimedValue) this.entries.get(key);
        // A stale entry gives null just like a missing one, yet it stays in the map until trim
        // removes it.
        if (timedValue == null || !isFresh(now, key)) {
            return null;
        }
        return (String) timedValue.value;
    }

    public final Set keysMatching(long now, String group, String item) {
        group.getClass();
        item.getClass();
        // Four prefixes: the st and sq keys for this item and for the "*" wildcard.
        List prefixes = CollectionsKt.listOf(new String[]{KeyBuilder.buildStKey(group, item), KeyBuilder.buildStKey(group, "*"), KeyBuilder.buildSqKey(group, item), KeyBuilder.buildSqKey(group, "*")});
        Iterator it = this.entries.keySet().iterator();
        ArrayList matching = new ArrayList();
        while (it.hasNext()) {
            Object next = it.next();
            String key = (String) next;
            if (!prefixes.isEmpty()) {
                Iterator it2 = prefixes.iterator();
                while (it2.hasNext()) {
                    if (StringsKt.startsWith(key, (String) it2.next(), false)) {
                        if (isFresh(now, key)) {
                            matching.add(next);
                        }
                        // Stops at the first prefix that matches, so each key is tested for
                        // freshness once and added at most once.
                        break;
                    }
                }
            }
        }
        ArrayList suffixes = new ArrayList(CollectionsKt.collectionSizeOrDefault(matching, 10));
        Iterator it3 = matching.iterator();
        while (it3.hasNext()) {
            String matched = (String) it3.next();
            // Keeps the text after the last '|' (the whole key if it has none). The set merges
            // duplicates, so item and "*" keys ending in the same text give one element.
            suffixes.add(StringsKt.substringAfterLast(matched, '|', matched));
        }
        return CollectionsKt.toSet(suffixes);
    }

    public final boolean hasAny(long now, String group, String item) {
        group.getClass();
        item.getClass();
        // A fresh "wk" mark for this exact item answers true without scanning.
        if (getValue(now, "wk|" + group + "|" + item) != null) {
            return true;
        }
        String prefix = "gt|" + group + "|";
        LinkedHashMap entries = this.entries;
        if (entries.isEmpty()) {
            return false;
        }
        Iterator it = entries.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String key = (String) entry.getKey();
            TimedValue timedValue = (TimedValue) entry.getValue();
            // Otherwise any fresh "gt|group|…" entry whose stored value equals item also counts.
            if (StringsKt.startsWith(key, prefix, false) && Intrinsics.areEqual(timedValue.value, item) && isFresh(now, key)) {
                return true;
            }
        }
        return false;
    }

    public final boolean isFresh(long now, String key) {
        // Lifetime in milliseconds per key prefix; unknown prefixes never stay fresh
        long lifetime = 0;
        TimedValue timedValue = (TimedValue) this.entries.get(key);
        if (timedValue == null) {
            return false;
        }
        long age = now - timedValue.timestamp;
        // A timestamp later than now gives a negative age, which is never fresh.
        if (0 <= age) {
            switch (StringsKt.substringBefore(key, '|', key)) {
                case "wk":
                case "gt":
                case "gs":
                    // 24 hours for wk, gt and gs; below, us and pn keep 30 minutes, ud and st 6
                    // hours, sq 10 minutes. Example: an sq entry stamped 1,000 is fresh at 600,999
                    // (age 599,999) and stale at 601,000.
                    lifetime = 86400000;
                    break;
                case "us":
                case "pn":
                    lifetime = 1800000;
                    break;
                case "ud":
                case "st":
                    lifetime = 21600000;
                    break;
                case "sq":
                    lifetime = 600000;
                    break;
            }
            if (age < lifetime) {
                return true;
            }
        }
        return false;
    }

    public final void trim(long now) {
        LinkedHashMap entries = this.entries;
        Iterator it = entries.keySet().iterator();
        // Stale keys are gathered first and removed afterwards, because removing while iterating
        // keySet would throw ConcurrentModificationException.
        ArrayList stale = new ArrayList();
        while (it.hasNext()) {
            Object next = it.next();
            if (!isFresh(now, (String) next)) {
                stale.add(next);
            }
        }
        Iterator it2 = stale.iterator();
        while (it2.hasNext()) {
            entries.remove((String) it2.next());
        }
        // Keep at most 200 entries, dropping the first ones in sort order
        if (entries.size() > 200) {
            // Drops exactly size − 200 entries from the front of the FocusOrderComparator order.
            // For example, 230 survivors lose their first 30.
            Iterable excess = CollectionsKt.take(CollectionsKt.sortedWith(entries.entrySet(), new FocusOrderComparator((byte) 9)), entries.size() - 200);
            ArrayList excessKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(excess, 10));
            Iterator it3 = excess.iterator();
            while (it3.hasNext()) {
                excessKeys.add((String) ((Map.Entry) it3.next()).getKey());
            }
            Iterator it4 = excessKeys.iterator();
            while (it4.hasNext()) {
                entries.remove((String) it4.next());
            }
        }
    }

    public final void put(long now, String key, String value) {
        TimedValue timedValue = new TimedValue(now, value);
        LinkedHashMap entries = this.entries;
        entries.put(key, timedValue);
        // A put that grows the map past 200 trims it back to at most 200. That trim also removes
        // any key whose prefix isFresh does not know, including the one just written.
        if (entries.size() > 200) {
            trim(now);
        }
    }

    public static final void putTimed(CacheStore cacheStore, String group, String item, String suffix, long now, boolean stalled) {
        // Always writes the "*" wildcard key as well.
        cacheStore.putPrefixed(group, item, suffix, now, stalled, true);
    }

    /**
     * Always clears the "pn|group|item" mark. A target is recorded only when it is non-null and
     * not blank. It then also drops the st/sq keys ending in that target for both item
     * and "*".
     */
    public final void putWithKey(long now, String group, String item, String target, boolean remember) {
        item.getClass();
        LinkedHashMap entries = this.entries;
        if (remember) {
            // When remember is set, item is recorded as the current "gs" choice for the group.
            put(now, "gs|".concat(group), item);
        }
        // Clears any pending "pn" mark for this item, so getPrefixed no longer lists it.
        entries.remove("pn|" + group + "|" + item);
        if (target != null && !StringsKt.isBlank(target)) {
            put(now, KeyBuilder.buildGtKey(group, item), target);
            // The "wk" mark lets hasAny answer true for target directly.
            put(now, "wk|" + group + "|" + target, "1");
            // Removes the st/sq entries built for item and for "*" that end in this target.
            entries.remove(KeyBuilder.buildStKey(group, item).concat(target));
            entries.remove(KeyBuilder.buildStKey(group, "*").concat(target));
            entries.remove(KeyBuilder.buildSqKey(group, item).concat(target));
            entries.remove(KeyBuilder.buildSqKey(group, "*").concat(target));
        }
    }

    public final void putSuppressed(long now, String group, String item) {
        item.getClass();
        // Sets the "pn" mark that getPrefixed lists for the group.
        put(now, "pn|" + group + "|" + item, "1");
        LinkedHashMap entries = this.entries;
        // The group's "gs" choice is dropped only if it is still fresh and names this same item.
        if (Intrinsics.areEqual(getValue(now, "gs|".concat(group)), item)) {
            entries.remove("gs|".concat(group));
        }
    }

    public final void putPrefixed(String group, String item, String suffix, long now, boolean stalled, boolean wildcard) {
        item.getClass();
        suffix.getClass();
        KeyBuilder keyBuilder = keyHelper;
        // stalled picks stalledPrefix, otherwise tentativePrefix; both take (group, item) and the
        // suffix is appended to the result.
        Function2<String, String, String> function2 = stalled ? keyBuilder::stalledPrefix : keyBuilder::tentativePrefix;
        put(now, function2.invoke(group, item) + suffix, "1");
        if (wildcard) {
            // The wildcard copy goes under "*" with the same suffix.
            put(now, function2.invoke(group, "*") + suffix, "1");
        }
        // A fresh "gt" entry whose value equals suffix is removed, since suffix now has a new
        // st/sq record.
        if (Intrinsics.areEqual(getValue(now, KeyBuilder.buildGtKey(group, item)), suffix)) {
            this.entries.remove(KeyBuilder.buildGtKey(group, item));
        }
    }
}
