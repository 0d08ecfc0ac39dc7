/*
 * Exposes one shared EmptyHolder created when the class is first loaded.
 */
package unnamed;

public abstract class Defaults2 {
    public static final EmptyHolder holder = new EmptyHolder();
}
