/*
 * Fixed layout context with a scale of 1 in both dimensions, left-to-right direction and an
 * unspecified packed size.
 */
package unnamed;

public final class UnitDensity implements LayoutContext {
    /**
     * Single shared instance; the class holds no mutable state.
     */
    public static final UnitDensity INSTANCE = new UnitDensity();
    public static final tv1 LAYOUT_DIRECTION = tv1.Ltr;
    public static final FixedScale SIZE = new FixedScale(1.0F, 1.0F);

    @Override
    public final ScaleProvider getDensity() {
        return SIZE;
    }

    @Override
    public final long getPackedSize() {
        // Two packed NaN floats
        return 9205357640488583168L;
    }

    @Override
    public final tv1 getLayoutDirection() {
        return LAYOUT_DIRECTION;
    }
}
