/*
 * Immutable pair of row and column counts with value equality and a 31-based hash.
 */
package unnamed;

public final class CollectionInfo {

    public final int rowCount;

    public final int columnCount;

    public CollectionInfo(int rowCount, int columnCount) {
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CollectionInfo)) {
            return false;
        } else {
            CollectionInfo info = (CollectionInfo) other;
            if (this.rowCount != info.rowCount) {
                return false;
            } else {
                return this.columnCount == info.columnCount;
            }
        }
    }

    public int hashCode() {
        // Example: (2, 3) gives 2 * 31 + 3 = 65, since Integer.hashCode returns the value itself.
        int hash = Integer.hashCode(this.rowCount) * 31;
        return Integer.hashCode(this.columnCount) + hash;
    }

    public String toString() {
        return StringConcat.buildWithChar(new StringBuilder("CollectionInfo(rowCount=").append(this.rowCount).append(", columnCount="), this.columnCount, ')');
    }

}
