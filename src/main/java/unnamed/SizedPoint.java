/*
 * A PointFloat position extended with a float scale and an integer count, all fixed at
 * construction.
 */
package unnamed;

public final class SizedPoint extends PointFloat {
    public final float scale;
    public final int count;

    public SizedPoint(float x, float y, float scale, int count) {
        super(x, y);
        this.scale = scale;
        this.count = count;
    }
}
