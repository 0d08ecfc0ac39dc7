/*
 * Joins plain and annotated character sequences into one string while keeping each annotation on
 * the characters it covered. Each append writes text into builder. For an AnnotatedText it also
 * copies that text's annotations into ranges, shifted by the builder's length before the append.
 * build turns the collected ranges into items over the finished string. The constructor goes
 * through appendAnnotated, so the first text starts at offset zero.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AnnotatedTextBuilder implements Appendable {
    /**
     * MutableRange entries in append order, with positions already in builder coordinates.
     */
    public final ArrayList ranges;
    public final StringBuilder builder;

    public AnnotatedTextBuilder(AnnotatedText text) {
        this.builder = new StringBuilder(16);
        new ArrayList();
        this.ranges = new ArrayList();
        new ArrayList();
        this.appendAnnotated(text);
    }

    public final void appendAnnotated(AnnotatedText text) {
        StringBuilder target = this.builder;
        // The offset is read before appending. For example, with 5 characters already written, an
        // annotation over 0 to 3 is stored as 5 to 8.
        int offset = target.length();
        target.append(text.text);
        List annotations = text.annotations;
        if (annotations != null) {
            int size = annotations.size();

            for (int i = 0; i < size; ++i) {
                IndexedItem annotation = (IndexedItem) annotations.get(i);
                Object item = annotation.item;
                this.ranges.add(new MutableRange(annotation.start + offset, annotation.end + offset, item, annotation.tag));
            }
        }

    }

    @Override
    public final Appendable append(CharSequence sequence, int start, int end) {
        boolean annotated = sequence instanceof AnnotatedText;
        StringBuilder target = this.builder;
        if (annotated) {
            AnnotatedText text = (AnnotatedText) sequence;
            int offset = target.length();
            target.append(text.text, start, end);
            // Only the annotations that subRanges returns for start to end are kept. Each one is
            // moved by the builder's length before the slice was written.
            List annotations = AnnotatedTextUtils.subRanges(text, start, end, null);
            if (annotations != null) {
                int size = annotations.size();

                for (int i = 0; i < size; ++i) {
                    IndexedItem annotation = (IndexedItem) annotations.get(i);
                    Object item = annotation.item;
                    this.ranges.add(new MutableRange(annotation.start + offset, annotation.end + offset, item, annotation.tag));
                }
            }

            return this;
        } else {
            // A plain sequence adds text but records no ranges.
            target.append(sequence, start, end);
            return this;
        }
    }

    public final AnnotatedText build() {
        StringBuilder target = this.builder;
        String text = target.toString();
        List current = this.ranges;
        ArrayList items = new ArrayList(current.size());
        int i = 0;

        for (int size = current.size(); i < size; ++i) {
            // Each range is converted with the final text length, read after all appends.
            items.add(((MutableRange) current.get(i)).toItem(target.length()));
        }

        return new AnnotatedText(text, items);
    }

    @Override
    public final Appendable append(CharSequence sequence) {
        if (sequence instanceof AnnotatedText) {
            this.appendAnnotated((AnnotatedText) sequence);
            return this;
        }
        this.builder.append(sequence);
        return this;
    }

    @Override
    public final Appendable append(char c) {
        this.builder.append(c);
        return this;
    }
}
