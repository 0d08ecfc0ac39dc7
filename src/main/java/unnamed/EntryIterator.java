package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Iterates over an IndexedStore by position and serves itself as the current Map.Entry, so each
 * next returns the same object moved one slot on. valid is set by next and cleared by remove, and
 * the entry accessors throw through SwitchHelper while it is clear. remove deletes the current
 * slot and steps both index and lastIndex back, so the following next lands on the element that
 * moved into the freed position.
 */
public final class EntryIterator implements Iterator, Map.Entry {
    public int index;
    public int lastIndex;
    public final IndexedStore store;
    public boolean valid;

    public EntryIterator(IndexedStore store) {
        this.store = store;
        // lastIndex is fixed here and only lowered by remove; an empty store gives -1, so hasNext
        // is false at once.
        this.lastIndex = store.size - 1;
        this.index = -1;
    }

    @Override
    public boolean equals(Object o) {
        if (this.valid) {
            return (o instanceof Map.Entry) && AcModelParser.areEqual(((Map.Entry) o).getKey(), this.store.keyAt(this.index)) && AcModelParser.areEqual(((Map.Entry) o).getValue(), this.store.valueAt(this.index));
        }
        SwitchHelper.throwIllegalState("This container does not support retaining Map.Entry objects");
        return false;
    }

    @Override
    public Object getKey() {
        if (this.valid) {
            return this.store.keyAt(this.index);
        }
        SwitchHelper.throwIllegalState("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public Object getValue() {
        if (this.valid) {
            return this.store.valueAt(this.index);
        }
        SwitchHelper.throwIllegalState("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.lastIndex;
    }

    @Override
    public int hashCode() {
        if (!this.valid) {
            SwitchHelper.throwIllegalState("This container does not support retaining Map.Entry objects");
            return 0;
        }
        Object objF = this.store.keyAt(this.index);
        int keyHash = objF != null ? objF.hashCode() : 0;
        Object objI = this.store.valueAt(this.index);
        int valueHash = objI != null ? objI.hashCode() : 0;
        // Key and value hashes are XORed, with null counting as 0, the rule Map.Entry sets for its
        // hash.
        return keyHash ^ valueHash;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            Diagnostics.throwNoSuchElement();
            return null;
        }
        this.index++;
        this.valid = true;
        return this;
    }

    @Override
    public void remove() {
        if (!this.valid) {
            throw new IllegalStateException();
        }
        this.store.removeAt(this.index);
        // After removing index 2 of 5, index drops to 1 and lastIndex to 3, so next returns
        // position 2, the element that was at 3.
        this.index--;
        this.lastIndex--;
        this.valid = false;
    }

    @Override
    public Object setValue(Object newValue) {
        if (this.valid) {
            return this.store.setValueAt(this.index, newValue);
        }
        SwitchHelper.throwIllegalState("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}
