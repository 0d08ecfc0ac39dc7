/*
 * Holds the arguments of one composable call and replays them when invoked with a composer and an
 * int. Kind 0 calls ListUtils.renderItem with value and block as one-argument functions. Any other
 * kind calls LayoutRenderer.renderLayout with value as a LayoutSpec and block as a two-argument
 * function. The incoming int is ignored.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Function;

public final class ComposableLambda2 extends SuspendLambda2 implements Function2 {
   public final byte kind;
   public final Object value;
   public final ModifierChain modifier;
   public final Function block;
   public final int flags;

   public ComposableLambda2(Object value, ModifierChain modifier, Function block, int flags, byte kind) {
      super(2);
      this.kind = kind;
      this.value = value;
      this.modifier = modifier;
      this.block = block;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Unit res = Unit.INSTANCE;
      int switchingField = this.kind;
      Object target = this.value;
      ModifierChain modifier = this.modifier;
      Function content = this.block;
      int flags = this.flags;
      ComposeBase composer = (ComposeBase)p1;
      ((Number)p2).intValue();

      switch(switchingField) {
         case 0:
            // flags | 1 sets the low bit before updateChangedFlags; stored flags of 6 reach it as
            // 7, while 7 stays 7.
            ListUtils.renderItem((Function1)target, modifier, (Function1)content, composer, ComposeUi.updateChangedFlags(flags | 1));
            break;
         default:
            LayoutRenderer.renderLayout((LayoutSpec)target, modifier, (Function2)content, composer, ComposeUi.updateChangedFlags(flags | 1));
      }

      return res;
   }
}
