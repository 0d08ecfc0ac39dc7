/*
 * Stand-in for androidx.compose.ui.semantics.SemanticsModifierKt (Jetpack Compose UI; the
 * decompiled files also call it Semantics): semantics and clearAndSetSemantics keep their block,
 * which the tree printout runs on a SemanticsPropertyReceiver.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    public static final class SemanticsElement extends ModifierElement {
        public final Function1 properties;
        public final boolean clear;

        SemanticsElement(Function1 properties, boolean clear) {
            super(clear ? "clearAndSetSemantics" : "semantics");
            this.properties = properties;
            this.clear = clear;
        }
    }

    public static ModifierChain semantics(ModifierChain modifier, Function1 properties) {
        return modifier.then(new SemanticsElement(properties, false));
    }

    public static ModifierChain clearSemantics(ModifierChain modifier, Function1 properties) {
        return modifier.then(new SemanticsElement(properties, true));
    }
}
