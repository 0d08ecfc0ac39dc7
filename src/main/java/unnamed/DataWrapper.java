/*
 * Presents an ur as a g23: the size comes from source.c(), and writing hands the whole source to
 * sink.y in one call.
 */
package unnamed;

public final class DataWrapper extends g23 {
    public final ur source;

    public DataWrapper(ur source) {
        this.source = source;
    }

    @Override
    public final long getSize() {
        return source.c();
    }

    @Override
    public final void writeTo(iy2 sink) {
        sink.y(source);
    }
}
