/*
 * Adapts a ComposableLambdaImpl to a two-argument function whose body is picked by switchId: 0
 * runs the wrapped lambda as a restartable group, 1 draws Spacer and any other value draws
 * ContentCard. Cases 1 and up pass the held lambda and a changed-flags value built from 7. The
 * one-argument constructor always picks body 0.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableFunction implements Function2 {

  public final byte switchId;
  public final ComposableLambdaImpl composer;

  public ComposableFunction(ComposableLambdaImpl composer) {
    switchId = 0;
    this.composer = composer;
  }

  @Override
  public final Object invoke(Object arg1, Object arg2) {
    int change;
    ComposerImpl cacheSlotTable;
    ComposableLambdaImpl outer;
    Unit result;

    switch (this.switchId) {
      case 0:
        result = Unit.INSTANCE;
        outer = this.composer;
        cacheSlotTable = (ComposerImpl) (ComposeBase) arg1;
        change = (Integer) arg2;
        // The low two bits of change feed shouldExecute: bit 0, and whether the pair differs from
        // 2. Change 2 passes 0 and false, and change 3 passes 1 and true. When it returns false,
        // the group's content is skipped instead of being run again.
        if (cacheSlotTable.shouldExecute(change & 1, (change & 3) != 2)) {
          outer.invokeWithDefault(
              DefaultInstance.INSTANCE, cacheSlotTable, Integer.valueOf(6));
        } else {
          cacheSlotTable.skipToGroupEnd();
        }
        return result;

      case 1:
        ((Integer) arg2).intValue();
        outer = this.composer;
        result = Unit.INSTANCE;
        SpacerComposables.Spacer(outer, (ComposeBase) arg1, ComposeUi.updateChangedFlags(7));
        return result;

      default:
        ((Integer) arg2).intValue();
        outer = this.composer;
        result = Unit.INSTANCE;
        ServerComposables.ContentCard(outer, (ComposeBase) arg1, ComposeUi.updateChangedFlags(7));
        return result;
    }
  }

  /**
   * changed is accepted but not stored; only switchId and composer are kept.
   */
  public ComposableFunction(ComposableLambdaImpl composer, int changed, byte switchId) {
    this.switchId = switchId;
    this.composer = composer;
  }
}
