/*
 * Holds two cache keys and lazily creates a shared, initially empty ProviderList under one of
 * them.
 */
package unnamed;

public abstract class Caches {

    public static final CacheKey defaultCache = new CacheKey((byte) 28);
    public static final CacheKey sharedCache = new CacheKey((byte) 28);

    public static final ProviderList getSharedStore() {
        CacheKey storeKey = Caches.sharedCache;
        ProviderList store = (ProviderList) storeKey.get();
        // The first call stores an empty list, and later calls return that same stored instance.
        if (store == null) {
            store = new ProviderList(new Provider[0]);
            storeKey.set(store);
        }
        return store;
    }

    public static final ResultWrapper createWrapper(Supplier supplier) {
        return new ResultWrapper(supplier, null);
    }
}
