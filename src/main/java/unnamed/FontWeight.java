/*
 * Represents a font weight as a plain int from 1 to 1000 that sorts, compares and hashes by that
 * number alone. The static initializer creates the named weights from 400 through 900, and each
 * alias field points at the same instance as its partner. Two separately built weights with the
 * same number are equal and have the same hash, even though they are different objects.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FontWeight implements Comparable {
    public static final FontWeight Normal;
    public static final FontWeight Medium;
    public static final FontWeight SemiBold;
    public static final FontWeight Regular;
    public static final FontWeight MediumAlias;
    public static final FontWeight SemiBoldAlias;
    public static final FontWeight Bold;
    public static final FontWeight ExtraBold;
    public static final FontWeight Black;
    public final int weight;

    static {
        FontWeight[] weights = new FontWeight[9];
        weights[0] = new FontWeight(100);
        weights[1] = new FontWeight(200);
        weights[2] = new FontWeight(300);
        // Normal, Medium and SemiBold are assigned directly, and the aliases below reuse them, so
        // Regular == Normal is true by reference and not only by equals.
        Normal = new FontWeight(400);
        Medium = new FontWeight(500);
        SemiBold = new FontWeight(600);
        FontWeight bold = new FontWeight(700);
        FontWeight extraBold = new FontWeight(800);
        FontWeight black = new FontWeight(900);
        Regular = Normal;
        MediumAlias = Medium;
        SemiBoldAlias = SemiBold;
        Bold = bold;
        ExtraBold = extraBold;
        Black = black;
        weights[3] = Regular;
        weights[4] = MediumAlias;
        weights[5] = SemiBoldAlias;
        weights[6] = Bold;
        weights[7] = ExtraBold;
        weights[8] = Black;
        CollectionsKt.listOf(weights);
    }

    public FontWeight(int weight) {
        this.weight = weight;
        // The check accepts 1 through 1000 inclusive. For example, 1000 passes, while both 0 and
        // 1001 reach Assertions.fail.
        if (!(1 <= weight && weight < 1001)) {
            Assertions.fail("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
    }

    public final int compareWeight(FontWeight other) {
        // Orders by the raw number, so Normal (400) compared with Bold (700) gives a negative
        // result, and Bold compared with Normal gives a positive one.
        return Intrinsics.compare(this.weight, other.weight);
    }

    @Override
    public final int compareTo(Object other) {
        // The cast throws ClassCastException when the other object is not a FontWeight, so this
        // ordering only works within a collection of FontWeight values.
        return compareWeight((FontWeight) other);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FontWeight)) {
            return false;
        }
        int otherWeight = ((FontWeight) other).weight;
        return this.weight == otherWeight;
    }

    @Override
    public final int hashCode() {
        // The weight itself serves as the hash. This keeps hashCode consistent with equals, which
        // also compares only the weight.
        return this.weight;
    }

    @Override
    public final String toString() {
        return StringConcat.buildWithChar(new StringBuilder("FontWeight(weight="), this.weight, ')');
    }
}
