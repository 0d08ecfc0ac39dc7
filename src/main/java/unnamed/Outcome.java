/*
 * Immutable pair of ageH and ok with value equality.
 */
package unnamed;

/** A sample's age and whether it succeeded. */
public final class Outcome {
    public final double ageH;
    public final boolean ok;

    public Outcome(double ageH, boolean ok) {
        this.ageH = ageH;
        this.ok = ok;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Outcome)) {
            return false;
        }
        Outcome other = (Outcome) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This agrees
        // with Double.hashCode, so equal outcomes always hash alike.
        if (Double.compare(this.ageH, other.ageH) != 0) {
            return false;
        }
        return this.ok == other.ok;
    }

    @Override
    public final int hashCode() {
        // Example: ageH 1.0 and ok true give Boolean.hashCode(true) plus 31 times
        // Double.hashCode(1.0).
        return Boolean.hashCode(this.ok) + (Double.hashCode(this.ageH) * 31);
    }

    @Override
    public final String toString() {
        return "Outcome(ageH=" + this.ageH + ", ok=" + this.ok + ')';
    }
}
