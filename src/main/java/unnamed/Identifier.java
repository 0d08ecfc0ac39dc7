/*
 * Wraps an object so that equality means the very same instance: equals compares the wrapped
 * values with ==, and hashCode mixes the value's own hash with a constant, so identical values
 * hash alike.
 */
package unnamed;

public final class Identifier {
    public final Object value;

    public Identifier(Object obj) {
        this.value = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Identifier) {
            return ((Identifier) obj).value == this.value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode() ^ 0xf4243;
    }

    @Override
    public final String toString() {
        return "Identifier{value=" + this.value + "}";
    }
}
