/*
 * Two-argument composable callback that, by kind, either shows a screen from a ScreenState, a
 * ScreenModel and a Function1, or renders three strings. Both paths pass on the composer and the
 * stored flags.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TaskAction implements Function2 {
   public final byte kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final byte flags;

   public TaskAction(Object first, Object second, Object third, int defaults, int flags, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      // flags is narrowed to a byte, so only its low 8 bits remain; 0x1FF becomes -1.
      this.flags = (byte) flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ComposeBase base = (ComposeBase) composer;
      switch (this.kind) {
         case 0:
            // first, second and third are cast to the types this kind expects, and a mismatch
            // throws ClassCastException.
            ScreenComposables.showScreen((ScreenState) this.first, (ScreenModel) this.second, (Function1) this.third, base, BitUtil.updateFlags(1), this.flags);
            return Unit.INSTANCE;
         default:
            ConstantResult.renderTexts((String) this.first, (String) this.second, (String) this.third, base, BitUtil.updateFlags(7), this.flags);
            return Unit.INSTANCE;
      }
   }
}
