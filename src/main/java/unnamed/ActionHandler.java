/*
 * Holds one callback whose behaviour is picked by mode and which acts on the editor and text state
 * of a PassportSettingsNode. Mode 0 marks input as present and submits the event's text through
 * PassportSettingsNode.submitQuery. Mode 2 submits an AnnotatedText's text the same way. Mode 1
 * copies the current selection value into a list. Any other mode inserts text at the selection,
 * either through the editor's listener or by building a new EditValue directly. Each call returns
 * a Boolean telling whether it acted.
 */
package unnamed;

import java.util.List;

public final class ActionHandler implements Lambda1 {
    /**
     * Chooses the branch in invoke: 0, 1 and 2 are explicit cases, and every other value,
     * including the 3 set by the token constructor, falls to the insertion branch.
     */
    public final byte mode;
    public final PassportSettingsNode owner;

    /**
     * Always selects mode 3, which invoke handles in its default insertion branch.
     */
    public ActionHandler(PassportSettingsNode callbackModalBottomSheet, SessionToken token) {
        this.mode = 3;
        this.owner = callbackModalBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = false;
        switch (this.mode) {
            case 0: {
                TextInputEvent textInputEvent = (TextInputEvent) obj;
                // Both flags are set before the query is submitted, so they read TRUE even if
                // submitQuery throws.
                BooleanFlowHolder snapshotState = this.owner.editor.hasInput;
                Boolean bool = Boolean.TRUE;
                snapshotState.setValue(bool);
                this.owner.editor.isDirty.setValue(bool);
                TextEditor editor = this.owner.editor;
                CharSequence query = ((TextSource) textInputEvent).getText();
                // getClass() throws NullPointerException when getText() returns null, so
                // submitQuery is not reached; the text is then cast to String.
                query.getClass();
                PassportSettingsNode.submitQuery(editor, (String) query, this.owner.isEditable);
                return bool;
            }
            case 1: {
                List list = (List) obj;
                // The list gains an entry only when a selection exists, and the returned flag
                // reports whether it did.
                if (this.owner.editor.getSelection() != null) {
                    SelectionInfo selection = this.owner.editor.getSelection();
                    selection.getClass();
                    list.add(selection.value);
                    z = true;
                }
                return z;
            }
            case 2: {
                AnnotatedText annotatedString = (AnnotatedText) obj;
                PassportSettingsNode.submitQuery(this.owner.editor, annotatedString.text, this.owner.isEditable);
                return Boolean.TRUE;
            }
            default: {
                AnnotatedText annotatedString = (AnnotatedText) obj;
                // An edit happens only while isEditable is set; otherwise this returns false.
                if (this.owner.isEditable) {
                    Listener ti = this.owner.editor.listener;
                    if (ti != null) {
                        // With a listener, the insertion becomes two commands, a commit and a text
                        // commit of annotatedString with argument 1, applied through editApplier.
                        // The one resulting value goes first to the listener, then to the sink.
                        List listOf = ListUtils.listOf(new OnResultListener[]{new CommitListener(), new CommitTextCommand(annotatedString, 1)});
                        TextEditor editor = this.owner.editor;
                        EditApplier applier = editor.editApplier;
                        ValueSink sink = editor.sink;
                        EditValue newValue = applier.apply(listOf);
                        ti.update(null, newValue);
                        sink.emit(newValue);
                    } else {
                        EditValue textStyle = this.owner.textStyle;
                        String text = textStyle.text.text;
                        long selection = textStyle.selection;
                        // The selection packs start in the high 32 bits and end in the low 32
                        // bits, and that range of the current text is replaced by annotatedString.
                        String obj2 = TextOps.replaceRange(text, (int) (selection >> 32), (int) (selection & 0xffffffffL), annotatedString).toString();
                        int start = (int) (this.owner.textStyle.selection >> 32);
                        int end = annotatedString.text.length() + start;
                        // The caret lands just after the inserted text: with selection start 2 and
                        // a 3-character insert, end is 5 and the range is built from (5, 5).
                        long rangeVar = BoundaryIterator.range(end, end);
                        this.owner.editor.sink.emit(new EditValue(rangeVar, obj2, 4));
                    }
                    z = true;
                }
                return z;
            }
        }
    }

    public ActionHandler(PassportSettingsNode owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }
}
