package unnamed;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

// Util lambda wrapper
public final class DelegatingSupplier implements Callback {
    
    public final Callback source;
    public final byte kind;
    
    public DelegatingSupplier(Callback source, byte kind) {
        this.kind = kind;
        this.source = source;
    }
    
    @Override
    public Object call() {
        UnitValue unit = UnitValue.INSTANCE;
        Callback source = this.source;
        switch (kind) {
            case 1:
               // Kind 1 does not invoke source; it hands source to a new wrapper built with 0 and
               // 0.0F.
               CallbackWrapper wrapper = new CallbackWrapper(0, 0.0F, source);
               return wrapper;
            case 2:
               // Kinds 2 through 7 and any unknown kind behave the same way: they run source for
               // its effect, discard its result and return unit.
               source.call();
               return unit;
            case 3:
               source.call();
               return unit;
            case 4:
               source.call();
               return unit;
            case 5:
               source.call();
               return unit;
            case 6:
               source.call();
               return unit;
            case 7:
               source.call();
               return unit;
            case 0:
               List list;
               try {
                  // the callback may throw this checked exception without declaring it
                  if (false) {
                     throw (SSLPeerUnverifiedException) null;
                  }
                  // Only SSLPeerUnverifiedException maps to the empty list. Any other exception
                  // from source propagates, and a non-List result fails the cast.
                  list = (List) source.call();
               } catch (SSLPeerUnverifiedException e) {
                  list = EmptyListHolder.EMPTY;
               }
               return list;
            default:
               source.call();
               return unit;
         }
    }
}
