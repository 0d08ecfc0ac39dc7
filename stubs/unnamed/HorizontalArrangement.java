/*
 * Stand-in for Compose foundation's Arrangement.Horizontal: places children's sizes along a row of
 * the given total size, writing each child's start into outPositions.
 */
package unnamed;

public interface HorizontalArrangement {
    float getSpacing();

    void arrangeHorizontally(Density density, int totalSize, int[] sizes, WritingDirection layoutDirection, int[] outPositions);
}
