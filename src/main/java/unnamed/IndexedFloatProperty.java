/*
 * Reads and writes one slot, chosen by index, of an x72 target's n0 float array. A write that
 * changes the value also resizes the listening button's m0 and triggers a redraw.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;

public final class IndexedFloatProperty extends zx3 {
    public final int index;

    public IndexedFloatProperty(int index) {
        this.index = index;
    }

    @Override
    public final float F(kc3 target) {
        float[] values = ((x72) target).n0;
        // A missing array reads as 0 and makes writes do nothing.
        return values != null ? values[this.index] : 0.0F;
    }

    @Override
    public final void Y(kc3 target, float value) {
        x72 drawable = (x72) target;
        float[] values = drawable.n0;
        if (values == null || values[this.index] == value) {
            return;
        }
        values[this.index] = value;
        f4 listener = drawable.p0;
        if (listener != null) {
            float size = drawable.h();
            MaterialButton button = (MaterialButton) listener.L;
            int[] states = MaterialButton.u0;
            // The button value is 11% of the drawable's h(), truncated; for example, 40 gives 4.
            // The button is refreshed only when this differs from m0.
            int scaled = (int) (size * 0.11F);
            if (button.m0 != scaled) {
                button.m0 = scaled;
                button.j();
                button.invalidate();
            }
        }
        drawable.invalidateSelf();
    }
}
