package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two behaviours chosen by the constructor: kind 0 attaches focus to a ScreenContent, and kind 1
 * shows a section title from a String.
 */
public final class DispatchFunction implements Function2 {
    public final byte kind;
    public final Object source;
    public final ModifierChain modifier;
    public final byte arg;

    // LEFT OUT until ScreenContent (a library holder still out) and FocusNodes.attach, which the first commit does not show: kind 0; nothing builds it (AppScreens.showSectionTitle builds kind 1)
//    public DispatchFunction(ScreenContent source, ModifierChain modifier, int arg) {
//        this.kind = 0;
//        this.source = source;
//        this.modifier = modifier;
//        // arg is narrowed to a byte, so values outside -128..127 wrap.
//        this.arg = (byte) arg;
//    }

    public DispatchFunction(String source, ModifierChain modifier, int arg, int extra) {
        this.kind = 1;
        this.source = source;
        this.modifier = modifier;
        this.arg = (byte) extra;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        switch (this.kind) {
            // LEFT OUT until ScreenContent and FocusNodes.attach (see the constructor)
//            case 0:
//                ComposeBase scope = (ComposeBase) param1;
//                ((Integer) param2).getClass();
//                FocusNodes.attach((ScreenContent) this.source, this.modifier, scope, ComposeUi.mask(1 | this.arg));
//                return Unit.INSTANCE;
            default:
                Composer scope2 = (Composer) param1;
                ((Integer) param2).getClass();
                AppScreens.showSectionTitle((String) this.source, this.modifier, scope2, RecomposeScopeImplKt.updateChangedFlags(1), this.arg);
                return Unit.INSTANCE;
        }
    }
}
