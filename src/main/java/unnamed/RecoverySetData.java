/*
 * Immutable value holding two timestamps and a list of configs, with equality, hash and text built
 * from all three fields in that order.
 */
package unnamed;

import java.time.Instant;
import java.util.List;

public final class RecoverySetData {
    public final Instant generatedAt;
    public final Instant recoveryUntil;
    public final List configs;

    public RecoverySetData(Instant instant, Instant instant2, List list) {
        this.generatedAt = instant;
        this.recoveryUntil = instant2;
        this.configs = list;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof RecoverySetData)) {
            return false;
        }
        RecoverySetData other = (RecoverySetData)object;
        // equals and hashCode both call methods on all three fields directly, so the fields must
        // be non-null.
        if (!this.generatedAt.equals(other.generatedAt)) {
            return false;
        }
        if (!this.recoveryUntil.equals(other.recoveryUntil)) {
            return false;
        }
        return this.configs.equals(other.configs);
    }

    @Override
    public final int hashCode() {
        // Equals ((generatedAt hash * 31) + recoveryUntil hash) * 31 + configs hash, the usual
        // 31-based combination, so equal values hash alike.
        return this.configs.hashCode() + (this.recoveryUntil.hashCode() + this.generatedAt.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        return "ColituRecoverySetData(generatedAt=" + this.generatedAt + ", recoveryUntil=" + this.recoveryUntil + ", configs=" + this.configs + ")";
    }
}
