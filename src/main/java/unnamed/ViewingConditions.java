/*
 * Holds a set of CAM16-style viewing-condition values for colour appearance math and builds
 * DEFAULT from the white point, an XYZ to CAM16 RGB matrix and i62.S(). The static block computes
 * the degree of adaptation, per-channel adaptation factors, the luminance-level factor and the
 * background terms, then passes them to the constructor. The constructor stores its arguments
 * under field names that differ from its parameter names, so the assignments show which value
 * lands where.
 */
package unnamed;

public final class ViewingConditions {
    public final float aw;
    public final float adaptingLuminance;
    public final float flRoot;
    public final float nbb;
    public final float ncb;
    public final float nc;
    public static final ViewingConditions DEFAULT;
    public final float zSpread;
    public final float zeta;
    public final float surroundFactor;
    public final float[] rgbCoefficients;

    // Default conditions, derived from the white point and the default background luminance.
    static {
        float adaptingLuminance = (float) (i62.S() * 63.66197723675813 / 100.0);
        float[] whitePoint = i62.l;
        float whiteR = whitePoint[0];
        float whiteG = whitePoint[1];
        float whiteB = whitePoint[2];
        float[][] XYZ_TO_CAM16RGB = i62.j;
        // Each channel of the white point in the CAM16 RGB space is one matrix row dotted with the
        // white point.
        float rW = (whiteR * XYZ_TO_CAM16RGB[0][0]) + (whiteG * XYZ_TO_CAM16RGB[0][1]) + (whiteB * XYZ_TO_CAM16RGB[0][2]);
        float gW = (whiteR * XYZ_TO_CAM16RGB[1][0]) + (whiteG * XYZ_TO_CAM16RGB[1][1]) + (whiteB * XYZ_TO_CAM16RGB[1][2]);
        float bW = (whiteR * XYZ_TO_CAM16RGB[2][0]) + (whiteG * XYZ_TO_CAM16RGB[2][1]) + (whiteB * XYZ_TO_CAM16RGB[2][2]);
        // Degree of adaptation; example: an adapting luminance of 0 gives 1 - exp(-42/92) *
        // 0.2777778 ≈ 0.824.
        float d = (1.0f - (float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f) * 0.2777778f) * 1.0f;
        // Clamped to 0..1 before use.
        if (d > 1.0) {
            d = 1.0f;
        } else if (d < 0.0) {
            d = 0.0f;
        }
        // Each factor blends full adaptation (100 over the white channel) with none (1) by d: at d
        // = 1 it is 100/rW, and at d = 0 it is 1.
        float[] rgbDFactors = new float[] {
            (d * (100.0f / rW)) + 1.0f - d,
            (d * (100.0f / gW)) + 1.0f - d,
            (d * (100.0f / bW)) + 1.0f - d
        };
        float k = 1.0f / (5.0f * adaptingLuminance + 1.0f);
        float k4 = k * k * k * k;
        float k4F = 1.0f - k4;
        // Example: an adapting luminance of 0 gives k = 1 and k4 = 1, so fl = 0.
        float fl = (k4 * adaptingLuminance) + (0.1f * k4F * k4F * ((float) Math.cbrt(5.0 * adaptingLuminance)));
        float n = i62.S() / whitePoint[1];
        float z = (float) Math.sqrt(n) + 1.48f;
        // Example: n = 0.2 gives z ≈ 1.93 and nbb ≈ 1.00.
        float nbb = 0.725f / (float) Math.pow(n, 0.2);
        float[] rgbAFactors = new float[] {
            (float) Math.pow((fl * rgbDFactors[0] * rW) / 100.0, 0.42),
            (float) Math.pow((fl * rgbDFactors[1] * gW) / 100.0, 0.42),
            (float) Math.pow((fl * rgbDFactors[2] * bW) / 100.0, 0.42)
        };
        // Compresses each adapted channel as 400x / (x + 27.13), so a large x approaches 400.
        float[] rgbA = new float[] {
            (400.0f * rgbAFactors[0]) / (rgbAFactors[0] + 27.13f),
            (400.0f * rgbAFactors[1]) / (rgbAFactors[1] + 27.13f),
            (400.0f * rgbAFactors[2]) / (rgbAFactors[2] + 27.13f)
        };
        // Weights the compressed white channels 2, 1 and 0.05 and scales the sum by nbb.
        float aw = ((2.0f * rgbA[0]) + rgbA[1] + (0.05f * rgbA[2])) * nbb;
        DEFAULT = new ViewingConditions(
            n, aw, nbb, nbb, 0.69f, 1.0f, rgbDFactors, fl, (float) Math.pow(fl, 0.25), z);
    }

    public ViewingConditions(
            float n,
            float aw,
            float nbb,
            float ncb,
            float c,
            float nc,
            float[] rgbD,
            float fl,
            float fLRoot,
            float z) {
        // adaptingLuminance receives n, zeta receives fl, and zSpread receives z.
        this.adaptingLuminance = n;
        this.aw = aw;
        this.nbb = nbb;
        this.ncb = ncb;
        this.surroundFactor = c;
        this.nc = nc;
        this.rgbCoefficients = rgbD;
        this.zeta = fl;
        this.flRoot = fLRoot;
        this.zSpread = z;
    }
}
