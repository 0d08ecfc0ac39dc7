/*
 * Holds either a text buffer with selection and composition offsets or a view to pad by window
 * insets, and both uses share the same int fields. In the text use, replaceRange, setSelection and
 * setComposition check offsets against the current buffer length before storing them. A
 * compositionStart of -1 means there is no composition, and getSelection then returns null. In the
 * inset use, the second constructor's four ints are stored in the same fields and read back as an
 * extra height and as left, top and right padding.
 */
package unnamed;

import android.view.View;

/**
 * Kind 0 is an editable text buffer with a selection and an optional composition range;
 * kind 1 applies window insets to a target view.
 */
public final class d41 implements InsetsListener {
    public final byte kind;
    /**
     * In kind 1, selectionStart is the extra height (a negative value leaves the height alone),
     * and selectionEnd, compositionStart and compositionEnd are added to the left, top and right
     * padding.
     */
    public int selectionStart;
    public final Object target;
    public int selectionEnd;
    public int compositionStart;
    public int compositionEnd;

    /**
     * Copies the text into a new buffer with gapStart and tailOffset at -1 and no gap object, so
     * charAt reads the string directly, and takes the selection from j with no composition.
     */
    public d41(AnnotatedText annotatedText, long j) {
        this.kind = 0;
        String str = annotatedText.text;
        TextEditBuffer buffer = new TextEditBuffer();
        buffer.text = str;
        buffer.gapStart = -1;
        buffer.tailOffset = -1;
        this.target = buffer;
        this.selectionStart = bs3.f(j);
        this.selectionEnd = bs3.e(j);
        this.compositionStart = -1;
        this.compositionEnd = -1;
        int start = bs3.f(j);
        int end = bs3.e(j);
        // The checks run after the fields are set; each offset must lie in 0..length and start may
        // not exceed end, so for text of length 5, start 2 and end 5 pass while end 6 fails.
        if (start < 0 || start > str.length()) {
            ThrowHelper.throwOutOfRangeMessage(PathRoundRect.join("start (", start, ") offset is outside of text region "), str.length());
            throw null;
        } else if (end < 0 || end > str.length()) {
            ThrowHelper.throwOutOfRangeMessage(PathRoundRect.join("end (", end, ") offset is outside of text region "), str.length());
            throw null;
        } else if (start > end) {
            SwitchHelper.throwIllegalArgumentMessage(ErrorUtils.format("Do not set reversed range: ", start, end, " > "));
            throw null;
        }
    }

    /**
     * Deletes by replacing i..i2 with an empty string, with no bounds check here, then moves the
     * selection and any composition through TextRangeUtils.adjust against the deleted range.
     */
    public void deleteRange(int i, int i2) {
        long packed = BoundaryIterator.pack(i, i2);
        ((TextEditBuffer) this.target).replace("", i, i2);
        long packed2 = BoundaryIterator.pack(this.selectionStart, this.selectionEnd);
        long adjusted = TextRangeUtils.adjust(packed2, packed);
        setSelectionStart(bs3.f(adjusted));
        setSelectionEnd(bs3.e(adjusted));
        int start = this.compositionStart;
        if (start != -1) {
            long adjustedComposition = TextRangeUtils.adjust(BoundaryIterator.pack(start, this.compositionEnd), packed);
            // A composition for which bs3.c reports true after adjusting is dropped by resetting
            // both ends to -1.
            if (bs3.c(adjustedComposition)) {
                this.compositionStart = -1;
                this.compositionEnd = -1;
                return;
            }
            this.compositionStart = bs3.f(adjustedComposition);
            this.compositionEnd = bs3.e(adjustedComposition);
        }
    }

    public char charAt(int i) {
        TextEditBuffer buffer = (TextEditBuffer) this.target;
        oh1 gapBuffer2 = (oh1) buffer.gap;
        if (gapBuffer2 == null) {
            return ((String) buffer.text).charAt(i);
        }
        // Positions before gapStart sit unchanged in the string.
        int i2 = buffer.gapStart;
        if (i < i2) {
            return ((String) buffer.text).charAt(i);
        }
        int gapLength = gapBuffer2.b - gapBuffer2.d();
        // Positions past the gap region map back into the string; with gapStart 2, gapLength 5 and
        // tailOffset 3, index 8 reads string index 8 - (5 - 3 + 2) = 4.
        if (i >= gapLength + i2) {
            return ((String) buffer.text).charAt(i - ((gapLength - buffer.tailOffset) + i2));
        }
        int i3 = i - i2;
        int i4 = gapBuffer2.c;
        char[] cArr = (char[]) gapBuffer2.e;
        // Inside the region, offsets below c read the array directly and later ones skip ahead by
        // d minus c; with c 3 and d 7, offset 5 reads cArr[9].
        if (i3 < i4) {
            return cArr[i3];
        }
        return cArr[(i3 - i4) + gapBuffer2.d];
    }

    /**
     * Returns the composition range, not the selection fields.
     */
    public bs3 getSelection() {
        int i = this.compositionStart;
        if (i != -1) {
            return new bs3(BoundaryIterator.pack(i, this.compositionEnd));
        }
        return null;
    }

    /**
     * Bounds use the length before the edit; afterwards both selection ends sit just past the
     * inserted text and any composition is dropped, so "ab" replacing 4..6 sets the selection to
     * 6..6.
     */
    public void replaceRange(String str, int i, int i2) {
        TextEditBuffer buffer = (TextEditBuffer) this.target;
        if (i < 0 || i > buffer.length()) {
            ThrowHelper.throwOutOfRangeMessage(PathRoundRect.join("start (", i, ") offset is outside of text region "), buffer.length());
        } else if (i2 < 0 || i2 > buffer.length()) {
            ThrowHelper.throwOutOfRangeMessage(PathRoundRect.join("end (", i2, ") offset is outside of text region "), buffer.length());
        } else if (i <= i2) {
            buffer.replace(str, i, i2);
            setSelectionStart(str.length() + i);
            setSelectionEnd(str.length() + i);
            this.compositionStart = -1;
            this.compositionEnd = -1;
        } else {
            SwitchHelper.throwIllegalArgumentMessage(ErrorUtils.format("Do not set reversed range: ", i, i2, " > "));
        }
    }

    /**
     * Unlike setSelection, an empty range (i equal to i2) fails here as well as a reversed one.
     */
    public void setComposition(int i, int i2) {
        TextEditBuffer buffer = (TextEditBuffer) this.target;
        if (i < 0 || i > buffer.length()) {
            ThrowHelper.throwOutOfRangeMessage(PathRoundRect.join("start (", i, ") offset is outside of text region "), buffer.length());
        } else if (i2 < 0 || i2 > buffer.length()) {
            ThrowHelper.throwOutOfRangeMessage(PathRoundRect.join("end (", i2, ") offset is outside of text region "), buffer.length());
        } else if (i < i2) {
            this.compositionStart = i;
            this.compositionEnd = i2;
        } else {
            SwitchHelper.throwIllegalArgumentMessage(ErrorUtils.format("Do not set reversed or empty range: ", i, i2, " > "));
        }
    }

    /**
     * A collapsed range, i equal to i2, is accepted as a caret.
     */
    public void setSelection(int i, int i2) {
        TextEditBuffer buffer = (TextEditBuffer) this.target;
        if (i < 0 || i > buffer.length()) {
            ThrowHelper.throwOutOfRangeMessage(PathRoundRect.join("start (", i, ") offset is outside of text region "), buffer.length());
        } else if (i2 < 0 || i2 > buffer.length()) {
            ThrowHelper.throwOutOfRangeMessage(PathRoundRect.join("end (", i2, ") offset is outside of text region "), buffer.length());
        } else if (i <= i2) {
            setSelectionStart(i);
            setSelectionEnd(i2);
        } else {
            SwitchHelper.throwIllegalArgumentMessage(ErrorUtils.format("Do not set reversed range: ", i, i2, " > "));
        }
    }

    /**
     * Only negatives are rejected; the upper bound is checked by callers such as setSelection,
     * while deleteRange passes adjusted values straight through.
     */
    public void setSelectionEnd(int i) {
        if (!(i >= 0)) {
            Checks.fail("Cannot set selectionEnd to a negative value: " + i);
        }
        this.selectionEnd = i;
    }

    public void setSelectionStart(int i) {
        if (!(i >= 0)) {
            Checks.fail("Cannot set selectionStart to a negative value: " + i);
        }
        this.selectionStart = i;
    }

    @Override
    public String toString() {
        // Kind 0 prints the buffer's text, and kind 1 falls back to Object's identity string.
        switch (this.kind) {
            case 0:
                return ((TextEditBuffer) this.target).toString();
            default:
                return super.toString();
        }
    }

    @Override
    public w54 onApplyWindowInsets(View view, w54 windowInsetsCompat) {
        // Adds the insets of type mask 519 to the target view's height and padding.
        view = (View) this.target;
        // The view argument was just replaced by target, so the padded view is always the stored
        // one.
        qr1 insets = windowInsetsCompat.a.i(519);
        int i = this.selectionStart;
        // The height becomes insets.b plus selectionStart, so 48 plus 0 gives 48, and
        // setLayoutParams is called again so the new height is laid out.
        if (i >= 0) {
            view.getLayoutParams().height = insets.b + i;
            view.setLayoutParams(view.getLayoutParams());
        }
        // Bottom padding keeps its current value, and the insets are returned as received without
        // being consumed.
        view.setPadding(insets.a + this.selectionEnd, insets.b + this.compositionStart, insets.c + this.compositionEnd, view.getPaddingBottom());
        return windowInsetsCompat;
    }

    /**
     * Stores the extra height and three padding offsets without validation, so the composition
     * fields hold offsets here rather than -1.
     */
    public d41(View view, int i, int i2, int i3, int i4) {
        this.kind = 1;
        this.selectionStart = i;
        this.target = view;
        this.selectionEnd = i2;
        this.compositionStart = i3;
        this.compositionEnd = i4;
    }
}
