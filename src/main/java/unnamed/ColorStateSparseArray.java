package unnamed;

import android.content.res.ColorStateList;

import java.util.Arrays;

/**
 * Maps int keys to values in two parallel arrays kept sorted by key, with size counting the used
 * slots. put appends directly when the key is above the last one and otherwise hands off to
 * insert, which binary-searches for the key, overwrites an existing entry, reuses a slot holding
 * the ListUtils.lock marker, or shifts later entries right. Both paths grow the arrays to the next
 * ideal size when they are full. valueAt and toString read entries by position.
 */
public final class ColorStateSparseArray implements Cloneable {
    public int[] keys;
    public int size;
    public Object[] values;

    public ColorStateSparseArray(int initialCapacity) {
        // The capacity is the ideal allocation for ten entries; the argument is not used.
        int shift = 4;
        int byteSize;
        while (true) {
            byteSize = 40;
            // If no shift up to 31 reached 40 bytes, byteSize keeps the 40 set above.
            if (shift >= 32) {
                break;
            }
            byteSize = (1 << shift) - 12;
            if (40 <= byteSize) {
                break;
            }
            shift++;
        }
        // The loop stops at shift 6, since 16 - 12 = 4 and 32 - 12 = 20 fall short of 40, so 64 -
        // 12 = 52 bytes gives a capacity of 13.
        int capacity = byteSize / 4;
        this.keys = new int[capacity];
        this.values = new Object[capacity];
    }

    public final void put(int key, ColorStateList value) {
        int i = this.size;
        // A key at or below the last key must go through insert, so that order is kept and an
        // equal key replaces its value instead of being appended twice.
        if (i != 0 && key <= this.keys[i - 1]) {
            insert(key, value);
            return;
        }
        if (i >= this.keys.length) {
            // Ideal allocation sizes are powers of two minus twelve bytes.
            int idealByteSize = (i + 1) * 4;
            for (int shift = 4; shift < 32; shift++) {
                int candidate = (1 << shift) - 12;
                if (idealByteSize <= candidate) {
                    idealByteSize = candidate;
                    break;
                }
            }
            int idealIntArraySize = idealByteSize / 4;
            this.keys = Arrays.copyOf(this.keys, idealIntArraySize);
            this.values = Arrays.copyOf(this.values, idealIntArraySize);
        }
        this.keys[i] = key;
        this.values[i] = value;
        this.size = i + 1;
    }

    @Override
    public final ColorStateSparseArray clone() {
        try {
            Object result = super.clone();
            result.getClass();
            ColorStateSparseArray clone = (ColorStateSparseArray) result;
            // super.clone copies the fields shallowly, so both arrays are cloned so that puts on
            // either copy do not write into the other; the stored values themselves are shared.
            clone.keys = (int[]) this.keys.clone();
            clone.values = (Object[]) this.values.clone();
            return clone;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }
    }

    public final void insert(int key, Object value) {
        int index = PassportComposeUtils.binarySearchInts(this.size, key, this.keys);
        // A non-negative result is an existing key, whose value is replaced in place.
        if (index >= 0) {
            this.values[index] = value;
            return;
        }
        int index2 = ~index;
        int i2 = this.size;
        if (index2 < i2) {
            Object[] objArr$iv = this.values;
            // A slot at the insertion point that holds the lock marker is taken over directly,
            // with no shifting and no change to size.
            if (objArr$iv[index2] == ListUtils.lock) {
                this.keys[index2] = key;
                objArr$iv[index2] = value;
                return;
            }
        }
        if (i2 >= this.keys.length) {
            int idealByteSize = (i2 + 1) * 4;
            for (int shift = 4; shift < 32; shift++) {
                int candidate = (1 << shift) - 12;
                if (idealByteSize <= candidate) {
                    idealByteSize = candidate;
                    break;
                }
            }
            int idealIntArraySize = idealByteSize / 4;
            this.keys = Arrays.copyOf(this.keys, idealIntArraySize);
            this.values = Arrays.copyOf(this.values, idealIntArraySize);
        }
        int i4 = this.size;
        // Entries from index2 onward move one slot right to open index2; when inserting at the end
        // nothing moves.
        if (i4 - index2 != 0) {
            int[] iArr = this.keys;
            ArrayCopier.copyInts(index2 + 1, index2, i4, iArr, iArr);
            Object[] objArr = this.values;
            ArrayCopier.copyObjects(objArr, objArr, index2 + 1, index2, this.size);
        }
        this.keys[index2] = key;
        this.values[index2] = value;
        this.size++;
    }

    public final Object valueAt(int index) {
        Object[] objArr$iv = this.values;
        // The bound checked is the array's capacity, not size.
        if (index >= objArr$iv.length) {
            throw new ArrayIndexOutOfBoundsException();
        }
        return objArr$iv[index];
    }

    public String toString() {
        if (this.size <= 0) {
            return "{}";
        }
        // The builder is presized at 28 characters per entry.
        StringBuilder buffer = new StringBuilder(this.size * 28);
        buffer.append('{');
        int i$iv = this.size;
        for (int i = 0; i < i$iv; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            int key = this.keys[i];
            buffer.append(key);
            buffer.append('=');
            Object value = valueAt(i);
            // A map stored inside itself prints as "(this Map)" so that toString does not recurse.
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }
        buffer.append('}');
        return buffer.toString();
    }
}
