/*
 * Stand-in for the Layout composable of Compose UI (androidx.compose.ui.layout.LayoutKt) with the
 * leaves of Compose foundation that end in a node of their own: BasicText, BasicTextField, Image,
 * Spacer, and Modifier.clickable and materializeModifier. Each leaf puts on its node what the
 * tree printout shows; nothing is measured or drawn.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class Layouts {
    private Layouts() {
    }

    /** Emits one layout node and composes content (may be null) as its children. */
    public static LayoutNode Layout(ModifierChain modifier, Object measurePolicy, Function2 content, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startReusableNode();
        if (impl.inserting) {
            impl.createNode(ComposeUiNode.Constructor);
        } else {
            impl.useNode();
        }
        LayoutNode node = impl.currentNode();
        ComposeUpdater.set(impl, ComposeUiNode.SetMeasurePolicy, measurePolicy);
        ComposeUpdater.set(impl, ComposeUiNode.SetResolvedCompositionLocals, impl.currentCompositionLocalMap());
        ComposeUpdater.set(impl, ComposeUiNode.SetModifier, modifier == null ? IdentityModifier.INSTANCE : modifier);
        if (content != null) {
            content.invoke(impl, 0);
        }
        impl.endNode();
        return node;
    }

    /** The modifier as the node keeps it: composed modifiers need no expanding here. */
    public static ModifierChain materializeModifier(Composer composer, ModifierChain modifier) {
        return modifier;
    }

    public static void BasicText(String text, ModifierChain modifier, Object style, Function1 onTextLayout, int overflow,
            boolean softWrap, int maxLines, int minLines, Object color, Composer composer, int changed, int defaults) {
        Layout(modifier, "text", null, composer, changed).text = text;
    }

    /**
     * A text field node holding its value and change handler; the decoration box (label,
     * placeholder, icons) is composed as its children around the inner field.
     */
    public static void BasicTextField(String value, Function1 onValueChange, ModifierChain modifier, boolean enabled,
            Function3 decorationBox, Composer composer, int changed) {
        LayoutNode node = Layout(modifier, "textField", (c, f) -> {
            if (decorationBox != null) {
                decorationBox.invoke((Function2) (c2, f2) -> null, c, 0);
            }
            return null;
        }, composer, changed);
        node.fieldValue = value;
        node.onValueChange = enabled ? onValueChange : null;
    }

    public static void Image(Object painter, String contentDescription, ModifierChain modifier, Composer composer, int changed) {
        Layout(modifier, "image", null, composer, changed).image = contentDescription != null ? contentDescription
                : painter == null ? "image" : painter.getClass().getSimpleName();
    }

    public static void Spacer(ModifierChain modifier, Composer composer, int changed) {
        Layout(modifier, "spacer", null, composer, changed);
    }

    public static ModifierChain clickable(ModifierChain modifier, boolean enabled, Function0 onClick) {
        return modifier.then(new ClickableElement(enabled, onClick));
    }
}
