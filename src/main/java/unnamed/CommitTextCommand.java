/*
 * Applies a text commit to an EditingBuffer: the new text replaces the active composition, or the
 * selection when no composition exists, and then the cursor is placed relative to the result.
 * equals and hashCode use only the text's content string and cursorOffset, so other parts of
 * AnnotatedText do not affect equality.
 */
package unnamed;

public final class CommitTextCommand implements OnResultListener {
    public final AnnotatedText text;
    public final int cursorOffset;

    public CommitTextCommand(String text, int cursorOffset) {
        this(new AnnotatedText(text), cursorOffset);
    }

    @Override
    public final void apply(EditingBuffer buffer) {
        int start = buffer.compositionStart;
        String newText = text.content;
        // A compositionStart of -1 means no composition is active, so the current selection range
        // is replaced instead.
        if (start != -1) {
            int end = buffer.compositionEnd;
            buffer.replaceRange(newText, start, end);
        } else {
            buffer.replaceRange(newText, buffer.selectionStart, buffer.selectionEnd);
        }

        // Cursor is -1 unless the selection is collapsed
        int cursor = -1;
        int selectionStart = buffer.selectionStart;
        int selectionEnd = buffer.selectionEnd;
        // This read happens after replaceRange, so it sees the selection as the replacement left
        // it.
        if (selectionStart == selectionEnd) {
            cursor = selectionEnd;
        }
        // Worked example with cursor 5 and text "ab": offset 1 gives 5, offset 3 gives 7, offset 0
        // gives 3 and offset -1 gives 2.
        int newCursor = cursor + ((cursorOffset > 0)
            ? (cursorOffset - 1)
            : (cursorOffset - newText.length()));

        // The result goes through DpUnits.clamp with 0 and the buffer text length as bounds, and
        // the selection is then collapsed onto that position.
        int clampedCursor = DpUnits.clamp(newCursor, 0, ((TextBuffer) buffer.text).length());
        buffer.setSelection(clampedCursor, clampedCursor);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CommitTextCommand)) return false;

        CommitTextCommand other = (CommitTextCommand) o;
        if (!ObjectEquality.equal(text.content, other.text.content)) {
            return false;
        }
        return cursorOffset == other.cursorOffset;
    }

    @Override
    public final int hashCode() {
        return text.content.hashCode() * 31 + cursorOffset;
    }

    @Override
    public final String toString() {
        return SharedUtils.appendAndClose(new StringBuilder("CommitTextCommand(text='").append(text.content)
            .append("', newCursorPosition="), cursorOffset, ')');
    }

    public CommitTextCommand(AnnotatedText text, int cursorOffset) {
        this.text = text;
        this.cursorOffset = cursorOffset;
    }
}
