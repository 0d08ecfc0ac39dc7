/*
 * A byte-segment node that sits in a circular doubly linked list and moves bytes into another
 * segment's 8192-byte array. Segments made with the no-arg constructor own a fresh array and are
 * the only valid write targets. share() hands out a second view of the same array and marks both
 * as shared. writeTo appends at the sink's limit, compacting the sink first when the bytes would
 * not fit.
 */
package unnamed;

public final class BufferSegment {
    public final byte[] data;
    public int pos;
    public int limit;
    public boolean shared;
    /**
     * Only the no-arg constructor sets this true, so only segments that allocated their own array
     * accept writes.
     */
    public final boolean owner;
    public BufferSegment next;
    public BufferSegment prev;

    public BufferSegment(byte[] data, int pos, int limit, boolean shared) {

        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = false;
    }

    public BufferSegment() {
        this.data = new byte[8192];
        this.owner = true;
    }

    public final BufferSegment pop() {
        // A segment whose next is itself is alone in its ring, so pop returns null instead of
        // itself.
        BufferSegment result = this.next == this ? null : this.next;
        BufferSegment neighbor = this.prev;

        neighbor.next = this.next;
        neighbor = this.next;

        neighbor.prev = this.prev;
        this.next = null;
        this.prev = null;
        return result;
    }

    /**
     * Inserts the given segment directly after this one, relinking both neighbours.
     */
    public final void push(BufferSegment segment) {
        segment.prev = this;
        segment.next = this.next;
        BufferSegment following = this.next;

        following.prev = segment;
        this.next = segment;
    }

    public final BufferSegment share() {
        // Both views now read the same array, so the sink check in writeTo refuses to compact
        // either of them.
        this.shared = true;
        return new BufferSegment(this.data, this.pos, this.limit, true);
    }

    /**
     * Moves byteCount bytes from this segment's pos to the sink's limit and advances both.
     * Example: a sink with pos 5000 and limit 8000 receiving 1000 needs 9000 > 8192 but only 4000
     * live bytes, so 3000 bytes shift to index 0 and the write lands at 3000..4000.
     */
    public final void writeTo(BufferSegment sink, int byteCount) {

        if (sink.owner) {
            byte[] destData = sink.data;
            byte[] destination = destData;
            int bytesNeeded = sink.limit + byteCount;
            if (bytesNeeded > 8192) {
                // Compacting would move bytes that another view of the array still reads, so the
                // call reports and copies nothing.
                if (sink.shared) {
                    Diagnostics.report();
                    return;
                }

                // Even after compaction the unread bytes plus the new ones would not fit, so the
                // call reports and copies nothing.
                if (bytesNeeded - sink.pos > 8192) {
                    Diagnostics.report();
                    return;
                }

                ByteArrays.copy(destData, destData, 0, sink.pos, sink.limit);
                sink.limit -= sink.pos;
                sink.pos = 0;
            }

            ByteArrays.copy(this.data, destination, sink.limit, this.pos, this.pos + byteCount);
            sink.limit += byteCount;
            this.pos += byteCount;
        } else {
            SwitchHelper.throwIllegalState("only owner can write");
        }
    }
}
