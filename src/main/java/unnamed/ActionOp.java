/*
 * Runs one of four actions over a shared list, chosen by the kind byte fixed at construction, and
 * is invoked as a UnaryFunction with either a LayoutScope or a String. Kind 0 and any unlisted
 * kind place each LayoutItem at the origin. Kind 2 places the items of each ArrangeGroup at their
 * stored offsets and mirrors them for non-Ltr layouts. Kind 1 turns a String into a TextPatterns
 * result. The list is only read here, so one instance can be invoked repeatedly.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ActionOp
implements UnaryFunction {
    /**
     * Selects the branch in invoke; the list elements must match it, LayoutItem for kind 0 and
     * unlisted kinds and ArrangeGroup for kind 2, or the casts throw ClassCastException.
     */
    public final byte kind;
    public final ArrayList items;

    public ActionOp(ArrayList arrayList, byte b) {
        this.kind = b;
        this.items = arrayList;
    }

    @Override
    public final Object invoke(Object object) {
        NoResult unit = NoResult.INSTANCE;
        ArrayList items = this.items;
        switch (this.kind) {
            case 0: {
                LayoutScope scope = (LayoutScope)object;
                int n5 = items.size();
                for (int n2 = 0; n2 < n5; n2++) {
                    LayoutScope.place(scope, (LayoutItem)items.get(n2), 0, 0);
                }
                return unit;
            }
            // This is the only branch that returns something other than NoResult.INSTANCE: the
            // argument must be a String, and the list goes to TextPatterns.apply unchanged.
            case 1: {
                String text = (String)object;
                long[] offsets = CoroutineComposer.DEFAULT_OFFSETS;
                Object patterns = TextPatterns.TEXT_PATTERNS;
                SuspendFunction instance = SuspendFunction.INSTANCE;
                return TextPatterns.apply(SuspendFunction.fromString(text), items);
            }
            case 2: {
                LayoutScope scope = (LayoutScope)object;
                int n7 = items.size();
                for (int n8 = 0; n8 < n7; n8++) {
                    ArrangeGroup arrangeGroup = (ArrangeGroup)items.get(n8);
                    List groupItems = arrangeGroup.items;
                    boolean bl = arrangeGroup.reversed;
                    // A group whose position is still Integer.MIN_VALUE is rejected through
                    // LayoutChecks.fail before any of its items are read.
                    if (arrangeGroup.position == Integer.MIN_VALUE) {
                        LayoutChecks.fail("position() should be called first");
                    }
                    int n12 = groupItems.size();
                    for (int n13 = 0; n13 < n12; n13++) {
                        LayoutItem layoutItem = (LayoutItem)groupItems.get(n13);
                        int[] nArray = arrangeGroup.offsets;
                        // offsets holds two ints per item, x at index 2*i and y at 2*i+1, so item
                        // 3 reads indexes 6 and 7.
                        int n15 = n13 * 2;
                        int x = nArray[n15];
                        // Packs x into the high 32 bits and y into the low 32 bits; the mask keeps
                        // a negative y from sign-extending over x, e.g. x=10, y=-1 packs to
                        // 0x0000000AFFFFFFFF before the group spacing is added.
                        long l5 = OffsetMath.add(nArray[n15 + 1] & 0xFFFFFFFFL | (long)x << 32, arrangeGroup.spacing);
                        // Reversed groups hand the packed offset straight to placeWithOffset;
                        // other groups advance the scope and place the item themselves.
                        if (bl) {
                            LayoutScope.placeWithOffset(scope, layoutItem, l5);
                        } else {
                            int defaultFlags = LayoutDefaults.DEFAULT_FLAGS;
                            PlacementLayer layer = PlacementLayer.DEFAULT;
                            // Mirrors x only when the direction is not Ltr and the container width
                            // is nonzero: x becomes containerWidth - item width - x, e.g. 300 - 50
                            // - 10 = 240, while y keeps its low 32 bits.
                            if (scope.layoutDirection() != TextDirection.Ltr && scope.containerWidth() != 0) {
                                int n16 = scope.containerWidth() - layoutItem.width;
                                scope.advance(layoutItem);
                                layoutItem.placeAt(OffsetMath.add((int)(l5 & 0xFFFFFFFFL) & 0xFFFFFFFFL
                                        | (long)(n16 - (int)(l5 >> 32)) << 32, layoutItem.measuredHeight), 0.0f, layer);
                            } else {
                                scope.advance(layoutItem);
                                layoutItem.placeAt(OffsetMath.add(l5, layoutItem.measuredHeight), 0.0f, layer);
                            }
                        }
                    }
                }
                return unit;
            }
            // Any kind other than 0, 1 or 2 uses placeFixed instead of place, again at 0,0.
            default: {
                LayoutScope scope = (LayoutScope)object;
                int n3 = items.size();
                for (int n2 = 0; n2 < n3; n2++) {
                    LayoutScope.placeFixed(scope, (LayoutItem)items.get(n2), 0, 0);
                }
                return unit;
            }
        }
    }
}
