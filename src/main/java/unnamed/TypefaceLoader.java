/*
 * Resolves typeface requests through a shared cache: a cacheable hit is returned under the cache
 * lock, an uncacheable hit is evicted, and a miss is loaded outside the lock and stored only if
 * cacheable and still absent. loadFontWithWeight shifts the weight by the settings' adjustment
 * first and then goes through the same path.
 */
package unnamed;

public final class TypefaceLoader implements FontResolver {
    public final PlatformFontAdapter context;
    public final FontSettings settings;
    public final TypefaceCache cache;
    public final FontListLoader loader;
    public final FontInterceptor lock;
    public final FallbackLoader fallbackLoader;

    public TypefaceLoader(final PlatformFontAdapter context, final FontSettings settings) {
        // The cache object comes from FontDefaults, so every loader built while it holds the same
        // cache shares its entries and lock.
        final TypefaceCache typefaceCache = FontDefaults.typefaceCache;
        final FontListLoader loader = new FontListLoader(FontDefaults.fontListCache);
        final FontInterceptor lock = new FontInterceptor((byte) 0);
        this.context = context;
        this.settings = settings;
        this.cache = typefaceCache;
        this.loader = loader;
        this.lock = lock;
        this.fallbackLoader = new FallbackLoader(this, (byte) 17);
    }

    public final TypefaceResult loadFont(final TypefaceRequest request) {
        final TypefaceCache cache = this.cache;
        final DispatchLambda functionAdapter = new DispatchLambda(this, request, (byte) 16);
        synchronized ((CacheLock) cache.lock) {
            final TypefaceResult cached = (TypefaceResult) ((LruMap) cache.entries).get(request);
            if (cached != null) {
                if (cached.isCacheable()) {
                    return cached;
                }
                ((LruMap) cache.entries).remove(request);
            }
        }
        final TypefaceResult result;
        // Loading outside the lock lets two threads load the same request at once; any exception
        // is rethrown as IllegalStateException with the cause kept.
        try {
            result = (TypefaceResult) functionAdapter.invoke(new AnimationFinish(cache, request, (byte) 11));
        }
        catch (Exception ex) {
            throw new IllegalStateException("Could not load font", ex);
        }
        synchronized ((CacheLock) cache.lock) {
            // A result stored meanwhile by another thread is kept, but this call still returns its
            // own result.
            if (((LruMap) cache.entries).get(request) == null && result.isCacheable()) {
                ((LruMap) cache.entries).put(request, result);
            }
        }
        return result;
    }

    public final TypefaceResult loadFontWithWeight(final FontFamilySpec family, final FontWeightValue fontWeight, final int style, final int synthesis) {
        final int adjustment = this.settings.weightAdjustment;
        FontWeightValue fontWeight2;
        // 0 and Integer.MAX_VALUE leave the weight unchanged; otherwise it is shifted and clamped
        // to 1..1000, so 400 with +300 gives 700 and 900 with +300 gives 1000.
        if (adjustment == 0 || adjustment == Integer.MAX_VALUE) {
            fontWeight2 = fontWeight;
        }
        else {
            fontWeight2 = new FontWeightValue(RangeUtils.coerceInInt(fontWeight.weight + adjustment, 1, 1000));
        }
        return this.loadFont(new TypefaceRequest(family, fontWeight2, style, synthesis, null));
    }
}
