/*
 * Reports, as a Boolean, whether a scroll position can still move in one direction. Kind 0 checks
 * whether it can go forward and any other kind whether it can go back. Both read the current float
 * value of the position.
 */
package unnamed;

public final class RangeComparator implements ValueProvider {
    public final byte kind;
    public final ScrollPosition range;

    public RangeComparator(ScrollPosition range, byte kind) {
        this.kind = kind;
        this.range = range;
    }

    @Override
    public final Object evaluate() {
        final byte b = this.kind;
        boolean singular = false;
        ScrollPosition range = this.range;
        switch (b) {
            // Kind 0 is true only when value is strictly below maxValue. With value 40 and
            // maxValue 40 the result is false.
            case 0:
                if (range.value.floatValue() < range.maxValue.floatValue()) {
                    singular = true;
                }
                return singular ? Boolean.TRUE : false;
            // True only when value is strictly positive, so 0 and negative values give false.
            default:
                if (range.value.floatValue() > 0.0F) {
                    singular = true;
                }
                return singular ? Boolean.TRUE : false;
        }
    }
}
