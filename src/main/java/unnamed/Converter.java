/*
 * Pairs apply, which also takes a coroutine continuation, with restore for a value.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public interface Converter {
  Object apply(Continuation continuation, Object obj);

  Object restore(Object obj);
}
