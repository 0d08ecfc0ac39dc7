/*
 * Two-argument callback that casts its first argument to ComposeBase and has target show callback
 * with it, passing the flags from BitUtil.updateFlags(7). The second argument is not read.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConsumerAdapter implements Function2 {
   public final byte kind;
   public final SearchToolbarTarget target;
   public final Callback callback;

   public ConsumerAdapter(SearchToolbarTarget target, Callback callback, int defaults, byte kind) {
      this.kind = kind;
      this.target = target;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      ComposeBase base = (ComposeBase) composer;
      // Both kinds make the same call.
      switch (this.kind) {
         case 0:
            this.target.show(this.callback, base, BitUtil.updateFlags(7));
            return Unit.INSTANCE;
         default:
            this.target.show(this.callback, base, BitUtil.updateFlags(7));
            return Unit.INSTANCE;
      }
   }
}
