/*
 * Base for iterators over a KeyedMap held in owner: index is the cursor, lastRet the slot last
 * returned or -1, and expectedModCount the map's modCount when last synced. hasNext checks only
 * length, so skipInvalid must run first for it to ignore skipped slots.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

public abstract class KeyedIterator {
     public Object owner;
     public int index;
     public int lastRet;
     public int expectedModCount;

    public KeyedIterator() {
        if (LazyDefault.instance == null) {
            LazyDefault.instance = new LazyDefault((byte) 12);
        }
    }


    /**
     * Here owner is read as a ByteBuffer, lastRet serves as the base position and expectedModCount
     * as the bound; an offset at or past the bound returns 0.
     */
    public int readShort(int offset) {
        int i = lastRet;
        if (offset < expectedModCount) {
            return ((ByteBuffer) owner).getShort(i + offset);
        }
        return 0;
    }

    public void checkForComodification() {
        KeyedMap buffer = ((KeyedMap) owner);
        if (buffer.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    public void skipInvalid() {
        while (true) {
            int i = this.index;
            KeyedMap buffer = ((KeyedMap) this.owner);
            // Slots with a negative hash are stepped over; the loop stops at length.
            if (i < buffer.length && buffer.hashes[i] < 0) {
                this.index++;
            } else {
                return;
            }
        }
    }

    public boolean hasNext() {
        return this.index < ((KeyedMap) this.owner).length;
    }

    public void remove() {
        KeyedMap buffer = ((KeyedMap) this.owner);
        checkForComodification();
        int i = this.lastRet;
        if (i != -1) {
            buffer.checkMutable();
            buffer.removeAt(this.lastRet);
            // Clearing lastRet makes a second remove without next throw, and re-reading modCount
            // keeps this removal from tripping checkForComodification.
            this.lastRet = -1;
            this.expectedModCount = buffer.modCount;
            return;
        }
        SwitchHelper.throwIllegalState("Call next() before removing element from the iterator.");
    }

    public KeyedIterator(int i) {}
}
