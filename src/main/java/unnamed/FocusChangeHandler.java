/*
 * Dispatches a two-argument call on the bound receiver according to kind. Kinds 0 and 1 store a
 * string pair in a StringStore, and kinds 2 and 3 pass a string pair to HtmlParser.parse or
 * parseFragment. Kind 4 and the default react to a change between two FocusStateValue objects on a
 * focus node. These focus branches act only on attached nodes, and only when isFocused differs
 * between the previous and current values: gaining focus pins a container found by observing
 * reads, and losing focus releases it. The default branch also notifies a listener, invalidates
 * semantics and emits paired focus and unfocus interaction events.
 */
package unnamed;
import kotlin.Function;
import kotlin.jvm.functions.Function1;

public final class FocusChangeHandler extends BoundFunctionReference implements BiAction {
    /**
     * Set by the caller at construction; any value outside 0 to 4 takes the default branch.
     */
    public final byte kind;

    public FocusChangeHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte selector = kind;
        // Starts as null, so case 4 stores null in node.pinned when no container was found.
        Pinnable pinned = null;
        Nothing nothing = Nothing.INSTANCE;
        Object target = receiver;
        switch (selector) {
            case 0:
                {
                    String key = (String) first;
                    String value = (String) second;
                    // getClass serves as a null check: a null key or value throws
                    // NullPointerException before the receiver is used.
                    key.getClass();
                    value.getClass();
                    ((StringStore) target).put(key, value);
                    return nothing;
                }
            case 1:
                {
                    String key = (String) first;
                    String value = (String) second;
                    key.getClass();
                    value.getClass();
                    ((StringStore) target).put(key, value);
                    return nothing;
                }
            case 2:
                {
                    String key = (String) first;
                    String value = (String) second;
                    key.getClass();
                    value.getClass();
                    ((HtmlParser) target).getClass();
                    // The parser kinds return the parser's result, while the store and focus kinds
                    // return Nothing.INSTANCE.
                    return HtmlParser.parse(key, value);
                }
            case 3:
                {
                    String key = (String) first;
                    String value = (String) second;
                    key.getClass();
                    value.getClass();
                    ((HtmlParser) target).getClass();
                    return HtmlParser.parseFragment(key, value);
                }
            case 4:
                {
                    FocusStateValue previous = (FocusStateValue) first;
                    FocusStateValue current = (FocusStateValue) second;
                    FocusPinNode node = (FocusPinNode) target;
                    // A detached node or an unchanged focus value causes nothing to happen, so a
                    // repeated gain never pins a second container.
                    if (node.attached) {
                        boolean focused = current.isFocused();
                        if (focused != previous.isFocused()) {
                            if (focused) {
                                ValueHolder holder = new ValueHolder();
                                // The container is whatever the NodeLambda leaves in holder.value.
                                // It is pinned before being stored, so node.pinned only ever holds
                                // a container that pin was called on.
                                NodeObserver.observeReads(node, new NodeLambda(holder, node, (byte) 4));
                                Pinnable container = (Pinnable) holder.value;
                                if (container != null) {
                                    container.pin();
                                    pinned = container;
                                }
                                node.pinned = pinned;
                            } else {
                                // The handle is released before the field is cleared; clearing
                                // first would drop the only reference this code keeps to the
                                // pinned container.
                                Pinnable handle = node.pinned;
                                if (handle != null) {
                                    handle.release();
                                }
                                node.pinned = null;
                            }
                        }
                    }
                    return nothing;
                }
            default:
                {
                    FocusStateValue previous = (FocusStateValue) first;
                    FocusStateValue current = (FocusStateValue) second;
                    FocusableNode node = (FocusableNode) target;
                    if (node.attached) {
                        boolean focused = current.isFocused();
                        if (focused != previous.isFocused()) {
                            // The listener receives the new focus value before any pinning,
                            // invalidation or event emission.
                            Function listener = node.onFocusChange;
                            if (listener != null) {
                                ((Function1) listener).invoke(Boolean.valueOf(focused));
                            }
                            NodeKind semantics = FocusKeys.semantics;
                            if (focused) {
                                // On gain, SuspendBlock is launched on the node's coroutine scope
                                // first, then the container is looked up and pinned as in case 4.
                                Dispatcher.launch(node.coroutineScope(), null, null, new SuspendBlock(node, null, (byte) 6), 3);
                                ValueHolder holder = new ValueHolder();
                                NodeObserver.observeReads(node, new ActionClosure(holder, node, (byte) 14));
                                Pinnable container = (Pinnable) holder.value;
                                if (container != null) {
                                    container.pin();
                                } else {
                                    container = null;
                                }
                                node.pinned = container;
                                CoordinatesNode coordinates = node.coordinates;
                                // On gain, semantics are invalidated only when coordinates exist
                                // and their node is attached; on loss, only the node itself needs
                                // to be attached.
                                if (coordinates != null && coordinates.node().attached && node.attached) {
                                    NodeUtils.invalidate(node, semantics);
                                }
                            } else {
                                Pinnable handle = node.pinned;
                                if (handle != null) {
                                    handle.release();
                                }
                                node.pinned = null;
                                if (node.attached) {
                                    NodeUtils.invalidate(node, semantics);
                                }
                            }
                            SemanticsUtils.invalidate(node);
                            InteractionSink source = node.interactionSource;
                            if (source != null) {
                                // focusEvent remembers the last emitted FocusEvent so that exactly
                                // one UnfocusEvent later closes it. The field changes only while
                                // an interaction source is set.
                                FocusEvent lastEvent = node.focusEvent;
                                if (focused) {
                                    // Close any previous focus before emitting a new one
                                    if (lastEvent != null) {
                                        node.emit(source, new UnfocusEvent(lastEvent));
                                        node.focusEvent = null;
                                    }
                                    FocusEvent event = new FocusEvent();
                                    node.emit(source, event);
                                    node.focusEvent = event;
                                } else if (lastEvent != null) {
                                    node.emit(source, new UnfocusEvent(lastEvent));
                                    node.focusEvent = null;
                                }
                            }
                        }
                    }
                    return nothing;
                }
        }
    }
}
