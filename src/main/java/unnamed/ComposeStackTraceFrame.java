/*
 * Value object for one stack frame, identified by a group key and an optional group offset. equals
 * and hashCode both depend on these two fields, so frames that are equal also hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ComposeStackTraceFrame {
    public final int groupKey;
    public final Integer groupOffset;
    public ComposeStackTraceFrame(int groupKey, BoundaryIterator sourceInformationMap, Integer groupOffset) {
        this.groupKey = groupKey;
        this.groupOffset = groupOffset;
    }
    @Override
    public final boolean equals(Object n) {
        if (this == n) {
            return true;
        }
        if (!(n instanceof ComposeStackTraceFrame other)) {
            return false;
        }
        if (this.groupKey != other.groupKey) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        // Offsets are compared by value, and two null offsets count as equal.
        return Intrinsics.areEqual(this.groupOffset, other.groupOffset);
    }
    @Override
    public final int hashCode() {
        // For example, groupKey 5 with a null offset hashes to (5*31+0)*31 + 0 = 4805.
        int result = (Integer.hashCode(this.groupKey) * 31 + 0) * 31;
        Integer offset = this.groupOffset;
        return result + (offset != null ? offset.hashCode() : 0);
    }
    @Override
    public final String toString() {
        return "ComposeStackTraceFrame(groupKey=" + this.groupKey + ", sourceInfo=" + null + ", groupOffset=" + this.groupOffset + ")";
    }
}
