/*
 * Declares a four-argument function that takes Objects and returns an Object.
 */
package unnamed;
import kotlin.jvm.internal.FunctionBase;

public interface QuadFunction extends FunctionBase {

    Object apply(Object arg1, Object arg2, Object arg3, Object arg4);
}
