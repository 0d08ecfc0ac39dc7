/*
 * Wraps a source object whose c field g returns and whose hashCode follows that field; equality is
 * by identity, so two holders of one source hash alike yet stay unequal.
 */
package unnamed;

public final class ContentHolder extends va2 {
    public final sb1 source;

    public ContentHolder(sb1 source) {
        this.source = source;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final qa2 g() {
        return this.source.c;
    }

    @Override
    public final void h(qa2 node) {
        lc1 target = (lc1) node;
    }

    @Override
    public final int hashCode() {
        return this.source.c.hashCode();
    }
}
