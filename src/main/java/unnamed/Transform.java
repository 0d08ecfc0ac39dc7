/*
 * Single-method contract mapping an object to a result, with a cq0 continuation.
 */
package unnamed;

public interface Transform {
    Object transform(Object obj, cq0 continuation);
}
