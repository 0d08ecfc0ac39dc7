/*
 * Captures the arguments for one hc0.a call and replays them each time h is invoked with a
 * composer, returning xy3.a.
 */
package unnamed;

public final class ImageSurfaceParams implements qg1 {
    public final um2 modifier;
    public final float offset;
    public final float CAGR;
    public final long debounceMillis;
    public final long size;
    public final boolean delay;
    public final ra2 minimumWidth;
    public final int changed;
    public final byte defaults;

    public ImageSurfaceParams(
            um2 modifier, float offset, float CAGR,
            long debounceMillis, long size, boolean delay,
            ra2 minimumWidth, int changed, int defaults) {
        this.modifier = modifier;
        this.offset = offset;
        this.CAGR = CAGR;
        this.debounceMillis = debounceMillis;
        this.size = size;
        this.delay = delay;
        this.minimumWidth = minimumWidth;
        this.changed = changed;
        // Narrowed to a byte, so values above 127 wrap; e.g. 200 is stored as -56.
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        im0 composer = (im0) obj;
        // Sets bit 0 of changed before fa1.W; e.g. 6 becomes 7, while an odd value stays the same.
        int i = fa1.W(this.changed | 1);
        hc0.a(this.modifier, this.offset, this.CAGR, this.debounceMillis, this.size, this.delay, this.minimumWidth, composer, i, this.defaults);
        return xy3.a;
    }
}
