/*
 * Builds three caches over one shared ResourceStore; only the memory cache also receives the
 * fetcher function.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class DataSourceSet {
    public final MemoryCache memoryCache;
    public final DiskCache diskCache;
    public final NetworkCache networkCache;

    public DataSourceSet(ResourceStore store, Function1 fetcher) {
        this.memoryCache = new MemoryCache(store, fetcher);
        this.diskCache = new DiskCache(store);
        this.networkCache = new NetworkCache(store);
    }
}
