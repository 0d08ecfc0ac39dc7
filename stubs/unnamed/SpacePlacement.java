/*
 * Stand-in for Compose foundation's Arrangement.placeSpaceEvenly: the free space is split into
 * equal gaps before, between and after the children; reversed places them from the end.
 */
package unnamed;

public final class SpacePlacement {
    private SpacePlacement() {
    }

    public static void placeEvenly(int totalSize, int[] sizes, int[] outPositions, boolean reversed) {
        int consumed = 0;
        for (int size : sizes) consumed += size;
        float gap = (float) (totalSize - consumed) / (sizes.length + 1);
        float current = gap;
        for (int k = 0; k < sizes.length; k++) {
            int i = reversed ? sizes.length - 1 - k : k;
            outPositions[i] = Math.round(current);
            current += sizes[i] + gap;
        }
    }
}
