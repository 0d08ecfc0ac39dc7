/*
 * Live Map.Entry view of one slot in a BackingMap's parallel keys and values arrays. The entry
 * records the map's modCount when it is made. Every key or value read and every setValue first
 * compares that count with the map's current one. Once the two differ, the entry throws
 * ConcurrentModificationException instead of reading or writing the slot.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class HashMapEntry implements Map.Entry, EntryMarker {
    public final BackingMap builder;
    public final int index;
    public final int expectedModCount;

    public HashMapEntry(BackingMap backingMap, int i) {
        this.builder = backingMap;
        this.index = i;
        this.expectedModCount = backingMap.modCount;
    }

    public final void checkForComodification() {
        if (this.builder.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException(
                    "The backing map has been modified after this entry was obtained.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Matches any Map.Entry with equal key and value, so it can equal an entry taken from
        // another kind of map.
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            if (ObjectEquality.equal(entry.getKey(), getKey())
                    && ObjectEquality.equal(entry.getValue(), getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Object getKey() {
        checkForComodification();
        return this.builder.keys[this.index];
    }

    @Override
    public final Object getValue() {
        checkForComodification();
        Object[] objArr = this.builder.values;
        return objArr[this.index];
    }

    @Override
    public final int hashCode() {
        // Key hash XOR value hash, with null counted as 0, as the Map.Entry contract requires; for
        // example, key hash 5 and value hash 3 give 6.
        Object key = getKey();
        int hashCode = 0;
        int hashCode2 = key != null ? key.hashCode() : 0;
        Object value = getValue();
        if (value != null) {
            hashCode = value.hashCode();
        }
        return hashCode2 ^ hashCode;
    }

    @Override
    public final Object setValue(Object obj) {
        checkForComodification();
        BackingMap backingMap = this.builder;
        backingMap.ensureMutable();
        Object[] objArr = backingMap.values;
        // The values array is created lazily: a map holding only keys gets one sized to
        // keys.length on the first setValue, so index stays in range.
        if (objArr == null) {
            int length = backingMap.keys.length;
            if (length < 0) {
                SwitchHelper.throwIllegalArgumentMessage("capacity must be non-negative.");
                return null;
            }
            objArr = new Object[length];
            backingMap.values = objArr;
        }
        // Returns the previous value, which is null when the array was just created.
        int i = this.index;
        Object obj2 = objArr[i];
        objArr[i] = obj;
        return obj2;
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}
