/*
 * Implements many unrelated orderings in one Comparator, selected by the kind byte given to the
 * constructor. compare switches on that byte and casts both arguments to the type the chosen case
 * expects. The five public static instances cover the focus-modifier, bounds and pair-bounds
 * orderings; the other kinds are reached by constructing an instance with the matching constant.
 * Kinds 0 to 28 each have a case, and any other byte falls to the default case, which orders
 * ConfigKey values by translated name. Apart from kind, the comparator keeps no state of its own.
 */
package unnamed;
import com.belvetec.ang.colitu.data.ColituDevice;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class FocusOrderComparator implements Comparator {
    // @formatter:off
    private static final byte KIND_FOCUS_MODIFIER_ORDER = 0;
    private static final byte KIND_BOUNDS_ASCENDING = 1;
    private static final byte KIND_FOCUS_PRIORITY_ORDER = 2;
    private static final byte KIND_BOUNDS_DESCENDING = 3;
    private static final byte KIND_PAIR_BOUNDS_ORDER = 4;
    private static final byte KIND_ADD_DISABLED_LAST = 5;
    private static final byte KIND_ORDER_ASCENDING = 6;
    private static final byte KIND_ORDER_DESCENDING = 7;
    private static final byte KIND_SHADOWSOCKS_LAST = 8;
    private static final byte KIND_LAST_USED_DESCENDING = 9;
    private static final byte KIND_SERVER_TIMINGS_ORDER = 10;
    private static final byte KIND_MOST_RECENT_FIRST = 11;
    private static final byte KIND_PREFERENCE_KEYED_ORDER = 12;
    private static final byte KIND_LANDING_WS_LAST = 13;
    private static final byte KIND_OUTSIDE_WS_FIRST = 14;
    private static final byte KIND_VIEW_ELEVATION_DESCENDING = 15;
    private static final byte KIND_FOCUS_MODIFIER_PRIORITY_DESCENDING = 16;
    private static final byte KIND_PRIORITY_THEN_SEQUENCE = 17;
    private static final byte KIND_IPV6_AFTER_IPV4 = 18;
    private static final byte KIND_IPV4_AFTER_IPV6 = 19;
    private static final byte KIND_SORT_ASCENDING = 20;
    private static final byte KIND_PROFILE_ACTIVE_LAST = 21;
    private static final byte KIND_OFFLINE_LAST = 22;
    private static final byte KIND_LOAD_ASCENDING = 23;
    private static final byte KIND_LOAD_DESCENDING = 24;
    private static final byte KIND_CREATED_ASCENDING = 25;
    private static final byte KIND_CREATED_DESCENDING = 26;
    private static final byte KIND_TIME_MILLIS_DESCENDING = 27;
    private static final byte KIND_ITEM_ORDER_ASCENDING = 28;
    // @formatter:on

    public static final FocusOrderComparator focusModifierOrder =
      new FocusOrderComparator(KIND_FOCUS_MODIFIER_ORDER);

    public static final FocusOrderComparator boundsAscending =
      new FocusOrderComparator(KIND_BOUNDS_ASCENDING);

    public static final FocusOrderComparator focusPriorityOrder =
      new FocusOrderComparator(KIND_FOCUS_PRIORITY_ORDER);

    public static final FocusOrderComparator boundsDescending =
      new FocusOrderComparator(KIND_BOUNDS_DESCENDING);

    /**
     * A comparator to order pairs of boundaries.
     */
    public static final FocusOrderComparator pairBoundsOrder =
      new FocusOrderComparator(KIND_PAIR_BOUNDS_ORDER);

    /**
     * Picks the case in compare and is fixed at construction, so a shared instance keeps one
     * ordering for its whole life.
     */
    public final byte kind;

    public FocusOrderComparator(byte kind) {
        this.kind = kind;
    }

    /**
     * Every case casts both arguments without checking, so passing objects of the wrong type for
     * this kind ends in a ClassCastException.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            // Boundary nodes sort before non-boundary ones, and two non-boundary nodes tie. Two
            // boundary nodes are ordered by the first level where their focus modifiers' ancestor
            // chains differ.
            case KIND_FOCUS_MODIFIER_ORDER: {
                final LayoutNode first = (LayoutNode) a;
                final LayoutNode second = (LayoutNode) b;
                final boolean firstIsBoundary = BoundaryIterator.isBoundary(first);
                final boolean secondIsBoundary = BoundaryIterator.isBoundary(second);
                if (firstIsBoundary && secondIsBoundary) {
                    FocusModifier aFocusModifier = FocusNodes.focusOf(first);
                    FocusModifier bFocusModifier = FocusNodes.focusOf(second);
                    if (Intrinsics.areEqual(aFocusModifier, bFocusModifier)) {
                        return 0;
                    }
                    // Builds the chain root-first. Each step shifts the filled slots right by one
                    // and puts the current modifier at index 0, so walking up from A through P to
                    // R leaves [R, P, A]. The array starts with 16 slots and grows to at least
                    // double its size when full.
                    Object[] aNodes = new FocusModifier[16];
                    int aCount = 0;
                    while (aFocusModifier != null) {
                        aCount++;
                        if (aNodes.length < aCount) {
                            Object[] tmp = new Object[Math.max(aCount, aNodes.length * 2)];
                            System.arraycopy(aNodes, 0, tmp, 0, aNodes.length);
                            aNodes = tmp;
                        }
                        if (aCount - 1 != 0) {
                            System.arraycopy(aNodes, 0, aNodes, 0 + 1, aCount - 1 + 0);
                        }
                        aNodes[0] = aFocusModifier;
                        aFocusModifier = aFocusModifier.parent();
                    }
                    Object[] bNodes = new FocusModifier[16];
                    int bCount = 0;
                    while (bFocusModifier != null) {
                        bCount++;
                        if (bNodes.length < bCount) {
                            Object[] tmp = new Object[Math.max(bCount, bNodes.length * 2)];
                            System.arraycopy(bNodes, 0, tmp, 0, bNodes.length);
                            bNodes = tmp;
                        }
                        if (bCount - 1 != 0) {
                            System.arraycopy(bNodes, 0, bNodes, 0 + 1, bCount - 1 + 0);
                        }
                        bNodes[0] = bFocusModifier;
                        bFocusModifier = bFocusModifier.parent();
                    }
                    // Compares slots up to the last index of the shorter chain. The first level
                    // where the chains differ decides, by order(), between the two modifiers that
                    // sit below their shared parent.
                    final int commonLength = Math.min(aCount - 1, bCount - 1);
                    if (commonLength >= 0)
                        for (int i = 0; ; i++) {
                            if (!Intrinsics.areEqual(aNodes[i], bNodes[i]))
                                return Intrinsics.compare(((FocusModifier) aNodes[i]).order(),
                                  ((FocusModifier) bNodes[i]).order());

                            if (i == commonLength)
                                break;
                        }

                    // Reached when no slot within the shorter chain differs. This includes one
                    // modifier being an ancestor of the other, and an empty chain because exactly
                    // one focus modifier was null.
                    Intrinsics.throwIllegalState("Could not find a common ancestor between the two " +
                      "FocusModifiers.");
                    return 0;
                }

                if (firstIsBoundary)
                    return -1;

                if (secondIsBoundary)
                    return 1;

                return 0;
            }
            // Sorts by left edge, then by top, bottom and right. Float.compare gives NaN and
            // signed zeros a fixed place, so the order stays consistent.
            case KIND_BOUNDS_ASCENDING: {
                Bounds ba = ((BoundsHolder) a).bounds();
                Bounds bb = ((BoundsHolder) b).bounds();
                int result = Float.compare(ba.left, bb.left);
                if (result == 0) {
                    result = Float.compare(ba.top, bb.top);
                    if (result == 0) {
                        result = Float.compare(ba.bottom, bb.bottom);
                        if (result == 0)
                            result = Float.compare(ba.right, bb.right);
                    }
                }
                return result;
            }
            // Higher focusIndex comes first. Equal indexes fall back to ascending hashCode, and
            // equal hash codes tie.
            case KIND_FOCUS_PRIORITY_ORDER: {
                FocusModifier aa = (FocusModifier) a;
                FocusModifier bb = (FocusModifier) b;
                int result = Intrinsics.compare(bb.focusIndex, aa.focusIndex);
                return result == 0 ? Intrinsics.compare(aa.hashCode(), bb.hashCode()) : result;
            }
            // Larger right edge comes first, then top and bottom ascending, then larger left edge
            // first.
            case KIND_BOUNDS_DESCENDING: {
                Bounds ba = ((BoundsHolder) a).bounds();
                Bounds bb = ((BoundsHolder) b).bounds();
                int result = Float.compare(bb.right, ba.right);
                if (result == 0) {
                    result = Float.compare(ba.top, bb.top);
                    if (result == 0) {
                        result = Float.compare(ba.bottom, bb.bottom);
                        if (result == 0)
                            result = Float.compare(bb.left, ba.left);
                    }
                }
                return result;
            }
            // Only the first element of each pair is read, cast to Bounds, so second elements
            // never affect the result. For example, equal tops of 10 with bottoms 30 and 20 give a
            // positive result, putting the second pair first.
            case KIND_PAIR_BOUNDS_ORDER: {
                Pair pa = (Pair) a;
                Pair pb = (Pair) b;
                int result = Float.compare(
                  ((Bounds) pa.first).top,
                  ((Bounds) pb.first).top);
                return result == 0 ? Float.compare(
                  ((Bounds) pa.first).bottom,
                  ((Bounds) pb.first).bottom)
                  : result;
            }
            case KIND_ADD_DISABLED_LAST:
                // The current device maps to 0 and the others to 1, so the current device comes first.
                return Integer.valueOf(((ColituDevice) a).getCurrent() ? 0 : 1).compareTo(((ColituDevice) b).getCurrent() ? 0 : 1);
            // Integer.compareTo is called on the first index, so a null index on either side
            // throws NullPointerException.
            case KIND_ORDER_ASCENDING: {
                Integer order1 = ((IndexedItem) a).index;
                Integer order2 = ((IndexedItem) b).index;
                return order1.compareTo(order2);
            }
            // Same lookup with the operands swapped, so larger indexes come first.
            case KIND_ORDER_DESCENDING: {
                Integer order1 = ((IndexedItem) a).index;
                Integer order2 = ((IndexedItem) b).index;
                return order2.compareTo(order1);
            }
            // Compares chars from index 4 up to the shorter length, and the first differing char
            // decides. If there is no difference, the shorter string comes first. For example,
            // "abcdX1" and "wxyzX2" first differ at index 5, giving -1. Strings of length 4 or
            // less are ordered by length alone.
            case KIND_SHADOWSOCKS_LAST: {
                String s1 = (String) a;
                String s2 = (String) b;
                // The first four characters are not compared.
                int from = 4;
                int length = Math.min(s1.length(), s2.length());

                for (int i = from; i < length; ++i) {
                    char c1 = s1.charAt(i);
                    char c2 = s2.charAt(i);
                    if (c1 != c2) {
                        return Intrinsics.compare(c1, c2) < 0 ? -1 : 1;
                    }
                }

                final int l1 = s1.length();
                final int l2 = s2.length();
                return l1 == l2 ? 0 : l1 < l2 ? -1 : 1;
            }
            case KIND_LAST_USED_DESCENDING: {
                TimedValue pa = (TimedValue) ((Map.Entry) a).getValue();
                TimedValue pb = (TimedValue) ((Map.Entry) b).getValue();
                // Ascending by the timestamp field of each entry's value.
                return Long.valueOf(pa.timestamp).compareTo(pb.timestamp);
            }
            // Each entry value is iterated as long arrays. Element 0 of each array is boxed so
            // that Comparable can keep the running maximum. For example, [[3], [7]] against [[5]]
            // compares 7 with 5 and gives a positive result.
            case KIND_SERVER_TIMINGS_ORDER: {
                // Compares the largest first element of the timings of each entry.
                Iterator iterator1 = ((Iterable) ((Map.Entry) a).getValue()).iterator();
                if (iterator1.hasNext()) {
                    Comparable duration1 = ((long[]) iterator1.next())[0];
                    while (iterator1.hasNext()) {
                        Comparable next = ((long[]) iterator1.next())[0];
                        if (duration1.compareTo(next) < 0)
                            duration1 = next;
                    }
                    Iterator iterator2 = ((Iterable) ((Map.Entry) b).getValue()).iterator();
                    if (iterator2.hasNext()) {
                        Comparable duration2 = ((long[]) iterator2.next())[0];
                        while (iterator2.hasNext()) {
                            Comparable next = ((long[]) iterator2.next())[0];
                            if (duration2.compareTo(next) < 0)
                                duration2 = next;
                        }
                        return duration1.compareTo(duration2);
                    }
                }
                // Reached when either entry's iterable is empty. The second iterable is only
                // opened after the first turns out to be non-empty.
                CollectionChecks.failEmpty();
                return 0;
            }
            // The arguments are swapped so later lastMessageAt values come first. compareValues
            // ranks null below any value, so items without a timestamp end up last.
            case KIND_MOST_RECENT_FIRST:
                return ComparisonsKt.compareValues(((ConversationSummary) b).lastMessageAt,
                  ((ConversationSummary) a).lastMessageAt);
            // Ranks each item by the position of its key in KeyRegistry.keys, following that set's
            // iteration order. A key missing from the set gets -1 and sorts before every key that
            // is present.
            case KIND_PREFERENCE_KEYED_ORDER: {
                Set keys = KeyRegistry.keys;
                Comparable i1 = CollectionsKt.indexOf(keys, ((KeyedItem) a).key);
                Comparable i2 = CollectionsKt.indexOf(keys, ((KeyedItem) b).key);
                return i1.compareTo(i2);
            }
            // Boolean ordering puts false before true, so strings equal to the literal sort after
            // all others. A null string counts as not equal.
            case KIND_LANDING_WS_LAST: {
                Comparable<Boolean> b1 = Intrinsics.areEqual((String) a, "shadowsocks");
                Boolean b2 = Intrinsics.areEqual((String) b, "shadowsocks");
                return b1.compareTo(b2);
            }
            // The operands are swapped relative to the previous case, so strings equal to the
            // literal sort first.
            case KIND_OUTSIDE_WS_FIRST: {
                Comparable<Boolean> b1 = Intrinsics.areEqual((String) b, "shadowsocks");
                Boolean b2 = Intrinsics.areEqual((String) a, "shadowsocks");
                return b1.compareTo(b2);
            }
            // View.getZ is elevation plus translationZ, so both the resting elevation and any
            // animated lift count.
            case KIND_VIEW_ELEVATION_DESCENDING: {
                View aa = (View) a;
                View bb = (View) b;
                WeakHashMap map = ViewRegistry.registry;
                float az = aa.getZ();
                float bz = bb.getZ();
                // Sort in descending order.
                return az > bz ? -1 : az < bz ? 1 : 0;
            }
            // Lower focusIndex comes first, the reverse of the focus priority case. Ties fall back
            // to ascending hashCode.
            case KIND_FOCUS_MODIFIER_PRIORITY_DESCENDING: {
                FocusModifier aa = (FocusModifier) a;
                FocusModifier bb = (FocusModifier) b;
                int result = Intrinsics.compare(aa.focusIndex, bb.focusIndex);
                return result == 0 ? Intrinsics.compare(aa.hashCode(), bb.hashCode()) : result;
            }
            // Applies four keys in turn: items with a recycler before those without, pinned before
            // unpinned, higher priority first, then lower sequence first. For example, priorities
            // 5 and 3 give 3 - 5 = -2, so the priority-5 item leads.
            case KIND_PRIORITY_THEN_SEQUENCE: {
                ItemHolder ill = (ItemHolder) a;
                ItemHolder irr = (ItemHolder) b;
                RecyclerView rl = ill.recycler;
                RecyclerView rr = irr.recycler;
                if ((rl == null) != (rr == null))
                    return rl == null ? 1 : -1;

                boolean pl = ill.pinned;
                boolean pr = irr.pinned;
                if (pl != pr)
                    return pl ? -1 : 1;

                int res = irr.priority - ill.priority;
                if (res != 0)
                    return res;

                res = ill.sequence - irr.sequence;
                if (res != 0)
                    return res;

                return 0;
            }
            // Boolean ordering puts false first, so addresses that are not Inet6Address come
            // before IPv6 ones. Addresses of the same family tie.
            case KIND_IPV6_AFTER_IPV4: {
                InetAddress i1 = (InetAddress) a;
                InetAddress i2 = (InetAddress) b;
                Comparable<Boolean> b1 = i1 instanceof Inet6Address;
                Boolean b2 = i2 instanceof Inet6Address;
                return b1.compareTo(b2);
            }
            // The operands are swapped, so IPv6 addresses come first.
            case KIND_IPV4_AFTER_IPV6: {
                InetAddress i1 = (InetAddress) a;
                InetAddress i2 = (InetAddress) b;
                Comparable<Boolean> b1 = i2 instanceof Inet6Address;
                Boolean b2 = i1 instanceof Inet6Address;
                return b1.compareTo(b2);
            }
            // Natural ordering of the elements. A first argument that is not Comparable throws
            // ClassCastException.
            case KIND_SORT_ASCENDING:
                return ((Comparable<Object>) a).compareTo(b);
            // The flag is negated and false sorts before true, so active profiles come first and
            // inactive ones after.
            case KIND_PROFILE_ACTIVE_LAST: {
                ProfileItem i1 = (ProfileItem) a;
                ProfileItem i2 = (ProfileItem) b;
                Comparable<Boolean> b1 = !i1.active;
                Boolean b2 = !i2.active;
                return b1.compareTo(b2);
            }
            // The same pattern on online, so online profiles come first and offline ones last.
            case KIND_OFFLINE_LAST: {
                ProfileItem i1 = (ProfileItem) a;
                ProfileItem i2 = (ProfileItem) b;
                Comparable<Boolean> b1 = !i1.online;
                Boolean b2 = !i2.online;
                return b1.compareTo(b2);
            }
            // A null score from LoadLevels.loadLevelScore is replaced by Integer.MAX_VALUE, so
            // profiles without a score sort after every scored one.
            case KIND_LOAD_ASCENDING: {
                ProfileItem i1 = (ProfileItem) a;
                ProfileItem i2 = (ProfileItem) b;
                Comparable l1;
                Comparable l2;
                l1 = LoadLevels.loadLevelScore(i1);
                if (l1 == null) l1 = Integer.MAX_VALUE;
                l2 = LoadLevels.loadLevelScore(i2);
                if (l2 == null) l2 = Integer.MAX_VALUE;
                return l1.compareTo(l2);
            }
            // The operands are swapped from the ascending case, so profiles without a score,
            // counted as Integer.MAX_VALUE, now come first.
            case KIND_LOAD_DESCENDING: {
                ProfileItem i1 = (ProfileItem) a;
                ProfileItem i2 = (ProfileItem) b;
                Comparable l1;
                Comparable l2;
                l1 = LoadLevels.loadLevelScore(i1);
                if (l1 == null) l1 = Integer.MAX_VALUE;
                l2 = LoadLevels.loadLevelScore(i2);
                if (l2 == null) l2 = Integer.MAX_VALUE;
                return l2.compareTo(l1);
            }
            case KIND_CREATED_ASCENDING:
                // Oldest id first.
                return Long.valueOf(((TimestampItem) a).id).compareTo(((TimestampItem) b).id);
            case KIND_CREATED_DESCENDING:
                return Long.valueOf(((TimestampItem) a).id).compareTo(((TimestampItem) b).id);
            // The receiver is the second item's value, so larger timeMillis comes first.
            case KIND_TIME_MILLIS_DESCENDING: {
                TimestampItemBack t1 = ((TimestampItemBack) a);
                TimestampItemBack t2 = ((TimestampItemBack) b);
                return Long.valueOf(t2.timeMillis).compareTo(t1.timeMillis);
            }
            // Smaller order comes first. The difference of the two ints is returned as the result.
            case KIND_ITEM_ORDER_ASCENDING: {
                OrderedItem t1 = ((OrderedItem) a);
                OrderedItem t2 = ((OrderedItem) b);
                return t1.order - t2.order;
            }
            // Any kind byte without its own case lands here. Keys are ordered by
            // CityData.translate of their names, and compareValues puts a null translation first.
            default: {
                ConfigKey k1 = (ConfigKey) a;
                ConfigKey k2 = (ConfigKey) b;
                List entries = CityData.supportedLanguages;

                return ComparisonsKt.compareValues(
                  CityData.translate(k1.name),
                  CityData.translate(k2.name));
            }
        }
    }
}
