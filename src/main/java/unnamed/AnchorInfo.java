/*
 * Value object for a selection anchor: a direction, an integer offset and a selectable id.
 * Equality covers all three fields, and the direction is compared by reference.
 */
package unnamed;

public final class AnchorInfo {
    public final n23 direction;
    public final int offset;
    public final long selectableId;

    public AnchorInfo(n23 direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnchorInfo)) {
            return false;
        }
        AnchorInfo other = (AnchorInfo) obj;
        if (this.direction != other.direction) {
            return false;
        }
        if (this.offset != other.offset) {
            return false;
        }
        return this.selectableId == other.selectableId;
    }

    @Override
    public final int hashCode() {
        // Starts from 31 times the direction's hash, mixes in the offset through
        // PathRoundRect.hashStep and adds the id's Long hash. Equal anchors share the same
        // direction instance, so they always get equal hashes.
        return Long.hashCode(this.selectableId) +
                PathRoundRect.hashStep(this.offset, this.direction.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "AnchorInfo(direction=" + this.direction + ", offset=" + this.offset +
                ", selectableId=" + this.selectableId + ')';
    }
}
