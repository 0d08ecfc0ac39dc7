/*
 * Walks an IndexedArrayMap by position and serves as its own Map.Entry: next returns this same
 * object, whose key and value are read from the container at the current index. Because only one
 * entry object exists, the entry accessors work only after next and before remove; otherwise they
 * go to Failures.unsupported. remove deletes the current slot and steps both index and lastIndex
 * back, so the following next lands on the element that shifted into that slot.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntryCursor implements Iterator, Map.Entry {
    public final IndexedArrayMap container;
    public int index;
    public int lastIndex;
    /**
     * True between a next and the following remove. It guards every entry accessor.
     */
    public boolean entryValid;

    public EntryCursor(IndexedArrayMap container) {
        this.container = container;
        // Captured once, and remove decrements it so that hasNext stays in step as the container
        // shrinks. For example, a size of 3 gives a lastIndex of 2.
        this.lastIndex = container.size - 1;
        // Starts before the first slot, so the first next moves it to 0.
        this.index = -1;
    }

    public boolean equals(Object other) {
        if (this.entryValid) {
            if (other instanceof Map.Entry) {
                Map.Entry entry = (Map.Entry)other;
                boolean result = false;
                if (NullSafeEquals.areEqual(entry.getKey(), this.container.keyAt(this.index))) {
                    result = false;
                    if (NullSafeEquals.areEqual(entry.getValue(), this.container.valueAt(this.index))) {
                        result = true;
                    }
                }

                return result;
            } else {
                return false;
            }
        } else {
            Failures.unsupported("This container does not support retaining Map.Entry objects");
            return false;
        }
    }

    public Object getKey() {
        if (this.entryValid) {
            return this.container.keyAt(this.index);
        }
        Failures.unsupported("This container does not support retaining Map.Entry objects");
        return null;
    }

    public Object getValue() {
        if (this.entryValid) {
            return this.container.valueAt(this.index);
        }
        Failures.unsupported("This container does not support retaining Map.Entry objects");
        return null;
    }

    public boolean hasNext() {
        // With size 3, this is true while index is -1, 0 and 1, so next visits 0, 1 and 2. An
        // empty container has lastIndex -1 and yields nothing.
        return this.index < this.lastIndex;
    }

    public int hashCode() {
        if (this.entryValid) {
            int valueHash = 0;
            Object item = this.container.keyAt(this.index);
            int keyHash = item != null ? item.hashCode() : 0;
            item = this.container.valueAt(this.index);
            if (item != null) {
                valueHash = item.hashCode();
            }

            // XOR of the key and value hashes, with null counting as 0, as the Map.Entry hash
            // contract requires.
            return keyHash ^ valueHash;
        } else {
            Failures.unsupported("This container does not support retaining Map.Entry objects");
            return 0;
        }
    }

    public Object next() {
        Object result = null;
        if (!this.hasNext()) {
            Logger.noSuchElement();
        } else {
            // Advances before marking the entry valid, so getKey and getValue read the new slot.
            ++this.index;
            this.entryValid = true;
            // Returns the cursor itself rather than a snapshot, so a reference held past another
            // next shows the newer entry.
            result = this;
        }

        return result;
    }

    public void remove() {
        boolean valid;
        if (this.entryValid) {
            this.container.removeAt(this.index);
            // Steps back so the next call to next reads this slot again, which now holds the
            // element that followed the removed one. For example, removing at index 1 of size 3
            // leaves index 0 and lastIndex 1, so next then visits the shifted element at 1.
            --this.index;
            --this.lastIndex;
            // A second remove without a next in between throws IllegalStateException.
            valid = false;
            this.entryValid = valid;
        } else {
            throw (new IllegalStateException());
        }

    }

    public Object setValue(Object newValue) {
        Object result;
        if (this.entryValid) {
            // Returns whatever setValueAt returns for this slot.
            result = this.container.setValueAt(this.index, newValue);
        } else {
            Failures.unsupported("This container does not support retaining Map.Entry objects");
            result = null;
        }

        return result;
    }

    public String toString() {
        return this.getKey() + "=" + this.getValue();
    }
}
