/*
 * Exposes an ObjectHashSet through java.util.Set. Both fields point at the same table, with reads
 * going through map and writes through mutableMap, so every change shows at once in the wrapped
 * set. Most calls delegate. addAll and removeAll work on the table directly: addAll links each
 * slot into the insertion-order chain kept in metadata, and removeAll repeats the set's hashed
 * probe inline and then removes by slot.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class HashSetAdapter implements SetBase, Set, ClosableIterator {
    public final ObjectHashSet map;
    public final ObjectHashSet mutableMap;

    public HashSetAdapter(ObjectHashSet map) {
        this.map = map;
        this.mutableMap = map;
    }

    @Override
    public final boolean add(Object value) {
        return this.mutableMap.add(value);
    }

    @Override
    public final boolean addAll(Collection elements) {
        Iterable iterable = (Iterable) elements;
        ObjectHashSet set = this.mutableMap;
        // The result is true only when the element count after the loop differs from this starting
        // count.
        int originalSize = set.size;
        for (Object item : iterable) {
            int index = set.findIndex(item);
            set.keys[index] = item;
            long[] metadata = set.metadata;
            int last = set.lastIndex;
            // Append the slot to the linked insertion order.
            metadata[index] = last & 0x7fffffffL | 0x3fffffff80000000L;
            if (last != Integer.MAX_VALUE) {
                // The old tail keeps its top two bits and its previous-slot field; only its next
                // field is replaced with the new slot.
                metadata[last] = (index & 0x7fffffffL) << 31 | metadata[last] & 0xc00000007fffffffL;
            }
            set.lastIndex = index;
            // An empty chain has firstIndex at Integer.MAX_VALUE, so the first slot added also
            // becomes the head.
            if (set.firstIndex == Integer.MAX_VALUE) {
                set.firstIndex = index;
            }
        }
        return originalSize != set.size;
    }

    @Override
    public final void clear() {
        this.mutableMap.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.contains(element);
    }

    @Override
    public final boolean containsAll(Collection elements) {
        for (Object item : elements) {
            if (!this.map.contains(item)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            Class type = other.getClass();
            if (HashSetAdapter.class == type) {
                // Only another HashSetAdapter can compare equal, by comparing the wrapped sets;
                // any other Set gives false.
                return this.map.equals(((HashSetAdapter) other).map);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.map.size == 0;
    }

    @Override
    public final Iterator iterator() {
        return new TableCollector(this);
    }

    @Override
    public final boolean remove(Object element) {
        return this.mutableMap.remove(element);
    }

    @Override
    public final boolean removeAll(Collection elements) {
        Iterable iterable = (Iterable) elements;
        ObjectHashSet set = this.mutableMap;
        int initialSize = set.size;
        Iterator iterator = iterable.iterator();

        outer:
        while (true) {
            boolean hasNext = iterator.hasNext();
            int probeOffset = 0;
            if (!hasNext) {
                break;
            }
            Object element = iterator.next();
            // A null element hashes as 0. The product is xored with itself shifted left 16; its
            // low 7 bits become the tag matched against control bytes, and the remaining bits pick
            // the starting slot.
            int hash = (element != null ? element.hashCode() : 0) * -862048943;
            int spread = hash ^ hash << 16;
            int lowBits = spread & 0x7f;
            int mask = set.mask;
            int index = spread >>> 7 & mask;
            // Probe groups of eight control bytes until the key or an empty slot is found.
            while (true) {
                long[] control = set.control;
                int wordIndex = index >> 3;
                int shift = (index & 7) << 3;
                long low = control[wordIndex] >>> shift;
                // Loads eight control bytes starting at index even when they straddle two longs.
                // For index 13, shift is 40, so low gives slots 13 to 15 from word 1 and word 2
                // supplies slots 16 to 20. When shift is 0 the mask term is zero, which drops the
                // second word instead of shifting it by 64.
                long group = control[wordIndex + 1] << 64 - shift & -(long) shift >> 63 | low;
                long match = lowBits * 72340172838076673L ^ group;
                // The xor turns bytes equal to the tag into zero, and this expression sets the
                // high bit of each such byte, so matches lists candidate slots, lowest first.
                long matches = ~match & match - 72340172838076673L & 0x8080808080808080L;
                while (true) {
                    int found;
                    if (matches != 0L) {
                        found = (Long.numberOfTrailingZeros(matches) >> 3) + index & mask;
                        if (!AcModelParser.areEqual(set.keys[found], element)) {
                            matches &= matches - 1L;
                            continue;
                        }
                    } else {
                        // A byte with its high bit set and bit 1 clear is an empty slot, and
                        // finding one ends the search with the element absent. Otherwise the probe
                        // moves forward by 8, then 16, then 24 slots, wrapping with mask.
                        if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                            probeOffset += 8;
                            index = index + probeOffset & mask;
                            break;
                        }
                        found = -1;
                    }
                    if (found >= 0) {
                        set.removeValueAt(found);
                    }
                    continue outer;
                }
            }
        }
        return initialSize != set.size;
    }

    @Override
    public final boolean retainAll(Collection elements) {
        return this.mutableMap.retainAll(elements);
    }

    @Override
    public final int size() {
        return this.map.size;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return PassportComposeUtils.toTypedArrayCopy(this, array);
    }

    @Override
    public final String toString() {
        return this.map.toString();
    }

    @Override
    public final Object[] toArray() {
        return PassportComposeUtils.toObjectArray(this);
    }
}
