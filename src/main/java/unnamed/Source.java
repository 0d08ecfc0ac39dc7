/*
 * Supplies a ConfigMap through its single get method.
 */
package unnamed;

public interface Source {
    ConfigMap get();
}
