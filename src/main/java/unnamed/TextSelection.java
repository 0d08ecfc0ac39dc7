/*
 * Immutable selection made of start and end positions plus a flag for crossed handles, with value
 * equality and a copy helper.
 */
package unnamed;

public final class TextSelection {
    public final v83 start;
    public final v83 end;
    public final boolean handlesCrossed;

    public TextSelection(v83 start, v83 end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }

    /**
     * Mask bit 1 keeps the current start and bit 2 keeps the current end; handlesCrossed always
     * comes from the argument, so mask 3 copies both positions with a new flag.
     */
    public static TextSelection copy$default(TextSelection selection, v83 start, v83 end, boolean handlesCrossed, int mask) {
        if ((mask & 1) != 0) {
            start = selection.start;
        }
        v83 anchor = start;
        if ((mask & 2) != 0) {
            end = selection.end;
        }
        // Throws a NullPointerException for a null selection even when the mask requests no field
        // from it.
        selection.getClass();
        return new TextSelection(anchor, end, handlesCrossed);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TextSelection)) return false;
        TextSelection that = (TextSelection) obj;

        if (!xs1.j(this.start, that.start)) return false;
        if (!xs1.j(this.end, that.end)) return false;
        return this.handlesCrossed == that.handlesCrossed;
    }

    @Override
    public final int hashCode() {
        // Hashes start, end and the flag as ((start*31)+end)*31+flag, over the same three fields
        // that equals compares.
        int result = this.start.hashCode();
        result = result * 31 + this.end.hashCode();
        return result * 31 + Boolean.hashCode(this.handlesCrossed);
    }

    @Override
    public final String toString() {
        return "Selection(start=" + this.start + ", end=" + this.end + ", handlesCrossed=" + this.handlesCrossed + ")";
    }
}
