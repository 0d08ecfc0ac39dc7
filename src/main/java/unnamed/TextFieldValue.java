/*
 * Holds text with a selection and an optional composition, both kept as packed long ranges. The
 * main constructor clamps each range to the text length with TextRange.coerceIn. The bit-mask
 * constructor and copy$default fill in omitted arguments.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TextFieldValue {

    public final AnnotatedText text;
    public final long selection;
    public final TextRange composition;

    public TextFieldValue(long l, String string, int n) {
        // Bit 1 swaps in empty text and bit 2 swaps in TextRange.zero. For example, n = 3 gives
        // empty text and a zero selection whatever string and l are. Composition is always null
        // here.
        this((n & 1) != 0 ? new AnnotatedText("") : new AnnotatedText(string), (n & 2) != 0 ? TextRange.zero : l, null);
    }

    public TextFieldValue(AnnotatedText annotatedText, long l, TextRange textRange) {
        this.text = annotatedText;
        this.selection = TextRange.coerceIn(l, annotatedText.text.length());
        // A null composition stays null. Any other is rebuilt as a new TextRange holding the
        // clamped value.
        this.composition = textRange != null ? new TextRange(TextRange.coerceIn(textRange.value, annotatedText.text.length())) : null;
    }

    public static TextFieldValue copy$default(TextFieldValue textFieldValue, AnnotatedText annotatedText, long l, int n) {
        if ((n & 1) != 0) {
            annotatedText = textFieldValue.text;
        }
        if ((n & 2) != 0) {
            l = textFieldValue.selection;
        }
        // With bit 4 clear, the copy gets no composition at all, since there is no composition
        // parameter to take it from.
        TextRange textRange = (n & 4) != 0 ? textFieldValue.composition : null;
        return new TextFieldValue(annotatedText, l, textRange);
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TextFieldValue)) {
            return false;
        }
        TextFieldValue textFieldValue = (TextFieldValue)object;
        return TextRange.equalsLong(this.selection, textFieldValue.selection) && Intrinsics.areEqual(this.composition, textFieldValue.composition) && Intrinsics.areEqual(this.text, textFieldValue.text);
    }

    public final int hashCode() {
        int n = this.text.hashCode();
        int n3 = HashCombiner.combineLong(n * 31, 31, this.selection);
        int n4 = 0;
        TextRange textRange = this.composition;
        if (textRange != null) {
            // A null composition adds 0, so two values that equals matches on null compositions
            // hash alike.
            n4 = Long.hashCode(textRange.value);
        }
        return n3 + n4;
    }

    public final String toString() {
        return "TextFieldValue(text='" + this.text + "', selection=" + TextRange.toDisplayString(this.selection) + ", composition=" + this.composition + ')';
    }
}
