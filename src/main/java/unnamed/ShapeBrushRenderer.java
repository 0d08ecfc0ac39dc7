/*
 * Captures the arguments of one BuildersKt.render call so the call can be replayed. invoke casts
 * its first argument to ComposeBase and ignores the second. It sets the low bit of the stored
 * $$changed and passes it through ComposeUi.updateChangedFlags. Every other captured value is
 * passed through unchanged, and the call returns Unit.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ShapeBrushRenderer extends ArityLambda implements Function2 {
    public final FloatAnimator animator;
    public final Function1 onValue;
    public final ModifierChain modifier;
    public final TextStyle state;
    public final FillElement typography;
    public final Function2 colors;
    public final ComposableLambdaImpl shapes;
    public final int $$changed;

    public ShapeBrushRenderer(FloatAnimator animator, Function1 onValue, ModifierChain modifier, TextStyle state, FillElement typography, Function2 colors, ComposableLambdaImpl shapes, int changed) {
        // The arity 2 matches the two parameters of invoke.
        super(2);
        this.animator = animator;
        this.onValue = onValue;
        this.modifier = modifier;
        this.state = state;
        this.typography = typography;
        this.colors = colors;
        this.shapes = shapes;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int flags = ComposeUi.updateChangedFlags(this.$$changed | 1);
        BuildersKt.render(this.animator, this.onValue, this.modifier, this.state, this.typography, this.colors, this.shapes, (ComposeBase) composer, flags);
        return Unit.INSTANCE;
    }
}
