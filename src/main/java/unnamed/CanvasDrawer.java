/*
 * Turns a two-argument Kotlin call into a ModifierFactory.modifierBlock call, using the first
 * argument as the composer plus the stored flag, callback and reverse bit; the second argument is
 * ignored.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CanvasDrawer implements Function2 {

  public CanvasDrawer(boolean enabled, Callback contentRunner, int tag, int onDirtyCallback) {
    this.enabled = enabled;
    this.callback = contentRunner;
    // Any nonzero value, such as 2, turns reverse on; it reaches modifierBlock as 1.
    this.reverse = onDirtyCallback != 0;
  }

  public final boolean enabled;
  public final Callback callback;
  public final boolean reverse;

  @Override
  public final Object invoke(Object composable, Object arg) {
    int resolveFlags = ComposeUi.resolveFlags(1);
    ModifierFactory.modifierBlock(this.enabled, this.callback, (ComposeBase) composable, resolveFlags, this.reverse ? 1 : 0);
    return Unit.INSTANCE;
  }
}
