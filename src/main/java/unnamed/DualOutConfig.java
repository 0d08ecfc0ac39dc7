/*
 * Immutable pair of two OutConfigEntry values with field-by-field equality, so pairs holding equal
 * entries in the same order are equal and hash alike.
 */
package unnamed;

public final class DualOutConfig {
    public final OutConfigEntry OutputConfigWrapperA;
    public final OutConfigEntry OutputConfigWrapperB;

    public DualOutConfig(OutConfigEntry outputConfig, OutConfigEntry secondaryConfig) {
        this.OutputConfigWrapperA = outputConfig;
        this.OutputConfigWrapperB = secondaryConfig;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof DualOutConfig dualOutConfig) {
            return this.OutputConfigWrapperA.equals(dualOutConfig.OutputConfigWrapperA) && this.OutputConfigWrapperB.equals(dualOutConfig.OutputConfigWrapperB);
        }
        return false;
    }

  @Override
  public final int hashCode() {
        // Order matters: the first entry is mixed with XOR and multiplication before the second is
        // XORed in, so swapping the entries usually changes the hash. A null entry throws
        // NullPointerException.
        int hash = (this.OutputConfigWrapperA.hashCode() ^ 1000003) * 1000003;
        return hash ^ this.OutputConfigWrapperB.hashCode();
    }

    @Override
    public final String toString() {
        return "DualOutConfig{primaryOutConfig=" + this.OutputConfigWrapperA + ", secondaryOutConfig=" + this.OutputConfigWrapperB + "}";
    }
}
