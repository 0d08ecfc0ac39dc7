/*
 * Kotlin Function taking five untyped arguments and returning one result.
 */
package unnamed;
import kotlin.Function;

public interface FiveArgFunction extends Function {
   Object apply(Object first, Object second, Object third, Object fourth, Object fifth);
}
