/*
 * Converts between sp and dp by interpolating over two parallel lookup tables of equal, nonzero
 * length. The two directions call ModifierElementBase.interpolate with the tables swapped. equals,
 * hashCode and toString compare and print the tables by content.
 */
package unnamed;

import java.util.Arrays;

public final class FontScaleConverter
implements Converter {
    /**
     * Stored by reference, not copied, so later changes to the caller's array change conversions,
     * equality and the hash.
     */
    public final float[] fromSpValues;
    public final float[] toDpValues;

    public FontScaleConverter(float[] fArray, float[] fArray2) {
        if (fArray.length == fArray2.length && fArray.length != 0) {
            this.fromSpValues = fArray;
            this.toDpValues = fArray2;
            return;
        }
        // Tables of different or zero length end construction with an exception; the throw null
        // after it marks this path as one that never returns normally.
        SwitchHelper.throwIllegalArgumentMessage("Array lengths must match and be nonzero");
        throw null;
    }

    @Override
    public final float convertSpToDp(float f2) {
        return ModifierElementBase.interpolate(f2, this.toDpValues, this.fromSpValues);
    }

    @Override
    public final float convertDpToSp(float f2) {
        return ModifierElementBase.interpolate(f2, this.fromSpValues, this.toDpValues);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) return false;
        if (!(object instanceof FontScaleConverter)) {
            return false;
        }
        float[] fArray = this.fromSpValues;
        float[] fArray2 = ((FontScaleConverter)object).fromSpValues;
        boolean bl = Arrays.equals(fArray, fArray2);
        if (!bl) {
            return false;
        }
        fArray = this.toDpValues;
        fArray2 = ((FontScaleConverter)object).toDpValues;
        return Arrays.equals(fArray, fArray2);
    }

    @Override
    public final int hashCode() {
        float[] fArray = this.fromSpValues;
        int n = Arrays.hashCode(fArray);
        int n2 = n * 0x1F;
        fArray = this.toDpValues;
        return n2 + Arrays.hashCode(fArray);
    }

    @Override
    public final String toString() {
        String string2 = Arrays.toString(this.fromSpValues);
        String string3 = Arrays.toString(this.toDpValues);
        return "FontScaleConverter{fromSpValues=" + string2 + ", toDpValues=" + string3 + "}";
    }
}
