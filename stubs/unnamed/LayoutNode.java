/*
 * Stand-in for androidx.compose.ui.node.LayoutNode (Jetpack Compose UI): one node of the UI tree
 * a composition builds. It keeps what the composables set on it (measure policy, modifier,
 * locals, key hash) and what the tree printout shows: a text, a text field's value and change
 * handler, an image's description, and the click handler a clickable modifier carries. Nothing
 * is measured or drawn.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LayoutNode {
    public final List<LayoutNode> children = new ArrayList<>();
    public Object measurePolicy;
    public ModifierChain modifier = IdentityModifier.INSTANCE;
    public PersistentCompositionLocalMap locals;
    public int compositeKeyHash;
    /** Set by a text leaf. */
    public String text;
    /** Set by a text field leaf: its value and change handler. */
    public String fieldValue;
    public Function1 onValueChange;
    public KeyboardActions keyboardActions;
    /** Set by an image or icon leaf. */
    public String image;
    /** The focus modifier the node carries, or null; FocusNodes.focusOf reads it. */
    public FocusModifier focus;

    /** The click handler of the first clickable element of the modifier, or null. */
    public Function0 onClick() {
        Object found = modifier.apply((acc, element) -> acc != null ? acc
                : element instanceof ClickableElement ? ((ClickableElement) element).onClick : null, null);
        return (Function0) found;
    }

    /** The semantics properties the node's modifier sets, in order. */
    public java.util.Map<String, Object> semantics() {
        SemanticsPropertyReceiver receiver = new SemanticsPropertyReceiver();
        modifier.apply((acc, element) -> {
            if (element instanceof SemanticsModifiers.SemanticsElement) {
                ((SemanticsModifiers.SemanticsElement) element).properties.invoke(receiver);
            }
            return acc;
        }, null);
        return receiver.properties;
    }

    public boolean isField() {
        return onValueChange != null;
    }
}
