/*
 * Calls LazySource.load on every get and hides errors: an ErrorMarker result becomes null.
 * Otherwise the value is cast to ChannelStats for kind 0, or to CombinedStats for any other kind.
 * Nothing is cached here.
 */
package unnamed;

public final class ValueSupplier4 implements Callback {
   public final byte kind;
   public final LazySource source;

   public ValueSupplier4(LazySource handler, byte kind) {
      this.kind = kind;
      this.source = handler;
   }

   @Override
   public final Object get() {
      switch(this.kind) {
         case 0: {
            Object result = this.source.load();
            if (result instanceof ErrorMarker) {
               result = null;
            }
            return (ChannelStats)result;
         }
         default: {
            Object result = this.source.load();
            if (result instanceof ErrorMarker) {
               result = null;
            }
            return (CombinedStats)result;
         }
      }
   }
}
