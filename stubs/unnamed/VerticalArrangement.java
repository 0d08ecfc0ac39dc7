/*
 * Stand-in for Compose foundation's Arrangement.Vertical: places children's sizes down a column of
 * the given total size, writing each child's top into outPositions.
 */
package unnamed;

public interface VerticalArrangement {
    float getSpacing();

    void arrangeVertically(Density density, int totalSize, int[] sizes, int[] outPositions);
}
