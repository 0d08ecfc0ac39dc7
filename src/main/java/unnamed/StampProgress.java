package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;

public final class StampProgress {
    public final int pieces;
    public final String city;
    public final long unlockedAt;

    /**
     * Arguments come in as unlockedAt, city, pieces, which is not the field order.
     */
    public StampProgress(long unlockedAt, String city, int pieces) {
        this.pieces = pieces;
        this.city = city;
        this.unlockedAt = unlockedAt;
    }

    // Mask bit 1 keeps the given progress' pieces, mask bit 4 keeps its city.
    public static StampProgress copy(StampProgress progress, int pieces, String city, int mask) {
        int newPieces = (mask & 1) != 0 ? progress.pieces : pieces;
        String newCity = (mask & 4) != 0 ? progress.city : city;
        return new StampProgress(progress.unlockedAt, newCity, newPieces);
    }

    public final MembershipTier getCity() {
        // A stamp with an unlock time of zero or less has no tier (getCity answers the stamp's MembershipTier).
        if (this.unlockedAt > 0L) {
            EnumEntries entries = MembershipTier.getEntries();
            // Each tier covers 12 pieces, so 30 pieces gives index 2. Counts past the last tier
            // stay on the last entry.
            int index = this.pieces / 12;
            int lastIndex = MembershipTier.getEntries().size() - 1;
            if (index > lastIndex) {
                index = lastIndex;
            }
            return (MembershipTier) entries.get(index);
        }

        return null;
    }

    public final int getPiecesInMonth() {
        // Once complete this reports a full month of 12. Otherwise 30 pieces gives 6, and an exact
        // multiple of 12 gives 0.
        if (this.isComplete()) {
            return 12;
        } else {
            return this.pieces % 12;
        }
    }

    public final boolean isComplete() {
        // Complete once pieces reach 12 for every tier.
        if (this.pieces >= (MembershipTier.getEntries().size() * 12)) {
            return true;
        } else {
            return false;
        }
    }

    public final int getPiecesLeftInMonth() {
        return 12 - this.getPiecesInMonth();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof StampProgress)) {
            return false;
        } else {
            StampProgress that = (StampProgress) o;
            if (this.pieces != that.pieces) {
                return false;
            } else if (!Intrinsics.areEqual(this.city, that.city)) {
                return false;
            } else {
                return this.unlockedAt == that.unlockedAt;
            }
        }
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.unlockedAt) + (((0 + Integer.hashCode(this.pieces) * 31) * 31 + (this.city == null ? 0 : this.city.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "StampProgress(pieces=" + this.pieces + ", minutes=0, city=" + this.city + ", unlockedAt=" + this.unlockedAt + ")";
    }
}
