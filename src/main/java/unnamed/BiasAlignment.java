/*
 * Places a box of one size inside a larger space using two biases and returns the packed offset of
 * the box's corner. Each bias scales half the free space on its axis, and the horizontal one is
 * mirrored when the writing direction is not left-to-right. equals, hashCode and toString depend
 * only on the two bias values.
 */
package unnamed;

public final class BiasAlignment implements Aligner {
    public final float horizontalBias;
    public final float verticalBias;

    // Returns the offset packed as x in the high 32 bits and y in the low 32 bits.
    @Override
    public final long align(long j, long j2, WritingDirection textDirection) {
        // j is the box size and j2 the available space, each packed with width high and height
        // low; this line computes half the free height.
        float iHeight4 = (((int) (j2 & 0xffffffffL)) - ((int) (j & 0xffffffffL))) / 2.0f;
        WritingDirection tv = WritingDirection.Ltr;
        // For width 100 in 300, half the free width is 100: bias -1 gives 0, bias 0 gives 100 and
        // bias 1 gives 200. Under a non-Ltr direction the bias is negated, so -1 gives 200.
        float fF = (((textDirection != tv ? -1 : 1) * this.horizontalBias) + 1.0f) * ((((int) (j2 >> 32)) - ((int) (j >> 32))) / 2.0f);
        float fF2 = (1.0f + this.verticalBias) * iHeight4;
        int iRound = Math.round(fF);
        // Math.round yields an int; masking it keeps a negative y, which occurs when the box is
        // larger than the space, from overwriting the x bits.
        return Math.round(fF2) & 0xffffffffL | (long) iRound << 32;
    }

    public BiasAlignment(float f, float f2) {
        this.horizontalBias = f;
        this.verticalBias = f2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BiasAlignment)) {
            return false;
        }
        BiasAlignment biasAlignment = (BiasAlignment) other;
        return Float.compare(this.horizontalBias, biasAlignment.horizontalBias) == 0 && Float.compare(this.verticalBias, biasAlignment.verticalBias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.verticalBias) + (Float.hashCode(this.horizontalBias) * 31);
    }

    @Override
    public final String toString() {
        return StringConcat.finish(new StringBuilder("BiasAlignment(horizontalBias=").append(this.horizontalBias).append(", verticalBias="), this.verticalBias, ')');
    }
}
