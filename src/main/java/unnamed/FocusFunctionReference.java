/*
 * A two-argument function reference whose kind byte chooses among unrelated behaviors on the bound
 * receiver. Kinds 0 and 1 both write a string pair to a StringSink, and kinds 2 and 3 build keys
 * through static KeyBuilder calls. Kind 4 reacts to focus changes on a PinnableNode, and any other
 * value handles focus changes on a ViewState. Both focus cases act only when the node is attached
 * and the focus flag actually flips between the previous and current FocusState.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;

public final class FocusFunctionReference extends FunctionReference implements Function2 {
    public final byte kind;

    public FocusFunctionReference(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Cancellable handle = null;
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                {
                    String s = (String) obj;
                    String s1 = (String) obj2;
                    // These null checks make a null string argument fail here, before the sink is
                    // touched.
                    s.getClass();
                    s1.getClass();
                    ((StringSink) receiver).write(s, s1);
                    return unit;
                }
            case 1:
                {
                    String s = (String) obj;
                    String s1 = (String) obj2;
                    s.getClass();
                    s1.getClass();
                    ((StringSink) receiver).write(s, s1);
                    return unit;
                }
            case 2:
                {
                    String s = (String) obj;
                    String s1 = (String) obj2;
                    s.getClass();
                    s1.getClass();
                    ((KeyBuilder) receiver).getClass();
                    return KeyBuilder.buildStKey(s, s1);
                }
            case 3:
                {
                    String s = (String) obj;
                    String s1 = (String) obj2;
                    s.getClass();
                    s1.getClass();
                    ((KeyBuilder) receiver).getClass();
                    return KeyBuilder.buildSqKey(s, s1);
                }
            case 4:
                {
                    FocusState previous = (FocusState) obj;
                    FocusState current = (FocusState) obj2;
                    PinnableNode ic = (PinnableNode) receiver;
                    // Nothing happens while the node is detached or when focus stays the same, for
                    // example focused to focused.
                    if (ic.isAttached) {
                        boolean isFocused = current.isFocused();
                        if (isFocused != previous.isFocused()) {
                            if (isFocused) {
                                TextPattern textPattern = new TextPattern();
                                // observeReads runs a FocusListener that may store a Cancellable
                                // in textPattern.element. A Cancellable that is found is acquired
                                // before being kept as pinnedHandle, and pinnedHandle becomes null
                                // when none is found.
                                CoroutineDispatchers.observeReads(ic, new FocusListener(textPattern, ic, (byte) 4));
                                Cancellable found = (Cancellable) textPattern.element;
                                if (found != null) {
                                    found.acquire();
                                    handle = found;
                                }
                                ic.pinnedHandle = handle;
                            } else {
                                // Losing focus releases the handle taken on gain and then clears
                                // the field.
                                Cancellable pinned = ic.pinnedHandle;
                                if (pinned != null) {
                                    pinned.release();
                                }
                                ic.pinnedHandle = null;
                            }
                        }
                    }
                    return unit;
                }
            default:
                {
                    FocusState previous = (FocusState) obj;
                    FocusState current = (FocusState) obj2;
                    ViewState viewState = (ViewState) receiver;
                    if (viewState.isAttached) {
                        boolean isFocused = current.isFocused();
                        if (isFocused != previous.isFocused()) {
                            ActionCallback callback = viewState.onFocusChange;
                            if (callback != null) {
                                // The owner's callback receives the new focus flag before any
                                // other state changes here.
                                callback.invoke(isFocused);
                            }
                            ClassProvider3 focusedKey = FocusHelper.focusedKey;
                            if (isFocused) {
                                // Gaining focus launches a CoroutineTask on the node's scope, then
                                // pins a Cancellable the same way as kind 4.
                                AppCompatResources.launch(viewState.getCoroutineScope(), null, null, new CoroutineTask(viewState, null, (byte) 6), 3);
                                TextPattern textPattern2 = new TextPattern();
                                CoroutineDispatchers.observeReads(viewState, new FocusAction(textPattern2, viewState, (byte) 14));
                                Cancellable found = (Cancellable) textPattern2.element;
                                if (found != null) {
                                    found.acquire();
                                } else {
                                    found = null;
                                }
                                viewState.pinnedHandle = found;
                                ModifierNode node = viewState.layoutCoordinates;
                                // focusedKey is invalidated only while layout coordinates exist,
                                // their tail node is attached and this node is attached.
                                if (node != null && node.getTail().isAttached && viewState.isAttached) {
                                    Spacer.invalidate(viewState, focusedKey);
                                }
                            } else {
                                Cancellable pinned = viewState.pinnedHandle;
                                if (pinned != null) {
                                    pinned.release();
                                }
                                viewState.pinnedHandle = null;
                                if (viewState.isAttached) {
                                    Spacer.invalidate(viewState, focusedKey);
                                }
                            }
                            // refresh runs on every focus flip, whether focus was gained or lost.
                            ThreadUtils.refresh(viewState);
                            LayoutDelegate source = viewState.interactionSource;
                            if (source != null) {
                                FocusCallback interaction = viewState.focusInteraction;
                                // On gain, a FocusCallback is emitted and remembered. If a
                                // previous one is still stored, a FocusCallbackWrapper around it
                                // is emitted first.
                                if (isFocused) {
                                    if (interaction != null) {
                                        viewState.emitInteraction(source, new FocusCallbackWrapper(interaction));
                                        viewState.focusInteraction = null;
                                    }
                                    FocusCallback focusCallback = new FocusCallback();
                                    viewState.emitInteraction(source, focusCallback);
                                    viewState.focusInteraction = focusCallback;
                                } else if (interaction != null) {
                                    viewState.emitInteraction(source, new FocusCallbackWrapper(interaction));
                                    viewState.focusInteraction = null;
                                }
                            }
                        }
                    }
                    return unit;
                }
        }
    }
}
