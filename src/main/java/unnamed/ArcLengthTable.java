/*
 * Runs a static initializer that maps a curve type to a mode and, for each start/end point pair,
 * builds a 101-entry table that reparameterizes a quarter ellipse by arc length. The table is
 * built only for pairs whose mode is not 3 and whose x and y spans both reach 0.001. For those
 * pairs, the curve is sampled in 1-degree steps into ArcMath.lengths, that shared array is
 * normalized by the total length, and it is inverted with binary search and linear interpolation.
 */
package unnamed;

import java.util.Arrays;

public abstract class ArcLengthTable {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        int[] curveTypes = new int[2];
        float[][] points = {new float[2], new float[2]};
        int firstType = curveTypes[0];
        int mode;
        // The type-to-mode mapping is: 0 gives 3, 1 gives 1, 2 or 3 give 2, 4 gives 4, 5 gives 5,
        // and anything else gives 1.
        if (firstType != 0) {
            if (firstType != 1) {
                if (firstType == 2 || firstType == 3) {
                    mode = 2;
                } else if (firstType == 4) {
                    mode = 4;
                } else if (firstType == 5) {
                    mode = 5;
                } else {
                    mode = 1;
                }
            } else {
                mode = 1;
            }
        } else {
            mode = 3;
        }
        float[] starts = points[0];
        float[] ends = points[1];
        int pairs = starts.length / 2;
        // The pair count rounds up an odd length; a 2-float array gives one pair and a 4-float
        // array gives two.
        int count = starts.length % 2 + pairs;
        Region[] regions = new Region[count];
        for (int index = 0; index < count; index++) {
            int offset = index * 2;
            Object shared = Region.instance;
            float startX = starts[offset];
            int next = offset + 1;
            float startY = starts[next];
            float endX = ends[offset];
            float endY = ends[next];
            Region region = new Region((byte) 29);
            float dx = endX - startX;
            float dy = endY - startY;
            float[] table = new float[101];
            // Mode 3, or a span under 0.001 on either axis, takes the else branch and builds no
            // length table.
            if (mode != 3 && !(Math.abs(dx) < 0.001F) && !(Math.abs(dy) < 0.001F)) {
                // Accumulate the arc length of a quarter ellipse in 90 steps
                float negDy = startY - endY;
                float[] lengths = ArcMath.lengths;
                int step = 1;
                // prevX = 0 and prevY = negDy equal the step-0 point (sin 0 = 0, cos 0 = 1), so
                // the first chord starts on the curve.
                float prevY = negDy;
                float total = 0.0F;
                float prevX = 0.0F;
                while (true) {
                    // step * 90.0 / 90.0 is the angle in degrees, converted to radians; step 45
                    // gives 45 degrees, about 0.785 rad.
                    double angle = (float) (step * 90.0 / 90.0 * 0.017453292519943295);
                    float sin = (float) Math.sin(angle);
                    float cos = (float) Math.cos(angle);
                    float x = sin * dx;
                    float y = negDy * cos;
                    total += (float) Math.hypot(x - prevX, y - prevY);
                    lengths[step] = total;
                    if (step == 90) {
                        break;
                    }
                    step++;
                    prevX = x;
                    prevY = y;
                }
                int n = 1;
                while (true) {
                    // Dividing by total leaves lengths[90] exactly 1, with entries 1 to 89
                    // non-decreasing up to it. Entry 0 is included in the search but is not
                    // written here.
                    lengths[n] /= total;
                    if (n == 90) {
                        break;
                    }
                    n++;
                }
                // Invert the normalized lengths into 101 evenly spaced samples
                for (int sample = 0; sample < 101; sample++) {
                    float t = sample / 100.0F;
                    // The search covers indices 0 to 90. A hit at k gives k/90, and -1 means t
                    // lies below lengths[0], which maps to 0. Otherwise the insertion point p =
                    // -found - 1, and the result interpolates between entries p-1 and p. Example:
                    // t = 0.5, lengths[44] = 0.49 and lengths[45] = 0.51 give found = -46 and
                    // lower = 44, a fraction of 0.5, and so 44.5 / 90 ≈ 0.494.
                    int found = Arrays.binarySearch(lengths, 0, 91, t);
                    if (found >= 0) {
                        table[sample] = found / 90.0F;
                    } else if (found == -1) {
                        table[sample] = 0.0F;
                    } else {
                        int insertion = -found;
                        int lower = insertion - 2;
                        float lowerLength = lengths[lower];
                        table[sample] = ((t - lowerLength) / (lengths[insertion - 1] - lowerLength) + lower) / 90.0F;
                    }
                }
            } else {
                Math.hypot(dy, dx);
            }
            regions[index] = region;
        }
    }
}
