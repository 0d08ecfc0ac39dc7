/*
 * Semantics node for a single text field: applySemantics publishes the field's raw and displayed
 * text, selection, role, autofill content type and state flags, then registers action callbacks,
 * adding editing and paste only when the field is editable and copy and cut only for a non-empty
 * selection in a non-password field. submitQuery delivers text to the field's listener, through
 * the active input session when there is one.
 */
package unnamed;

import java.util.List;

public final class PassportSettingsNode extends vw0 implements SemanticsNodeProvider {
    public ModeInfo transformedText;
    public SearchField value;
    public CityData state;
    public boolean isEditable;
    public boolean isPassword;
    public SelectionHost selectionHost;
    public ZoneBlock selectionManager;
    public HostProvider imeOptions;
    public FocusTarget focusRequester;

    public static void submitQuery(CityData cityData, String string2, boolean z3) {
        if (!z3) {
            return;
        }
        InputSession session = cityData.inputSession;
        ValueListener onValueChange = cityData.onValueChange;
        // With a session, finishing composition and committing string2 run through editProcessor,
        // and the resulting state goes to both the session and onValueChange; a false z3 skips
        // everything.
        if (session != null) {
            List commands = ListUtils.listOf(new TextEditOp[]{new FinishComposingOp(), new CommitTextOp(string2, 1)});
            SearchField updated = cityData.editProcessor.apply(commands);
            session.updateState(null, updated);
            onValueChange.accept(updated);
            return;
        }
        int length;
        // Without a session the listener gets string2 as the whole value with a collapsed
        // selection at its end, e.g. "abc" gives range(3, 3).
        onValueChange.accept(new SearchField(BoundaryIterator.range(length = string2.length(), length), string2, 4));
    }

    @Override
    public final void applySemantics(final SemanticsConfig config) {
        boolean isPassword = this.isPassword;
        AnnotatedText valueText = value.text;
        PropertyRef[] propertyRefs = SemanticsProps.properties;
        SemanticsKey editableTextKey = SemanticsKeys.editableText;
        PropertyRef[] properties = SemanticsProps.properties;
        PropertyRef editableTextRef = properties[18];
        // The raw value text becomes the editable text, and the transformed text is published
        // separately as the input text.
        config.set(editableTextKey, valueText);
        AnnotatedText displayText = transformedText.text;
        SemanticsKey inputTextKey = SemanticsKeys.inputText;
        PropertyRef inputTextRef = properties[19];
        config.set(inputTextKey, displayText);
        long selection = value.selection;
        SemanticsKey selectionKey = SemanticsKeys.selectionRange;
        PropertyRef selectionRef = properties[20];
        config.set(selectionKey, new bs3(selection));
        RoleValue role = UiDefaults.textFieldRole;
        SemanticsKey roleKey = SemanticsKeys.role;
        PropertyRef roleRef = properties[9];
        config.set(roleKey, role);
        // A marker annotation is added only when the value text carries one.
        TextMarker marker = NotificationUtils.annotationOf(value.text);
        if (marker != null) {
            SemanticsKey markerKey = SemanticsKeys.textMarker;
            PropertyRef markerRef = properties[10];
            config.set(markerKey, marker);
        }
        // Byte 0 selects the layout-result action; the same TextNodeAction class serves bytes 1
        // and 2 below for the text action and setText.
        TextNodeAction layoutAction = new TextNodeAction(this, (byte) 0);
        config.set(SemanticsActions.getTextLayoutResult, new LabeledAction(null, layoutAction));
        int keyboardType = imeOptions.keyboardType;
        // Keyboard type 6 maps to email, 7 or 8 to password and 4 to phone number; any other type
        // sets no content type.
        if (keyboardType == 6) {
            PassportDefaults.styles.getClass();
            SemanticsProps.setContentType(config, AutofillHints.emailKey);
        } else if (keyboardType == 7 || keyboardType == 8) {
            PassportDefaults.styles.getClass();
            SemanticsProps.setContentType(config, AutofillHints.passwordKey);
        } else if (keyboardType == 4) {
            PassportDefaults.styles.getClass();
            SemanticsProps.setContentType(config, AutofillHints.phoneNumberKey);
        }
        boolean isEditable = this.isEditable;
        xy3 unit = xy3.a;
        // Disabled is a flag whose presence matters, so it is set with the unit value only when
        // not editable; password works the same way.
        if (!isEditable) {
            config.set(SemanticsKeys.disabled, unit);
        }
        if (isPassword) {
            config.set(SemanticsKeys.password, unit);
        }
        boolean editable = this.isEditable;
        SemanticsKey editableKey = SemanticsKeys.editable;
        PropertyRef editableRef = properties[28];
        // Editable is also published as a boolean, so it appears whether true or false.
        config.set(editableKey, editable);
        SemanticsProps.addTextAction(config, new TextNodeAction(this, (byte) 1));
        // Replacing text and inserting at the cursor are offered only when editable; the insert
        // action also receives config.
        if (editable) {
            TextNodeAction setTextAction = new TextNodeAction(this, (byte) 2);
            config.set(SemanticsActions.setText, new LabeledAction(null, setTextAction));
            TextNodeAction insertAction = new TextNodeAction(this, config);
            config.set(SemanticsActions.insertTextAtCursor, new LabeledAction(null, insertAction));
        }
        NodeAction selectionAction = new NodeAction(this, (byte) 2);
        config.set(SemanticsActions.setSelection, new LabeledAction(null, selectionAction));
        // IME action, click and long click are always registered, using TextNodeCallback bytes 6,
        // 7 and 1.
        int imeAction = imeOptions.imeAction;
        TextNodeCallback imeHandler = new TextNodeCallback(this, (byte) 6);
        config.set(SemanticsKeys.imeAction, new ImeActionValue(imeAction));
        config.set(SemanticsActions.onImeAction, new LabeledAction(null, imeHandler));
        TextNodeCallback clickHandler = new TextNodeCallback(this, (byte) 7);
        config.set(SemanticsActions.onClick, new LabeledAction(null, clickHandler));
        TextNodeCallback longClickHandler = new TextNodeCallback(this, (byte) 1);
        config.set(SemanticsActions.onLongClick, new LabeledAction(null, longClickHandler));
        // Copy and cut need a non-empty selection and are never offered for passwords
        if (!bs3.c(value.selection) && !isPassword) {
            TextNodeCallback copyHandler = new TextNodeCallback(this, (byte) 2);
            config.set(SemanticsActions.copyText, new LabeledAction(null, copyHandler));
            if (this.isEditable) {
                TextNodeCallback cutHandler = new TextNodeCallback(this, (byte) 3);
                config.set(SemanticsActions.cutText, new LabeledAction(null, cutHandler));
            }
        }
        // Paste depends only on editability, not on selection or password state.
        if (this.isEditable) {
            TextNodeCallback pasteHandler = new TextNodeCallback(this, (byte) 5);
            config.set(SemanticsActions.pasteText, new LabeledAction(null, pasteHandler));
        }
    }

    @Override
    public final boolean mergesDescendants() {
        // Returns true for every instance of this node.
        return true;
    }
}
