/*
 * Immutable value tying a ParagraphIntrinsics object to a start and end index pair, with
 * value-style equality and hashing so instances can be compared and used as map or set keys.
 */
package unnamed;

public final class ParagraphInfo {

    public final int startIndex;
    public final int endIndex;
    public final ParagraphIntrinsics intrinsics;

    public ParagraphInfo(ParagraphIntrinsics intrinsics, int startIndex, int endIndex) {
        this.intrinsics = intrinsics;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ParagraphInfo)) {
            return false;
        }
        final ParagraphInfo paragraphInfo = (ParagraphInfo) o;
        return this.intrinsics == paragraphInfo.intrinsics && this.startIndex == paragraphInfo.startIndex && this.endIndex == paragraphInfo.endIndex;
    }

    @Override
    public final int hashCode() {
        final int hashCode = this.intrinsics.hashCode();
        final int startIndex = this.startIndex;
        return (hashCode * 31 + startIndex) * 31 + Integer.hashCode(this.endIndex);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ParagraphIntrinsicInfo(intrinsics=");
        sb.append(intrinsics);
        sb.append(", startIndex=");
        sb.append(startIndex);
        sb.append(", endIndex=");
        sb.append(endIndex);
        sb.append(')');
        return sb.toString();
    }
}
