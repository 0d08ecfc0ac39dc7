/*
 * Stand-in for the range of items a Compose foundation lazy layout keeps keys for (the nearest
 * range around the first visible item).
 */
package unnamed;

public final class ItemLayout {
    public final int first;
    public final int last;

    public ItemLayout(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
