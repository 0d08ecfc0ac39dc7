/*
 * applyChanges compares oldState with the state returned by node.w() for each listener in
 * changeQueue. It checks text, toggle state, value and the live property in that order. For the
 * first three, a null-to-non-null change reports presence true and a non-null-to-null change
 * reports presence false. Changes between two non-null values go through notifyValue, but text and
 * toggle only do so when the new state's style matches the expected kind. createPass wraps the
 * tree and painter in a BoundsHolder with a fresh NodeState.
 */
package unnamed;

import java.util.Objects;

/**
 * Compares a node's old and new state and reports text, toggle, value and
 * liveness changes to each queued listener.
 */
public final class NodeDiffApplier {
    public final iw1 tree;
    public final NoOpListener2 painter;
    public final ChangeDispatcher dispatcher;
    public final ElementQueue changeQueue;

    public NodeDiffApplier(iw1 tree, NoOpListener2 painter, ChangeDispatcherImpl dispatcher) {
        this.tree = tree;
        this.painter = painter;
        this.dispatcher = dispatcher;
        this.changeQueue = new ElementQueue(2);
    }

    public final BoundsHolder createPass() {
        NodeState prevState = new NodeState();
        return new BoundsHolder(this.painter, false, this.tree, prevState);
    }

    public final void applyChanges(iw1 node, NodeState oldState) {
        ElementQueue queue = this.changeQueue;
        Object[] elements = queue.items;
        int size = queue.size;
        // Reads the backing array up to the size captured before the loop, so listeners added
        // during the loop are not visited.
        for (int i = 0; i < size; i++) {
            ChangeTarget change = (ChangeTarget) ((ChangeListener) elements[i]);
            ChangeNotifier updates = change.notifier;
            t6 view = change.view;

            // The node state is re-read for each listener, and each listener gets its own
            // notifications.
            NodeState newState = node.w();
            int id = node.L;
            AnnotatedText currentLabel = oldState == null ? null : (AnnotatedText) oldState.values.lookup(NodeProperties.text);
            String oldText = currentLabel == null ? null : currentLabel.text;
            AnnotatedText nullableText = newState == null ? null : (AnnotatedText) newState.values.lookup(NodeProperties.text);
            String newText = nullableText == null ? null : nullableText.text;
            // Content comparison, so equal text in a different String instance is not
            // reported.
            if (!Objects.equals(oldText, newText)) {
                // Two non-null texts send a value only for STYLE_ONE. For example, "a" changing to
                // "b" under another style reports nothing.
                if (oldText == null) {
                    updates.notifyPresence(view, id, true);
                } else if (newText == null) {
                    updates.notifyPresence(view, id, false);
                } else if (AcModelParser.same(
                        (StyleKind) ComposeUi.findValue(newState, NodeProperties.style), ValueStyles.STYLE_ONE)) {
                    updates.notifyValue(view, id, ValueFactory.forText(newText));
                }
            }
            ToggleState oldToggle = oldState == null ? null : (ToggleState) oldState.values.lookup(NodeProperties.toggleState);
            ToggleState newToggle = newState == null ? null : (ToggleState) newState.values.lookup(NodeProperties.toggleState);
            // Toggle states are compared by reference. A change between two non-null states sends
            // a value only under STYLE_TWO.
            if (oldToggle != newToggle) {
                if (oldToggle == null) {
                    updates.notifyPresence(view, id, true);
                } else if (newToggle == null) {
                    updates.notifyPresence(view, id, false);
                } else if (AcModelParser.same((StyleKind) ComposeUi.findValue(newState, NodeProperties.style), ValueStyles.STYLE_TWO)) {
                    Boolean isChecked;
                    switch (newToggle) {
                        case Off:
                            isChecked = Boolean.FALSE;
                            break;
                        case On:
                            isChecked = Boolean.TRUE;
                            break;
                        // Any state other than Off or On sends no value.
                        default:
                            isChecked = null;
                            break;
                    }
                    if (isChecked != null) {
                        updates.notifyValue(view, id, ValueFactory.forToggle(isChecked));
                    }
                }
            }
            NodeValue oldValue = oldState == null ? null : (NodeValue) oldState.values.lookup(NodeProperties.value);
            NodeValue newValue = newState == null ? null : (NodeValue) newState.values.lookup(NodeProperties.value);

            // Unlike toggle, values are compared with AcModelParser.same rather than by
            // reference.
            if (!AcModelParser.same(oldValue, newValue)) {
                if (oldValue == null) {
                    updates.notifyPresence(view, id, true);
                } else if (newValue == null) {
                    updates.notifyPresence(view, id, false);
                } else {
                    // The new value must be a ValueWrapper, and only its data is forwarded.
                    updates.notifyValue(view, id, ((ValueWrapper) newValue).data);
                }
            }
            // Only a flip of the live property touches the tracker. For example, a null old state
            // and a new state with live adds the id, while live on both sides causes no call.
            boolean wasLive = oldState != null && oldState.values.has(NodeProperties.live);
            boolean isLive = newState != null && newState.values.has(NodeProperties.live);
            if (wasLive != isLive) {
                IdTracker invalidator = change.tracker;
                if (isLive) {
                    invalidator.add(id);
                } else {
                    invalidator.remove(id);
                }
            }
        }
    }
}
