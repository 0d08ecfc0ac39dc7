package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

import javax.net.ssl.SSLPeerUnverifiedException;

// Util lambda wrapper
public final class DelegatingSupplier implements Function0 {
    
    public final Function0 source;
    public final byte kind;
    
    public DelegatingSupplier(Function0 source, byte kind) {
        this.kind = kind;
        this.source = source;
    }
    
    @Override
    public Object invoke() {
        Unit unit = Unit.INSTANCE;
        Function0 source = this.source;
        switch (kind) {
            case 1:
               // Kind 1 does not invoke source; it hands source, the page count, to a new pager state
               // on page 0 with offset 0.0F (rememberPagerState's factory).
               PagerState wrapper = new PagerState(0, 0.0F, source);
               return wrapper;
            case 2:
               // Kinds 2 through 7 and any unknown kind behave the same way: they run source for
               // its effect, discard its result and return unit.
               source.invoke();
               return unit;
            case 3:
               source.invoke();
               return unit;
            case 4:
               source.invoke();
               return unit;
            case 5:
               source.invoke();
               return unit;
            case 6:
               source.invoke();
               return unit;
            case 7:
               source.invoke();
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
                  list = (List) source.invoke();
               } catch (SSLPeerUnverifiedException e) {
                  list = EmptyList.INSTANCE;
               }
               return list;
            default:
               source.invoke();
               return unit;
         }
    }
}
