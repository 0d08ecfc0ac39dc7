/*
 * A StateSource whose current value is read through getValue.
 */
package unnamed;

public interface ValueProvider extends StateSource {
   Object getValue();
}
