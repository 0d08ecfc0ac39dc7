/*
 * Captures the arguments of a FocusNodes.render call so that the same call can be replayed later
 * as a two-argument function. invoke takes a ComposeBase and an Integer. It passes every captured
 * field unchanged to render, together with that ComposeBase and a recomputed flag value.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OutlinedFieldContent implements Function2 {
    public final ClientModel model;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final String text;
    public final Callback firstCallback;
    public final Callback secondCallback;
    public final Callback thirdCallback;
    public final Callback fourthCallback;
    public final Callback fifthCallback;
    public final int changedFlags;

    public OutlinedFieldContent(ClientModel clientModel, boolean z, boolean z2, boolean z3, String str, Callback callback, Callback callback2, Callback callback3, Callback callback4, Callback callback5, int i) {
        this.model = clientModel;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.thirdFlag = z3;
        this.text = str;
        this.firstCallback = callback;
        this.secondCallback = callback2;
        this.thirdCallback = callback3;
        this.fourthCallback = callback4;
        this.fifthCallback = callback5;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeBase composeBase = (ComposeBase) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before ComposeUi.updateChangedFlags derives the flags for the render
        // call.
        int changed = ComposeUi.updateChangedFlags(this.changedFlags | 1);
        FocusNodes.render(this.model, this.firstFlag, this.secondFlag, this.thirdFlag, this.text, this.firstCallback, this.secondCallback, this.thirdCallback, this.fourthCallback, this.fifthCallback, composeBase, changed);
        return Unit.INSTANCE;
    }
}
