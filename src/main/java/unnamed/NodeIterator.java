/*
 * Walks a chain of linked entries from a cursor (last) toward an end entry (first). Direction 0
 * follows next links and any other value follows previous links. It stays consistent when entries
 * are unlinked while it runs.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator extends NodeRemovalListener implements Iterator {
    public final byte direction;
    public LinkedEntry first;
    public LinkedEntry last;

    public NodeIterator(LinkedEntry next, LinkedEntry expectedEnd, byte b) {
        super();
        this.direction = b;
        // The end bound is kept in first and the starting cursor in last.
        this.first = expectedEnd;
        this.last = next;
    }

    // Keeps the iteration consistent when an entry is removed meanwhile
    @Override // unnamed.NodeRemovalListener
    public final void unlink(LinkedEntry removed) {
        LinkedEntry replacement;
        LinkedEntry end = this.first;
        // When the only remaining entry is removed, both cursor and end are cleared, so hasNext
        // turns false.
        if (end == removed && removed == this.last) {
            this.first = null;
            this.last = null;
            end = null;
        }
        if (end == removed) {
            // The end moves one step back toward the cursor, against the walk direction, so it
            // stays inside what is left.
            switch (this.direction) {
                case 0:
                    replacement = end.previous;
                    break;
                default:
                    replacement = end.next;
                    break;
            }
            this.first = replacement;
            end = replacement;
        }
        if (this.last == removed) {
            // The cursor skips past the removed entry, unless the end is gone or was this same
            // entry.
            this.last = (end == null || end == removed) ? null : nextNode(removed);
        }
    }

    public final LinkedEntry nextNode(LinkedEntry entry) {
        switch (this.direction) {
            case 0:
                return entry.next;
            default:
                return entry.previous;
        }
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.last != null;
    }

    @Override // java.util.Iterator
    public final Object next() {
        LinkedEntry following;
        LinkedEntry current = this.last;
        LinkedEntry end = this.first;
        // Reaching the end entry yields null as the following entry, so the walk stops after
        // returning the end.
        if (current == end || end == null) {
            following = null;
        } else {
            following = nextNode(current);
        }
        this.last = following;
        return current;
    }
}
