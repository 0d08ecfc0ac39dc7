/*
 * Holds two eagerly created static instances: this class's own INSTANCE and a SecondarySingleton.
 */
package unnamed;

public final class Singletons {

    public static final Singletons INSTANCE = new Singletons();

    public static final SecondarySingleton SECONDARY = new SecondarySingleton();
}
