/*
 * Offers a shared ObjectStore built with 0 and a factory for fresh ones.
 */
package unnamed;

public abstract class StoreFactory {
    public static final ObjectStore DEFAULT = new ObjectStore(0);

    public static final ObjectStore create() {
        return new ObjectStore();
    }
}
