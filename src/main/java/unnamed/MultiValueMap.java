/*
 * Wraps a ScopeMap whose values are either a single object or a ValueList of several.
 * pollLastValue removes the most recent value stored under the null key. flattenValues gathers
 * every stored value into one list by reading the map's slot and control arrays directly.
 * Equality, hash and text all delegate to the wrapped map.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class MultiValueMap {
    public final ScopeMap map;

    public MultiValueMap(ScopeMap scopeMap) {
        this.map = scopeMap;
    }

    /**
     * Takes the last value stored under the null key. A list [a, b] returns b and leaves a stored
     * alone, and [a] returns a and removes the key. A plain value is removed and returned, a
     * missing key gives null, and an empty list throws.
     */
    public static final Object pollLastValue(ScopeMap scopeMap) {
        Object obj = scopeMap.get(null);
        if (obj == null) {
            return null;
        }
        if (obj instanceof ValueList) {
            ValueList valueList = (ValueList) obj;
            if (valueList.isEmpty()) {
                throw new NoSuchElementException("List is empty.");
            }
            int lastIndex = valueList.size - 1;
            Object lastValue = valueList.get(lastIndex);
            valueList.removeAt(lastIndex);
            lastValue.getClass();
            if (valueList.isEmpty()) {
                scopeMap.remove(null);
            }
            if (valueList.size == 1) {
                scopeMap.put(null, valueList.single());
            }
            return lastValue;
        }
        scopeMap.remove(null);
        return obj;
    }

    public static final ValueList flattenValues(ScopeMap scopeMap) {
        if (scopeMap.isEmpty()) {
            // An empty map returns the shared EmptyLists.EMPTY instead of allocating a new list.
            ValueList valueList = EmptyLists.EMPTY;
            valueList.getClass();
            return valueList;
        }
        ValueList result = new ValueList();
        Object[] objArr = scopeMap.slots;
        long[] jArr = scopeMap.controlBytes;
        int length = jArr.length - 2;
        if (length >= 0) {
            int group = 0;
            while (true) {
                long control = jArr[group];
                // Each control byte below 0x80 marks an occupied slot.
                if ((((~control) << 7) & control & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Groups before the last scan 8 slots. For the final group, group - length is
                    // 0 and ~0 >>> 31 is 1, so only 7 slots are scanned.
                    int slotCount = 8 - ((~(group - length)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((control & 255) < 128) {
                            // The slot index is group * 8 + slot; for example, group 2, slot 5
                            // reads slot 21.
                            Object obj = objArr[(group << 3) + slot];
                            if (obj instanceof ValueList) {
                                result.addAll((ValueList) obj);
                            } else {
                                obj.getClass();
                                result.add(obj);
                            }
                        }
                        control >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == length) {
                    break;
                }
                group++;
            }
        }
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof MultiValueMap) {
            ScopeMap otherMap = ((MultiValueMap) obj).map;
            if (this.map.equals(otherMap)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final String toString() {
        return "MultiValueMap(map=" + this.map + ")";
    }
}
