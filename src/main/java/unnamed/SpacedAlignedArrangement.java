/*
 * Places items one after another at a fixed pixel gap, writing each start position into
 * outPositions, then moves the whole group by an alignment-derived share of the space left over.
 * When the arrangement is relative and the direction is right-to-left, items are packed from the
 * end instead of the start. The cross spacing is the same value as the main spacing.
 */
package unnamed;

public final class SpacedAlignedArrangement implements CrossSpacing, Arrangement {
    public final float spacing;
    public final boolean isRelative;
    public final HorizontalAlignment alignment;
    public final float crossSpacing;

    public SpacedAlignedArrangement(float spacing, boolean isRelative, HorizontalAlignment alignment) {
        this.spacing = spacing;
        this.isRelative = isRelative;
        this.alignment = alignment;
        this.crossSpacing = spacing;
    }

    @Override
    public final float getCrossSpacing() {
        return this.crossSpacing;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SpacedAlignedArrangement)) {
            return false;
        } else {
            SpacedAlignedArrangement that = (SpacedAlignedArrangement) other;
            // crossSpacing is not compared because the constructor always derives it from spacing.
            if (!Dimension.equal(this.spacing, that.spacing)) {
                return false;
            } else if (this.isRelative != that.isRelative) {
                return false;
            } else {
                return ObjectEquality.equal(this.alignment, that.alignment);
            }
        }
    }

    @Override
    public final void arrangeWithDirection(ScaleProvider scaleProvider,
                                           int totalSize,
                                           int[] sizes,
                                           TextDirection layoutDirection,
                                           int[] outPositions) {

        if (sizes.length != 0) {
            int position = scaleProvider.toPx(this.spacing);
            // Absolute arrangements never mirror, but layoutDirection still feeds the alignment
            // bias below.
            boolean isRtl = this.isRelative && layoutDirection == TextDirection.Rtl;
            int size;
            if (isRtl) {
                // Place items from the end towards the start.
                int last = 0;
                int index = 0;
                int sizesLength = sizes.length;
                int positionsIndex = 0;

                while (positionsIndex < sizesLength) {
                    // Each item ends where the previous gap began, clamped at 0; the gap is then
                    // shrunk to the room left before this item. With totalSize 100, sizes [20,30]
                    // and a 10px gap, the positions are 80 and 40, and totalSize ends at 30.
                    outPositions[index] = Math.max(0, totalSize - sizes[positionsIndex]);
                    last = Math.min(position, outPositions[index]);
                    totalSize = outPositions[index] - last;
                    ++positionsIndex;
                    ++index;
                }

                // Adding back the last gap gives the free space before the first item: 30 + 10 =
                // 40 in the example.
                size = totalSize + last;
            } else {
                size = 0;
                int last = 0;
                int index = 0;

                for (int itemSize : sizes) {
                    // Positions are clamped so an item never overruns totalSize. The same example
                    // gives positions 0 and 30, and size ends at 70.
                    outPositions[index] = Math.min(size, totalSize - itemSize);
                    last = Math.min(position, totalSize - outPositions[index] - itemSize);
                    size = outPositions[index] + itemSize + last;
                    ++index;
                }

                // Removing the trailing gap leaves the unused tail space: 100 - 60 = 40.
                size = totalSize - (size - last);
            }

            // Shift all items by the alignment's share of the free space.
            if (this.alignment != null && size > 0) {
                int offset;
                switch (this.alignment.kind) {
                    case 28:
                        offset = Math.round(size / 2.0F);
                        break;
                    default:
                        // Under Ltr the offset is 0; under any other direction it is the whole
                        // free space.
                        float bias = layoutDirection != TextDirection.Ltr ? 1.0F : -1.0F;
                        offset = Math.round((1.0F + bias) * (size / 2.0F));
                        break;
                }
                if (isRtl) {
                    // RTL items already sit at the end, so the offset is made relative to that.
                    // Centering 40 free pixels gives 20 - 40 = -20.
                    offset -= size;
                }

                if (offset != 0) {
                    int positionsLength = outPositions.length;
                    for (int i = 0; i < positionsLength; i++) {
                        outPositions[i] += offset;
                    }
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        return Hashing.combineBoolean(Float.hashCode(this.spacing) * 31,
                31,
                this.isRelative) + (this.alignment == null ? 0 : this.alignment.hashCode());
    }

    @Override
    public final void arrange(ScaleProvider scaleProvider, int totalSize, int[] sizes, int[] outPositions) {
        // Without a direction, arrange always lays out left-to-right.
        this.arrangeWithDirection(scaleProvider, totalSize, sizes, TextDirection.Ltr, outPositions);
    }

    @Override
    public final String toString() {
        // Non-relative instances get the "Absolute" prefix in their text.
        StringBuilder arrangement = new StringBuilder(this.isRelative ? "" : "Absolute");
        return arrangement.append("Arrangement#spacedAligned(")
                .append(Dimension.format(this.spacing))
                .append(", ")
                .append(this.alignment)
                .append(')')
                .toString();
    }
}
