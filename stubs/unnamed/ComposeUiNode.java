/*
 * Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (Jetpack Compose UI): the node
 * constructor and the setters a layout composable applies through Updater. The decompiled files
 * also reach them as am0.* and ComposeLocals.*; those callers are pointed here.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeUiNode {
    private ComposeUiNode() {
    }

    /** The companion instance the decompiled callers touch before making a node. */
    public static final ComposeUiNode Companion = new ComposeUiNode();

    public static final Function0 Constructor = LayoutNode::new;

    public static final Function2 SetMeasurePolicy = (node, policy) -> {
        ((LayoutNode) node).measurePolicy = policy;
        return Unit.INSTANCE;
    };

    public static final Function2 SetResolvedCompositionLocals = (node, locals) -> {
        ((LayoutNode) node).locals = (PersistentCompositionLocalMap) locals;
        return Unit.INSTANCE;
    };

    public static final Function2 SetCompositeKeyHash = (node, hash) -> {
        ((LayoutNode) node).compositeKeyHash = (Integer) hash;
        return Unit.INSTANCE;
    };

    public static final Function2 SetModifier = (node, modifier) -> {
        ((LayoutNode) node).modifier = (ModifierChain) modifier;
        return Unit.INSTANCE;
    };

    /** Checks a reused node is not deactivated; nodes here never are. */
    public static final Function1 ApplyOnDeactivatedNodeAssertion = node -> Unit.INSTANCE;
}
