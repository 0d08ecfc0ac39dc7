/*
 * Stand-in for the focus modifiers of Compose UI (onFocusChanged, focusRequester, the text
 * field's focus handling; the decompiled files also reach them through ListUtils and
 * SpacingValues): kept by name; no focus moves here.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FocusModifiers {
    private FocusModifiers() {
    }

    /** Modifier.focusGroup() (za1.a): the children form one focus group. */
    public static final ModifierChain focusGroup = new ModifierElement("focusGroup");

    public static ModifierChain onFocusChanged(ModifierChain modifier, Function1 onFocusChanged) {
        return modifier.then(new ModifierElement("onFocusChanged"));
    }

    public static ModifierChain focusRequester(ModifierChain modifier, FocusRequester requester) {
        return modifier.then(new ModifierElement("focusRequester"));
    }

    /** The modifier a text field adds for focus and keyboard handling. */
    public static ModifierChain fieldModifier(Composer composer, ModifierChain modifier) {
        return modifier.then(new ModifierElement("focusable"));
    }
}
