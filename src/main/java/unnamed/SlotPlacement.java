/*
 * Holds integer bounds, a value and an extent together with a comparison bitmask in alignment;
 * fits() tests value and extent against min and max under that mask.
 */
package unnamed;

public final class SlotPlacement {
    public final byte kind;
    public int alignment;
    public int min;
    public int max;
    public int value;
    public int extent;

    /**
     * Kind 1 maps the ints to alignment, min, max and value and sets extent to -1; other kinds map
     * them to alignment, max, value and min, with extent = max + value, so (0, 4, 3, 1, 0) gives
     * extent 7.
     */
    public SlotPlacement(int i, int i2, int i3, int i4, byte b) {
        this.kind = b;
        if (b != 1) {
            this.alignment = i;
            this.min = i4;
            this.max = i2;
            this.value = i3;
            this.extent = i2 + i3;
            return;
        }
        this.extent = -1;
        this.alignment = i;
        this.min = i2;
        this.max = i3;
        this.value = i4;
    }

    /**
     * Each 3-bit group of alignment lists the allowed results (1 greater, 2 equal, 4 less) of
     * value vs min, value vs max, extent vs min and extent vs max, at bits 0, 4, 8 and 12; an
     * empty group passes. For example, mask 0x12 with value 5, min 5 and max 3 returns true.
     */
    public boolean fits() {
        int i;
        int i5 = this.alignment;
        if ((i5 & 7) != 0) {
            int i6 = this.value;
            int i7 = this.min;
            if (((i6 > i7 ? 1 : i6 == i7 ? 2 : 4) & i5) == 0) {
                return false;
            }
        }
        if ((i5 & 112) != 0) {
            int i8 = this.value;
            int i9 = this.max;
            if (((i8 > i9 ? 1 : i8 == i9 ? 2 : 4) << 4 & i5) == 0) {
                return false;
            }
        }
        if ((i5 & 1792) != 0) {
            int i10 = this.extent;
            int i11 = this.min;
            if (((i10 > i11 ? 1 : i10 == i11 ? 2 : 4) << 8 & i5) == 0) {
                return false;
            }
        }
        if ((i5 & 28672) == 0) {
            return true;
        }
        int i12 = this.extent;
        int i13 = this.max;
        if (i12 > i13) {
            i = 1;
        } else {
            i = i12 != i13 ? 4 : 2;
        }
        return (i5 & (i << 12)) != 0;
    }

    public boolean isInRow(int i) {
        return i != -1 && this.max == (i % 3) * 3;
    }

    /**
     * Uses integer division, so value 65 and max 7 give 2*3 + 2 = 8.
     */
    public void computeExtent() {
        this.extent = ((this.value / 30) * 3) + (this.max / 3);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                return this.extent + "|" + this.value;
            default:
                return super.toString();
        }
    }

    public SlotPlacement() {
        this.kind = 2;
    }
}
