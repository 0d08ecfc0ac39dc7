/*
 * Returns, as a boxed float, the widest paragraph measurement in a layout cache's paragraph list.
 * Mode 0 takes the largest maximum intrinsic width, any other mode the largest minimum width from
 * layout metrics; both branches run the same scan and return 0 for an empty list.
 */
package unnamed;

import java.util.ArrayList;

public final class MaxValueSelector implements ClickAction {
    public final byte mode;
    public final MultiParagraphLayoutCache source;

    public MaxValueSelector(final MultiParagraphLayoutCache source, final byte mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                final ArrayList list = (ArrayList) this.source.infoList;
                float result = 0.0f;
                ParagraphInfo paragraphInfo;
                // With no paragraphs nothing is selected and the result stays 0.0.
                if (list.isEmpty()) {
                    paragraphInfo = null;
                }
                else {
                    paragraphInfo = (ParagraphInfo) list.get(0);
                    float max = paragraphInfo.intrinsics.getMaxWidth();
                    int i = 1;
                    for (int lastIndex = list.size() - 1; i <= lastIndex; ++i) {
                        final ParagraphInfo candidate = (ParagraphInfo) list.get(i);
                        final float width = candidate.intrinsics.getMaxWidth();
                        // Float.compare makes the test strict, so ties keep the earlier paragraph,
                        // and a NaN width counts as larger than any number; for widths 3, 5, 5 the
                        // second paragraph is chosen and 5 returned.
                        if (Float.compare(max, width) < 0) {
                            max = width;
                            paragraphInfo = candidate;
                        }
                    }
                }
                if (paragraphInfo != null) {
                    // The width is read again from the chosen paragraph rather than reusing max.
                    result = paragraphInfo.intrinsics.getMaxWidth();
                }
                return result;
            }
            default: {
                final ArrayList list = (ArrayList) this.source.infoList;
                float result = 0.0f;
                ParagraphInfo paragraphInfo;
                if (list.isEmpty()) {
                    paragraphInfo = null;
                }
                else {
                    paragraphInfo = (ParagraphInfo) list.get(0);
                    float max = paragraphInfo.intrinsics.layoutMetrics.getMinWidth();
                    int i = 1;
                    for (int lastIndex = list.size() - 1; i <= lastIndex; ++i) {
                        final ParagraphInfo candidate = (ParagraphInfo) list.get(i);
                        final float width = candidate.intrinsics.layoutMetrics.getMinWidth();
                        // Same strict comparison as mode 0, applied to minimum widths.
                        if (Float.compare(max, width) < 0) {
                            max = width;
                            paragraphInfo = candidate;
                        }
                    }
                }
                if (paragraphInfo != null) {
                    result = paragraphInfo.intrinsics.layoutMetrics.getMinWidth();
                }
                return result;
            }
        }
    }
}
